package com.belreria.eas.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Pairs an abstract binding that exposes LoginViewModel as a ViewModel with a KeyModule whose
 * provide always returns true.
 */
public final class LoginViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
