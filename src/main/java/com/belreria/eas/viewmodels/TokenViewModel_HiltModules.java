/*
 * Binds TokenViewModel to ViewModel through an abstract method, with a key provider that always
 * returns true.
 */
package com.belreria.eas.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TokenViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(TokenViewModel tokenViewModel);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
