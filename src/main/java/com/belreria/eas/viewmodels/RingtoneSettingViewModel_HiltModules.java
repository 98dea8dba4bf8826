/*
 * Holds an abstract binding that exposes RingtoneSettingViewModel as a ViewModel, plus a key
 * module whose provide always returns true.
 */
package com.belreria.eas.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RingtoneSettingViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(
            RingtoneSettingViewModel ringtoneSettingViewModel);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
