package com.belreria.eas.localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the chosen language ("en", "th" or "my") in its own preferences, which are readable before
 * the application's onCreate, and wraps a context so its resources use that language.
 */
class LocaleManager(context: Context) {
    private val preferences = context.getSharedPreferences("locale", Context.MODE_PRIVATE)

    fun getLanguage(): String = preferences.getString("language", "en") ?: "en"

    fun setLocale(context: Context): Context = updateResources(context, getLanguage())

    fun setNewLocale(context: Context, language: String): Context {
        preferences.edit().putString("language", language).commit()
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The application's own resources follow too, for code that reads them directly.
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
