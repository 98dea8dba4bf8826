/*
 * Creates EventsViewModel instances for Dagger. get reads an Application and an ApiServices from
 * the held providers and passes them, in that order, to newInstance, which calls the constructor.
 * newInstance also serves code that already has both values.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public EventsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public EventsViewModel get() {
    // Providers are read on each call, so every get builds a fresh view model from whatever they
    // return then.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new EventsViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static EventsViewModel newInstance(Application application, ApiServices apiServices) {
    return new EventsViewModel(application, apiServices);
  }
}
