/*
 * Presents TokenViewModel_HiltModules.KeyModule.provide as a Factory of Boolean that always gives
 * TRUE, and create returns a single shared factory.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

public final class TokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Calls provide each time and boxes its true result into a Boolean.
    return provide();
  }

  public static TokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TokenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE on first access, and every later create call returns that same
   * object.
   */
  public static final class InstanceHolder {
    public static final TokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
