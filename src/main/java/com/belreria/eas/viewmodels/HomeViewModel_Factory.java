/*
 * Creates HomeViewModel instances for Dagger. get reads an Application and an ApiServices from the
 * held providers and passes them, in that order, to newInstance, which calls the constructor.
 * create stores the providers without reading them.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are consulted again on every call, so each get yields a separate view model.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new HomeViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static HomeViewModel newInstance(Application application, ApiServices apiServices) {
    return new HomeViewModel(application, apiServices);
  }
}
