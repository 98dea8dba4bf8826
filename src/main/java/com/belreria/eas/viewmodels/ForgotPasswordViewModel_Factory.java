/*
 * Creates ForgotPasswordViewModel instances for Dagger. get draws an Application and an
 * ApiServices from the two held providers and passes them, in that order, to newInstance, which
 * calls the constructor. create only wraps providers, and newInstance serves callers that already
 * hold both values.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each get queries both providers and constructs a new view model, and this class keeps no
    // instance between calls.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ApiServices> apiServicesProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ForgotPasswordViewModel newInstance(Application application,
      ApiServices apiServices) {
    return new ForgotPasswordViewModel(application, apiServices);
  }
}
