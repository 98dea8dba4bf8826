/*
 * Exposes LogoutViewModel_HiltModules.KeyModule.provide as a Factory of Boolean, and create always
 * returns one shared factory object.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call runs provide again and autoboxes its primitive result. Nothing is cached here.
    return provide();
  }

  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Putting INSTANCE in a nested holder delays building it until the first access, such as through
   * create, loads this class.
   */
  public static final class InstanceHolder {
    public static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
