/*
 * Wraps ParticipantViewModel_HiltModules.KeyModule.provide as a Factory of Boolean, so get always
 * gives TRUE, and create returns the single shared factory.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

public final class ParticipantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, boxing its true result into a Boolean on every call.
    return provide();
  }

  public static ParticipantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParticipantViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is set when the holder class loads, so one factory serves every create call.
   */
  public static final class InstanceHolder {
    public static final ParticipantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParticipantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
