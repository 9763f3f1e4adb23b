/*
 * Reads and writes long values in shared preferences. Absent keys read as 0, and apply writes to
 * disk asynchronously.
 */
package so

import android.content.SharedPreferences

/** Numbers kept by key in the app's settings. */
class KeyValueSource(private val preferences: SharedPreferences) {
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
}
