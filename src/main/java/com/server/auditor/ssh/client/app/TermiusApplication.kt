package com.server.auditor.ssh.client.app

import android.app.Application
import android.content.Context
import android.content.Intent
import lifecycle.AppStateMonitor
import tg.DependencyProvider
import timber.log.Timber

/** The app's Application: sets up what the app's parts share. */
class TermiusApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(AppStateMonitor)
        TermiusStorage.init(this)
        DependencyProvider.init()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getTermiusAppContext(): Context = appContext

        /** Starts the app anew from its launcher screen, closing every screen of its task. */
        @JvmStatic
        fun restart() {
            val launcher = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            appContext.startActivity(Intent.makeRestartActivityTask(launcher?.component))
        }
    }
}
