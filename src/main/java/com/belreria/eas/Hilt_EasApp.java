package com.belreria.eas;

import managers.ComponentManagerHolder;
import managers.ComponentSupplier;

import modules.ApplicationContextModule;

import internal.GeneratedComponentManager;

import android.app.Application;

public abstract class Hilt_EasApp extends Application implements GeneratedComponentManager {
  public boolean injected = false;

  /**
   * Builds a new singleton component whose application context module wraps this application.
   */
  public final ComponentManagerHolder componentManagerHolder = new ComponentManagerHolder(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerEasApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_EasApp.this)).build();
        }
      });

  public final ComponentManagerHolder componentManager() {
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a second injection. Injection runs before super.onCreate, so EasApp's fields
    // are filled by the time this method returns.
    if (!injected)  {
      injected = true;
      ((EasApp_GeneratedInjector) generatedComponent()).injectEasApp((EasApp) this);
    }
    super.onCreate();
  }
}
