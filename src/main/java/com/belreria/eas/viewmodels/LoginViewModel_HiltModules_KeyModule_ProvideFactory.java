package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

/**
 * Supplies the Boolean from LoginViewModel_HiltModules.KeyModule.provide, which is always true.
 * The factory carries no inputs, so create returns the shared instance from InstanceHolder.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
