/*
 * Coalesces bursts of sync requests: each call restarts a one-second timer on the shared scope,
 * and only a timer that runs out starts the full sync. Example: requests at 0 and 600 ms give one
 * sync at about 1600 ms.
 */
package sync

import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tg.DependencyProvider

/** Requests within [DEBOUNCE_MS] of each other make one full sync, after the last of them. */
class DebouncedFullSyncRequester(private val syncServiceHelper: SyncServiceHelper, private val scope: CoroutineScope) {
    private var pending: Job? = null

    /**
     * Synchronized, so two concurrent calls can't both cancel the same job and leave two timers
     * running.
     */
    @Synchronized
    fun request() {
        pending?.cancel()
        pending = scope.launch {
            delay(DEBOUNCE_MS)
            syncServiceHelper.startFullSync()
        }
    }

    companion object {
        const val DEBOUNCE_MS = 1000L

        @JvmStatic
        fun getInstance(): DebouncedFullSyncRequester = DependencyProvider.getInstance().debouncedFullSyncRequester
    }
}
