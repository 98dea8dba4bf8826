package com.belreria.eas.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Pairs an abstract binding that exposes ForgotPasswordViewModel as a ViewModel with a KeyModule
 * whose provide always returns true.
 */
public final class ForgotPasswordViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
