// Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry here serves;
// written from this app's callers (MyApplication, SettingsFragment).
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

/**
 * Keeps the chosen language in its own preferences and applies it to the application and to every
 * activity as it is created.
 */
class Lingver private constructor(private val prefs: SharedPreferences, defaultLanguage: String) {
    private var language: String = prefs.getString(KEY_LANGUAGE, defaultLanguage) ?: defaultLanguage

    fun setLocale(context: Context, language: String) {
        this.language = language
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
        applyTo(context.applicationContext)
        applyTo(context)
    }

    private fun applyTo(context: Context) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val KEY_LANGUAGE = "language"
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            val lingver = Lingver(application.getSharedPreferences("lingver", Context.MODE_PRIVATE), defaultLanguage)
            instance = lingver
            lingver.applyTo(application)
            // Only activity creation is hooked here, so a configuration change (such as a rotation
            // or a system language change) does not get the saved language applied again; Lingver
            // also listens for configuration changes and reapplies its locale then.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.applyTo(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver.init was not called")
    }
}
