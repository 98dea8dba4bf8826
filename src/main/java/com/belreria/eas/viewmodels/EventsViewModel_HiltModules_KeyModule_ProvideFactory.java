package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

/**
 * Supplies the Boolean from EventsViewModel_HiltModules.KeyModule.provide, which is always true.
 * The factory has no fields, so create hands out the single shared instance kept in
 * InstanceHolder.
 */
public final class EventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
