/*
 * Application base that builds the singleton component lazily from this application's context. It
 * injects EasApp members once in onCreate, before the platform's onCreate runs.
 */
package com.belreria.eas;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

public abstract class Hilt_EasApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if onCreate runs again.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // The manager calls this when the component is first requested; the application instance
          // seeds ApplicationContextModule.
          return DaggerEasApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_EasApp.this)).build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected)  {
      injected = true;
      ((EasApp_GeneratedInjector) generatedComponent()).injectEasApp((EasApp) this);
    }
    // Runs after injection, so EasApp fields are set before superclass startup finishes.
    super.onCreate();
  }
}
