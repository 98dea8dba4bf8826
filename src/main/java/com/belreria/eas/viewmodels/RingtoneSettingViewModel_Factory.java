/*
 * Supplies a new RingtoneSettingViewModel on each get call, taking an Application and an
 * ApiServices from the providers set in the constructor. create makes a new factory around those
 * providers. newInstance is the constructor call shared by get and any direct caller.
 */
package com.belreria.eas.viewmodels;

import dagger.internal.Factory;

import android.app.Application;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

public final class RingtoneSettingViewModel_Factory implements Factory<RingtoneSettingViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ApiServices> apiServicesProvider;

  public RingtoneSettingViewModel_Factory(Provider<Application> applicationProvider,
                                          Provider<ApiServices> apiServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RingtoneSettingViewModel get() {
    // Each call asks both providers in order, Application then ApiServices, so the view model
    // never reuses a value this factory fetched earlier.
    return newInstance(applicationProvider.get(), apiServicesProvider.get());
  }

  public static RingtoneSettingViewModel_Factory create(
          Provider<Application> applicationProvider,
          Provider<ApiServices> apiServicesProvider) {
    // Returns a separate factory per call. The two providers are stored as given, without copying
    // or checking them.
    return new RingtoneSettingViewModel_Factory(applicationProvider, apiServicesProvider);
  }

  public static RingtoneSettingViewModel newInstance(Application application,
                                                     ApiServices apiServices) {
    return new RingtoneSettingViewModel(application, apiServices);
  }
}
