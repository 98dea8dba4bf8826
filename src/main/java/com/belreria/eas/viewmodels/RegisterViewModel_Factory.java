/*
 * Produces a RegisterViewModel on each get call from the current Application and ApiServices
 * supplied by the stored providers. create builds a new factory around a pair of providers.
 * newInstance is the direct constructor path, also usable without providers.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public RegisterViewModel_Factory(Provider<Application> applicationProvider,
                                   Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Both provider lookups happen per call, application first, so each view model gets the
    // instances the providers return at that time.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<Application> applicationProvider,
                                                 Provider<ApiServices> apiServicesProvider) {
    // No instance is shared. Every call returns a new factory holding the given providers.
    return new RegisterViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static RegisterViewModel newInstance(Application application, ApiServices apiServices) {
    return new RegisterViewModel(application, apiServices);
  }
}
