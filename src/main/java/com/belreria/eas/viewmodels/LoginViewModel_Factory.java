/*
 * Creates LoginViewModel instances for Dagger. get draws an Application and an ApiServices from
 * the two held providers and passes them, in that order, to newInstance, which calls the
 * constructor. Code that already holds both values can call newInstance directly.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Neither provider is read before get runs, and every call returns a newly built view model.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new LoginViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static LoginViewModel newInstance(Application application, ApiServices apiServices) {
    return new LoginViewModel(application, apiServices);
  }
}
