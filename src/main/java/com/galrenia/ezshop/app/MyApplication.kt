/*
 * Initializes Lingver at app startup with Arabic ("ar") as the default locale.
 */
package com.galrenia.ezshop.app

import android.app.Application

import com.yariksoffice.lingver.Lingver

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Lingver.init(this, "ar");
    }
}
