/*
 * Creates LogoutViewModel instances for Dagger. get reads an Application and an ApiServices from
 * the held providers and passes them, in that order, to newInstance, which calls the constructor.
 * create only stores the two providers for later use.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public LogoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Both providers are queried on each get, so every call constructs a fresh view model rather
    // than reusing one.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new LogoutViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static LogoutViewModel newInstance(Application application, ApiServices apiServices) {
    return new LogoutViewModel(application, apiServices);
  }
}
