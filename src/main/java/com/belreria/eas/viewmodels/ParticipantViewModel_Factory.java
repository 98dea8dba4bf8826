/*
 * Creates a ParticipantViewModel each time get runs, reading an Application and an ApiServices
 * from the providers stored at construction. create gives a fresh factory around those providers.
 * newInstance holds the constructor call that get delegates to.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ParticipantViewModel_Factory implements Factory<ParticipantViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ParticipantViewModel_Factory(Provider<Application> applicationProvider,
                                      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ParticipantViewModel get() {
    // Providers are asked again on every call, Application before ApiServices, so nothing from an
    // earlier call is reused by this factory.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ParticipantViewModel_Factory create(Provider<Application> applicationProvider,
                                                    Provider<ApiServices> apiServicesProvider) {
    // Each call allocates a separate factory that holds the same two provider references it was
    // given.
    return new ParticipantViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ParticipantViewModel newInstance(Application application,
                                                 ApiServices apiServices) {
    return new ParticipantViewModel(application, apiServices);
  }
}
