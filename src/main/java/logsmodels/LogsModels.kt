/*
 * Models the logs-storage screen: the one-off actions it emits, and one row per vault with its
 * sync availability, logs state and running-change flag.
 */
package logsmodels

/** One-off actions of the logs-storage screen. */
sealed class LogsScreenAction {
    /**
     * Object actions carry no data; data-class actions compare by their fields.
     */
    object Back : LogsScreenAction()
    object CreateAccount : LogsScreenAction()
    data class ContactUs(val url: String) : LogsScreenAction()

    /** Enabling logs for this vault failed. */
    data class EnableLogs(val vaultName: String) : LogsScreenAction()

    /** Disabling logs for this vault failed. */
    data class DisableLogs(val vaultName: String) : LogsScreenAction()
}

/** A vault's row on the logs-storage screen; isChecked marks a change that is running. */
data class VaultLogsSettingItem(
    val name: String,
    val id: Long,
    val isSyncAvailable: Boolean,
    val isChecked: Boolean,
    val isLogsEnabled: Boolean,
)
