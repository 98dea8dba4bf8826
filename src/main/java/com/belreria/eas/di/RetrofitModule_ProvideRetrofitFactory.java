/*
 * Supplies Retrofit to Dagger. get pulls an OkHttpClient from the held provider and passes it to
 * the static provideRetrofit, which delegates to RetrofitModule.INSTANCE and rejects a null
 * result.
 */
package com.belreria.eas.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this class: every get fetches a client from the provider and asks the
    // module to build a Retrofit from it.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = RetrofitModule.INSTANCE.provideRetrofit(okHttpClient);
    // A null Retrofit stops here with a NullPointerException rather than reaching anything built
    // on top of it.
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }
}
