package com.syvefen.readersmindful

import android.app.Application
import com.syvefen.readersmindful.data.Prefs

/**
 * Application that creates `Prefs` once at startup.
 */
class App : Application() {

    /**
     * Created once on first access; onCreate touches it so that happens at startup.
     */
    val prefs by lazy { Prefs(this) }

    override fun onCreate() {
        super.onCreate()
        // Force lazy resolution so Prefs is created on process start.
        prefs
    }
}
