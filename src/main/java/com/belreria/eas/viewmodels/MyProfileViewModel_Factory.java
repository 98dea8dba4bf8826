/*
 * Builds a new MyProfileViewModel on every get call from an Application and an ApiServices taken
 * from the two stored providers. create wraps given providers in a new factory. newInstance is the
 * plain constructor call that get uses and other callers can use directly.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public MyProfileViewModel_Factory(Provider<Application> applicationProvider,
                                    Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Both providers are queried on each call, application first, so every view model gets
    // whatever instances the providers return at that moment.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static MyProfileViewModel_Factory create(Provider<Application> applicationProvider,
                                                  Provider<ApiServices> apiServicesProvider) {
    // A new factory is made on each call. Unlike the key factories, no shared instance is used.
    return new MyProfileViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static MyProfileViewModel newInstance(Application application, ApiServices apiServices) {
    return new MyProfileViewModel(application, apiServices);
  }
}
