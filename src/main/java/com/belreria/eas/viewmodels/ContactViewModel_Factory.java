/*
 * Creates ContactViewModel instances for Dagger. get reads an Application and an ApiServices from
 * the held providers and passes them, in that order, to newInstance, which calls the constructor.
 * Callers that already hold both values can use newInstance without a factory.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public ContactViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ContactViewModel get() {
    // Neither provider is read until get runs, and each run builds a separate view model.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new ContactViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static ContactViewModel newInstance(Application application, ApiServices apiServices) {
    return new ContactViewModel(application, apiServices);
  }
}
