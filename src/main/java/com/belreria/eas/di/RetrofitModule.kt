/*
 * Builds the app's network stack as Hilt singletons, each provider feeding the next: the logging
 * interceptor goes into the OkHttpClient, the client into Retrofit, and Retrofit creates the
 * ApiServices implementation. Every request first passes through HeaderInterceptor, which stamps
 * user and client headers taken from the stored user, and then through the body-level logger.
 */
package com.belreria.eas.di

import com.belreria.eas.network.ApiServices
import com.belreria.eas.utils.PreferenceUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiServices {
        return retrofit.create(ApiServices::class.java)
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path doesn't end in "/", so a value given through the
        // property must end that way or build throws.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            // The system property eas.baseUrl points the app at another server (e.g. the stand-in on this machine).
            .baseUrl(System.getProperty("eas.baseUrl", "https://api.example/"))
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val alog = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies; a redacted header is
        // still printed, with its value hidden.
        alog.level = HttpLoggingInterceptor.Level.BODY
        // Keep the session token out of the logs
        alog.redactHeader("sessionId")
        return alog
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so the logger sees each request after
        // HeaderInterceptor has added its headers.
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * The user is read from PreferenceUtils on every call, so a login or logout applies to the
     * next request; with no user, userId and sessionId go out as empty strings.
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val user = PreferenceUtils.user
            val sessionId = if (user != null) user.sessionId.toString() else ""
            val userId = if (user != null) user.id.toString() else ""
            val request = chain.request()
            val response = chain.proceed(
                request.newBuilder()
                    .addHeader("userId", userId)
                    .addHeader("sessionId", sessionId)
                    .addHeader("deviceType", "1")
                    .addHeader("version", "1.1")
                    .addHeader("lang","en")
                    .build()
            )
            return response
        }
    }
}
