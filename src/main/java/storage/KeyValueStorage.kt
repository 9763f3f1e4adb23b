package storage

import android.content.SharedPreferences

/** The app storage's own key-value store. */
class KeyValueStorage(val keyValueStore: SharedPreferences)
