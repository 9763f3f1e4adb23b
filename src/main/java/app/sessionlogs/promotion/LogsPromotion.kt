package app.sessionlogs.promotion

/** The promotion the logs-storage screen shows (also called LogsStorageStatus). */
sealed class LogsPromotion {
    /** This much of session logs, in MB, is stored on the device only. */
    data class Oversized(val sizeMb: Int) : LogsPromotion()
}
