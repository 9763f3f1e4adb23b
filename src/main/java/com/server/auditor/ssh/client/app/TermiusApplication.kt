package com.server.auditor.ssh.client.app

import android.app.Application
import android.content.Context
import lifecycle.AppStateMonitor
import tg.DependencyProvider

/** The app's Application: sets up what the app's parts share. */
class TermiusApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(AppStateMonitor)
        TermiusStorage.init(this)
        DependencyProvider.init()
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getTermiusAppContext(): Context = appContext
    }
}
