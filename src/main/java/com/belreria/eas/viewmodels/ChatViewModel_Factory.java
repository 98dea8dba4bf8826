/*
 * Creates ChatViewModel instances for Dagger. get reads an Application and an ApiServices from the
 * held providers and passes them, in that order, to newInstance, which calls the constructor.
 * create only stores the two providers and does not query them.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ChatViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are read at get time, not at construction, so each call yields a fresh view model
    // built from current values.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new ChatViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ChatViewModel newInstance(Application application, ApiServices apiServices) {
    return new ChatViewModel(application, apiServices);
  }
}
