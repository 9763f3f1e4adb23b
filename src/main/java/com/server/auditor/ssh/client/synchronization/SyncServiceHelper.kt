/*
 * Queues sync requests from the app and runs them one at a time in the given scope, posting
 * isSyncingLiveData true while each runs. A sync first refreshes the account's pro flag from the
 * server. It then pulls the vaults' session-log settings into local storage, and finally uploads
 * session logs that have not been synced. Network failures in the first two steps are swallowed so
 * that the later steps still run.
 */
package com.server.auditor.ssh.client.synchronization

import app.sessionlogs.NotSyncedSessionLogCollector
import app.sessionlogs.NotSyncedSessionLogsUploader
import app.sessionlogs.SaveSessionLogUseCase
import app.sessionlogs.SessionLogChecksum
import app.sessionlogs.SessionLogManager
import app.sessionlogs.ApplySessionLogsLocalRetentionPolicyUseCase
import app.sessionlogs.SessionLogsSynchronizer
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logssettings.SessionLogsRemoteSettings
import java.io.IOException
import tg.DependencyProvider
import sessionlogworkers.SessionLogFileUploadingWorkerRepository

/**
 * Takes the app's sync requests. Each one is counted in [requests] and runs [sync] in the app's
 * scope, one sync at a time.
 */
class SyncServiceHelper(private val storage: TermiusStorage, private val scope: CoroutineScope) {

    /**
     * The kind recorded in requests for each start call.
     */
    enum class Request { FULL, PROFILE_AND_BULK, RELOAD_ALL, TEAM_MEMBERS }

    private val _requests = MutableStateFlow<List<Request>>(emptyList())

    /** Every request taken so far, in order. */
    val requests: StateFlow<List<Request>> = _requests.asStateFlow()

    /**
     * A request made while another sync runs waits here; requests already lists it before it
     * starts.
     */
    private val mutex = Mutex()

    fun startFullSync() = request(Request.FULL)

    fun startProfileAndBulkSync() = request(Request.PROFILE_AND_BULK)

    fun reloadAllData(showProgress: Boolean) = request(Request.RELOAD_ALL)

    fun requestTeamMembersList(force: Boolean) = request(Request.TEAM_MEMBERS)

    /**
     * The request is recorded before launching, so requests shows it even while it waits for the
     * mutex. postValue lets the flag be set from any thread, and the finally clears it even when
     * sync throws. Posts made close together can be merged, so observers may miss the gap between
     * two queued syncs.
     */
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
        // Returns early when no API key is stored; its failures other than IOException propagate
        // out of sync.
        refreshAccountState()
        val context = TermiusApplication.getAppContext()
        // The vaults' session-logs settings as the server holds them (kept as they are when it can't be reached).
        val vaultLogsSettings = try {
            SessionLogsRemoteSettings().getAll()
        } catch (e: IOException) {
            null
        }
        // Runs only when the fetch succeeded, so an unreachable server leaves the local settings
        // as they are.
        vaultLogsSettings?.let { SessionLogsSynchronizer(VaultLogsSettingsDaoRepository.getInstance()).syncSessions(it) }
        val sessionLogs = SessionLogRepository.getInstance()
        val lastConnections = LastConnectionsDaoRepository.getInstance()
        val retentionPolicy = ApplySessionLogsLocalRetentionPolicyUseCase(storage, lastConnections, sessionLogs, SessionLogManager())
        // Wires the collector from the same repositories the retention policy uses, then hands the
        // uploads to the worker repository.
        NotSyncedSessionLogsUploader(
            NotSyncedSessionLogCollector(
                lastConnections, sessionLogs, SessionLogManager(),
                SaveSessionLogUseCase(sessionLogs, retentionPolicy), SessionLogChecksum(), SessionManager.getInstance()
            ),
            SessionLogFileUploadingWorkerRepository(context)
        ).uploadNotSyncedSessionLogs(context)
    }

    /** Takes the account's paid state from the server; without an answer it stays as it was. */
    private suspend fun refreshAccountState() {
        // The factory returns null without an API key, and the refresh is then skipped.
        val api = DependencyProvider.getSyncRestApiClientFactory().createAuthenticatedRestApiClient() ?: return
        val account = try {
            // Retrofit's body() is null for a non-2xx response, which, like an IOException, leaves
            // isProModeActive unchanged.
            api.getAccount().body()
        } catch (e: IOException) {
            null
        }
        if (account != null) storage.isProModeActive = account.proMode
    }
}
