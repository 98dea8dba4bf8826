/*
 * Application class that sets up locale handling, the downloader and the preference helpers, and
 * exposes the running instance through a static accessor. attachBaseContext runs first and creates
 * the locale manager that onConfigurationChanged later reuses. onCreate then records the instance
 * and initialises the libraries.
 */
package com.belreria.eas

import android.content.Context
import android.content.res.Configuration
import com.belreria.eas.localization.LocaleManager
import com.belreria.eas.utils.PreferenceUtils
import dagger.hilt.android.HiltAndroidApp
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.downloader.httpclient.DefaultHttpClient

@HiltAndroidApp
class EasApp : Hilt_EasApp() {
    companion object {
        private var instance: EasApp? = null
        /**
         * Returns the instance stored by onCreate; if read before that, it builds and caches a
         * separate EasApp object.
         */
        val context: EasApp
            get() {
                if (instance == null) {
                    instance = EasApp()
                }
                return instance!!
            }
        lateinit var localeManager: LocaleManager
        var mAboutUsUrl: String = ""
        var mUserGuideUrl: String = ""
        var mTermsAndConditionUrl: String = ""
    }

    public override fun attachBaseContext(base: Context?) {
        // The locale manager must exist before super is called, because the context passed up is
        // the one it has already localised; a null base throws here.
        localeManager = LocaleManager(base!!)
        super.attachBaseContext(localeManager.setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.setLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Downloader setup failures are swallowed so that PreferenceUtils.init still runs.
        try {
            // Creating the config for Download Manager...
            val httpStack = DefaultHttpClient()
            // Read and connect timeouts are both set to 30_000.
            val downloadConfig = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .setUserAgent("PRDownloader")
                .setHttpClient(httpStack)
                .build()
            PRDownloader.initialize(applicationContext, downloadConfig)
        } catch (ignored: Exception) {
        }
        PreferenceUtils.init(this)
    }
}
