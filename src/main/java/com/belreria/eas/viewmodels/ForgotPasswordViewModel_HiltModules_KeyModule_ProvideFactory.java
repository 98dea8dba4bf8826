package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

/**
 * Supplies the Boolean from ForgotPasswordViewModel_HiltModules.KeyModule.provide, which is always
 * true. It needs no inputs, so create returns the single instance held in InstanceHolder instead
 * of allocating a new factory.
 */
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
