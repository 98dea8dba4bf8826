/*
 * Creates ChangePasswordViewModel instances for Dagger. get draws an Application and an
 * ApiServices from the two held providers and passes them, in that order, to newInstance, which
 * calls the constructor. create wraps providers in a factory, and newInstance serves callers that
 * already hold both values.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are queried on every call, and each call constructs a new view model that
    // this class does not cache.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ApiServices> apiServicesProvider) {
    return new ChangePasswordViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ChangePasswordViewModel newInstance(Application application,
      ApiServices apiServices) {
    return new ChangePasswordViewModel(application, apiServices);
  }
}
