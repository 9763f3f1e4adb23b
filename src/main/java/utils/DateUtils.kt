/*
 * Parses ISO-8601 strings into Dates and writes Dates back as UTC instant strings.
 * normalizeTimestamp combines the two, so any accepted input comes out in one canonical form.
 */
package utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/** Dates as the app and its server write them: ISO-8601, UTC when no offset is given. */
object DateUtils {

    @JvmStatic
    fun parseDate(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        return try {
            // Instant.parse needs a trailing Z or an offset; text without one throws here and
            // falls through to the next branch.
            Date.from(Instant.parse(value))
        } catch (e: DateTimeParseException) {
            try {
                // Text without an offset is read as a local date-time and taken as UTC. Anything
                // else, including text with a date but no time, gives null.
                Date.from(LocalDateTime.parse(value).toInstant(ZoneOffset.UTC))
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    /** A date as the server and the stored rows write it: ISO-8601 in UTC. */
    @JvmStatic
    fun convertDateToServer(date: Date): String = date.toInstant().toString()

    /**
     * Gives the same UTC instant string as convertDateToServer, not a display format.
     */
    @JvmStatic
    fun formatDate(date: Date): String = convertDateToServer(date)

    /** Any timestamp [parseDate] reads, in the one form [convertDateToServer] writes; null if unreadable. */
    @JvmStatic
    fun normalizeTimestamp(value: String?): String? = parseDate(value)?.let(::convertDateToServer)

    /** A formatter for showing dates, with English month names whatever the device locale. */
    @JvmStatic
    fun getDateFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
}
