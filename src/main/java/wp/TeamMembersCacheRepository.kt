/*
 * Presents one SharedPreferences string as LiveData that follows the preference only while it is
 * observed. Becoming active registers a change listener and loads the value once; becoming
 * inactive unregisters the listener, so changes made meanwhile are picked up by the load on the
 * next activation.
 */
package wp

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One string preference as LiveData: its value now and after each change (read on the given scope). */
class TeamMembersCacheRepository(
    private val sharedPreferences: SharedPreferences,
    private val coroutineScopeProvider: CoroutineScope,
) {
    fun observe(key: String, defaultValue: String): LiveData<String> = object : MutableLiveData<String>() {
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> if (changed == key) load() }

        private fun load() {
            // Uses postValue because the coroutine may run off the main thread. A null stored
            // value is replaced by the default.
            coroutineScopeProvider.launch { postValue(sharedPreferences.getString(key, defaultValue) ?: defaultValue) }
        }

        override fun onActive() {
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            // Loads right after registering, so a new observer gets the current value even if
            // nothing changes.
            load()
        }

        override fun onInactive() = sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
