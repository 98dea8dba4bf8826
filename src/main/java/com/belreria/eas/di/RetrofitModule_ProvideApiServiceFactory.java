/*
 * Supplies ApiServices to Dagger. get pulls a Retrofit from the held provider and passes it to the
 * static provideApiService, which delegates to RetrofitModule.INSTANCE and checks the result
 * before returning it.
 */
package com.belreria.eas.di;

import dagger.internal.Factory;

import com.belreria.eas.network.ApiServices;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiServices> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // Each call asks the provider for a Retrofit and the module for a new ApiServices, and this
    // class caches neither.
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiServices provideApiService(Retrofit retrofit) {
    ApiServices services = RetrofitModule.INSTANCE.provideApiService(retrofit);
    // A null from the module method fails here with a NullPointerException, so callers of get
    // never receive a null ApiServices.
    if (services == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return services;
  }
}
