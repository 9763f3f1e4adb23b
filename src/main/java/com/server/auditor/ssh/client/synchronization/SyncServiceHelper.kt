package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Takes the app's sync requests. Each one is counted in [requests] and runs [sync] in the app's
 * scope, one sync at a time.
 */
class SyncServiceHelper(private val storage: TermiusStorage, private val scope: CoroutineScope) {

    enum class Request { FULL, PROFILE_AND_BULK, RELOAD_ALL, TEAM_MEMBERS }

    private val _requests = MutableStateFlow<List<Request>>(emptyList())

    /** Every request taken so far, in order. */
    val requests: StateFlow<List<Request>> = _requests.asStateFlow()

    private val mutex = Mutex()

    fun startFullSync() = request(Request.FULL)

    fun startProfileAndBulkSync() = request(Request.PROFILE_AND_BULK)

    fun reloadAllData(showProgress: Boolean) = request(Request.RELOAD_ALL)

    fun requestTeamMembersList(force: Boolean) = request(Request.TEAM_MEMBERS)

    private fun request(request: Request) {
        _requests.update { it + request }
        scope.launch {
            mutex.withLock {
                storage.isSyncingLiveData.postValue(true)
                try {
                    sync(request)
                } finally {
                    storage.isSyncingLiveData.postValue(false)
                }
            }
        }
    }

    /** What a sync runs: the one place a sync request reaches the parts of the app it syncs. */
    private suspend fun sync(request: Request) {
    }
}
