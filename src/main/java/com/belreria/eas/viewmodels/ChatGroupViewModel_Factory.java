/*
 * Creates ChatGroupViewModel instances for Dagger. get draws an Application and an ApiServices
 * from the two held providers and passes them, in that order, to newInstance, which calls the
 * constructor. newInstance can also be called directly by code that already has both values.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ChatGroupViewModel_Factory implements Factory<ChatGroupViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ChatGroupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ChatGroupViewModel get() {
    // Every get reads both providers again and returns a separate view model, since this class
    // keeps no instance.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ChatGroupViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ApiServices> apiServicesProvider) {
    return new ChatGroupViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ChatGroupViewModel newInstance(Application application,
      ApiServices apiServices) {
    return new ChatGroupViewModel(application, apiServices);
  }
}
