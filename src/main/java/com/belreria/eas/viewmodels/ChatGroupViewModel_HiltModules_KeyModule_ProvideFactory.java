package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

/**
 * Supplies the Boolean from ChatGroupViewModel_HiltModules.KeyModule.provide, which is always
 * true. The factory has no fields, so create returns the one shared instance kept in
 * InstanceHolder.
 */
public final class ChatGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatGroupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChatGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
