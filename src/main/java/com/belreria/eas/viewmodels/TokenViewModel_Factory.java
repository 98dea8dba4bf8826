/*
 * Builds a TokenViewModel on each get call from the Application and ApiServices the stored
 * providers return. create wraps a provider pair in a new factory. newInstance is the bare
 * constructor call that get delegates to.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class TokenViewModel_Factory implements Factory<TokenViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public TokenViewModel_Factory(Provider<Application> applicationProvider,
                                Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TokenViewModel get() {
    // Each call reads both providers, Application before ApiServices, so no earlier result is
    // reused.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static TokenViewModel_Factory create(Provider<Application> applicationProvider,
                                              Provider<ApiServices> apiServicesProvider) {
    // A new factory is made per call, holding the two given providers as they are.
    return new TokenViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static TokenViewModel newInstance(Application application, ApiServices apiServices) {
    return new TokenViewModel(application, apiServices);
  }
}
