/*
 * Creates EmergencyViewModel instances for Dagger. get draws an Application and an ApiServices
 * from the two held providers and passes them, in that order, to newInstance, which calls the
 * constructor. create stores the providers without reading them.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class EmergencyViewModel_Factory implements Factory<EmergencyViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public EmergencyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public EmergencyViewModel get() {
    // Both providers are queried on every get, and each call returns a newly constructed view
    // model that is not cached here.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static EmergencyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new EmergencyViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static EmergencyViewModel newInstance(Application application, ApiServices apiServices) {
    return new EmergencyViewModel(application, apiServices);
  }
}
