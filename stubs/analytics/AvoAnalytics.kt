// Stand-in: the app's product-analytics client (imported as analytics.AvoAnalytics,
// xp.AvoAnalytics, app.analytics.AvoAnalytics and app.analytics.Analytics). It sends nothing:
// each tracked event is written, with its properties, to the Android log under the tag "Analytics".
package analytics

import android.util.Log

class AvoAnalytics private constructor() {

    private fun track(event: String, vararg properties: Pair<String, Any?>) {
        Log.i(TAG, event + properties.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
    }

    fun trackScreenOpened() = track("Session Logs Screen Opened")

    fun trackContactUsClicked() = track("Contact Us Clicked")

    fun trackManageLogsClicked() = track("Manage Logs Clicked")

    fun reportOversizedPromotionShown() = track("Oversized Logs Promotion Shown")

    fun trackLogsStorageScreenOpened() = track("Logs Storage Screen Opened")

    fun trackCreateAccountClicked() = track("Create Account Clicked")

    fun trackRetentionPolicyChanged(vault: Any, isPolicyEnabled: Boolean, localLogsSize: String) =
        track("Retention Policy Changed", "vault" to vault, "enabled" to isPolicyEnabled, "local_logs_size_mb" to localLogsSize)

    fun sendSessionLogClosed(reason: Int, connectionUuid: String?, size: Long) =
        track("Session Log Closed", "reason" to reason, "connection" to connectionUuid, "size" to size)

    fun reportSyncRequest() = track("Sync Requested")

    fun trackStudentOfferScreenShown() = track("Student Offer Screen Shown")

    fun trackEducationOfferRequested() = track("Education Offer Requested")

    fun trackFreeTrialStarted(user: String?, source: Enum<*>, method: Enum<*>, status: Boolean, trialDays: String) =
        track("Free Trial Started", "user" to user, "source" to source, "method" to method, "status" to status, "trial_days" to trialDays)

    fun trackOnboardingEvent(user: String?, type: Enum<*>, loginMethod: Enum<*>, status: Boolean, trialDays: String) =
        track("Onboarding", "user" to user, "type" to type, "login_method" to loginMethod, "status" to status, "trial_days" to trialDays)

    companion object {
        private const val TAG = "Analytics"
        private val instance = AvoAnalytics()

        @JvmStatic
        fun getInstance(): AvoAnalytics = instance
    }
}
