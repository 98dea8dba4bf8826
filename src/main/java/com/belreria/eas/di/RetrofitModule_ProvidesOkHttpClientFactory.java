/*
 * Supplies OkHttpClient to Dagger. get pulls an HttpLoggingInterceptor from the held provider and
 * passes it to the static providesOkHttpClient, which delegates to RetrofitModule.INSTANCE. The
 * client it returns is the type the Retrofit factory in this package takes as input.
 */
package com.belreria.eas.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new interceptor lookup and a new module call happen on every get, because this class
    // stores no client.
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static RetrofitModule_ProvidesOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(HttpLoggingInterceptor interceptor) {
    OkHttpClient client = RetrofitModule.INSTANCE.providesOkHttpClient(interceptor);
    // A null from the module is rejected with NullPointerException, so no consumer gets a null
    // client.
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }
}
