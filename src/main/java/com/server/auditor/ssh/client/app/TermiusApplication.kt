/*
 * Sets up shared app state in onCreate and keeps the application context for static lookups,
 * including a restart of the app.
 */
package com.server.auditor.ssh.client.app

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
import lifecycle.AppStateMonitor
import tg.DependencyProvider
import timber.log.Timber

/**
 * The app's Application: sets up what the app's parts share. It gives WorkManager its
 * configuration and starts it, as the startup initializer would.
 */
class TermiusApplication : Application(), Configuration.Provider {

    /**
     * Default WorkManager settings, built anew on each read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Set first, because the storage singleton's fallback in getInstance reads this context.
        appContext = applicationContext
        registerActivityLifecycleCallbacks(AppStateMonitor)
        TermiusStorage.init(this)
        DependencyProvider.init()
        // A tree is planted only when none exists, so debug logging is never doubled.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        WorkManager.getInstance(this)
    }

    companion object {
        /**
         * If it is read before onCreate sets it, the getters throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getTermiusAppContext(): Context = appContext

        /** Starts the app anew from its launcher screen, closing every screen of its task. */
        @JvmStatic
        fun restart() {
            val launcher = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            // makeRestartActivityTask sets NEW_TASK and CLEAR_TASK, which lets the application
            // context start the activity and clears the task first.
            appContext.startActivity(Intent.makeRestartActivityTask(launcher?.component))
        }
    }
}
