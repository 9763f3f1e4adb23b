/*
 * Counts started activities through the lifecycle callbacks, so the app counts as foreground while
 * at least one activity is between onStart and onStop.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Knows whether an Activity of the app is started; the Application registers it. */
object AppStateMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * Registration must come before any Activity starts, because a stop without a counted start
     * would drive the count below zero.
     */
    private var startedActivities = 0

    fun isAppInForeground(): Boolean = startedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
