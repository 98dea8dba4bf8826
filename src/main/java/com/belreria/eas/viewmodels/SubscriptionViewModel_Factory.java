/*
 * Makes a new SubscriptionViewModel on each get call from the Application and ApiServices the
 * stored providers return. create builds a factory around a provider pair. newInstance is the
 * constructor call that get uses and that other code can call directly.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public SubscriptionViewModel_Factory(Provider<Application> applicationProvider,
                                       Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Both providers are read on every call, Application first, so each new view model uses the
    // providers' current instances.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
          Provider<Application> applicationProvider,
          Provider<ApiServices> apiServicesProvider) {
    // Each call creates its own factory object. The providers are kept as references, not resolved
    // here.
    return new SubscriptionViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static SubscriptionViewModel newInstance(Application application,
                                                  ApiServices apiServices) {
    return new SubscriptionViewModel(application, apiServices);
  }
}
