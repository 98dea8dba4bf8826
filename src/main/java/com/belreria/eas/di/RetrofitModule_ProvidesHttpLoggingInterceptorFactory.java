/*
 * Supplies the HttpLoggingInterceptor, which takes no inputs. Because this factory holds no state,
 * create always returns the one instance kept in InstanceHolder. get defers to the static method,
 * which asks RetrofitModule.INSTANCE for the interceptor.
 */
package com.belreria.eas.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static RetrofitModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = RetrofitModule.INSTANCE.providesHttpLoggingInterceptor();
    // A null interceptor raises NullPointerException instead of being handed to consumers.
    if (interceptor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return interceptor;
  }

  /**
   * The holder class's static field is only initialised when create first touches it.
   */
  public static final class InstanceHolder {
    public static final RetrofitModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new RetrofitModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
