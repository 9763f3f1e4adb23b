package storage

import android.content.SharedPreferences

/** Preferences that hold nothing secret (UI flags, cached choices). */
class InsensitiveKeyValueRepository(preferences: SharedPreferences) : SharedPreferences by preferences
