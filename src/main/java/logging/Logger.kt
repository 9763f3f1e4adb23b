/*
 * Sends the app's errors and breadcrumbs to both the Android log and Sentry's static API. A
 * report's scope callback runs against a scratch Scope only so that its breadcrumbs can be listed
 * in the log line. The error overload without a callback writes to the Android log alone.
 */
package logging

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.IScope
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryOptions

/** Callback that fills the scope of one report. */
fun interface ScopeCallback {
    fun run(scope: IScope)
}

/**
 * The app's logger: writes to the Android log and hands reports to Sentry (not initialised here,
 * so Sentry drops them). The breadcrumbs a report's scope callback adds are logged with it.
 */
object Logger {
    private const val TAG = "App"

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(message: String, fillScope: (IScope) -> Unit) {
        Log.e(TAG, message + describe(fillScope))
        Sentry.captureMessage(message, io.sentry.SentryLevel.ERROR)
    }

    fun captureException(throwable: Throwable, callback: ScopeCallback) {
        Log.e(TAG, throwable.toString() + describe { callback.run(it) }, throwable)
        Sentry.captureException(throwable)
    }

    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.toString(), throwable)
        Sentry.captureException(throwable)
    }

    fun addBreadcrumb(breadcrumb: Breadcrumb) {
        log(breadcrumb)
    }

    fun log(breadcrumb: Breadcrumb) {
        Log.i(TAG, format(breadcrumb))
        Sentry.addBreadcrumb(breadcrumb)
    }

    private fun describe(fillScope: (IScope) -> Unit): String {
        val scope = Scope(SentryOptions())
        fillScope(scope)
        // Only the breadcrumbs are read from the scratch scope; anything else the callback sets on
        // it is dropped along with the scope.
        return scope.breadcrumbs.joinToString("") { "\n  " + format(it) }
    }

    private fun format(breadcrumb: Breadcrumb): String =
        listOfNotNull(breadcrumb.level, breadcrumb.category, breadcrumb.message, breadcrumb.data.takeIf { it.isNotEmpty() })
            .joinToString(" ")
}
