package com.server.auditor.ssh.client.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import lifecycle.AppStateMonitor
import tg.DependencyProvider

/**
 * The app's Application: sets up what the app's parts share. It gives WorkManager its
 * configuration and starts it, as the startup initializer would.
 */
class TermiusApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(AppStateMonitor)
        TermiusStorage.init(this)
        DependencyProvider.init()
        WorkManager.getInstance(this)
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getTermiusAppContext(): Context = appContext
    }
}
