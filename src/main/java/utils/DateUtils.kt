package utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Date

/** Dates as the app and its server write them: ISO-8601, UTC when no offset is given. */
object DateUtils {

    @JvmStatic
    fun parseDate(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        return try {
            Date.from(Instant.parse(value))
        } catch (e: DateTimeParseException) {
            try {
                Date.from(LocalDateTime.parse(value).toInstant(ZoneOffset.UTC))
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    /** The date as the app writes it: ISO-8601 in UTC. */
    @JvmStatic
    fun formatDate(date: Date): String = date.toInstant().toString()
}
