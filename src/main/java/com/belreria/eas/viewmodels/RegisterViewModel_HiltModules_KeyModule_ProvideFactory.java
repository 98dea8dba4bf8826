/*
 * Turns RegisterViewModel_HiltModules.KeyModule.provide into a Factory of Boolean that always
 * yields TRUE, with create returning one shared factory.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide is called again on each request and its primitive result is boxed.
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until its first access, after which the same object is
   * returned.
   */
  public static final class InstanceHolder {
    public static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
