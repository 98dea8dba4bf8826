/*
 * Contract the activity component implements to inject members into a BaseActivity.
 */
package com.belreria.eas.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
