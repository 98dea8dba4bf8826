/*
 * Exposes SubscriptionViewModel as a ViewModel through an abstract binding and a key provider that
 * always returns true.
 */
package com.belreria.eas.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SubscriptionViewModel subscriptionViewModel);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
