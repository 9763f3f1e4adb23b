/*
 * Backs a debug screen that reads and flips app-wide flags kept in the insensitive key-value
 * store, the storage singleton and the sync state holder, and pushes their current values to the
 * view through Moxy's viewState. Most public methods launch a coroutine in presenterScope, move
 * blocking work such as adapter refreshes, sync reloads and crypto loops onto IO or Default, and
 * then report back through the view. Sync progress is exposed as syncingStatusFlow, which merges a
 * local flag set by runFullSync with the storage's syncing LiveData. The companion's debugFlag is
 * process-wide and shared by every presenter instance.
 */
package com.server.auditor.ssh.client.debug

import android.util.Base64
import androidx.lifecycle.asFlow
import bk.SyncStateHolder
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.presenters.account.WelcomeScreenPresenter
import eh.CryptoEngine
import eh.CryptoParams
import eh.CryptoSession
import app.sessionlogs.SessionLogFilesCleaner
import app.sessionlogs.SessionLogManager
import javax.crypto.SecretKey
import kj.PreferenceStore
import kj.StorageChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lq.KeyValueSourceAdapter
import mh.CryptoCallbacks
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.storage.VaultDaoRepository
import app.storage.VaultRepository
import moxy.MvpPresenter
import moxy.presenterScope
import so.KeyValueSource
import sp.BatchSender
import sp.BatchSenderConfig
import tg.DependencyProvider
import tg.TransportProvider
import timber.log.Timber
import vp.VaultFilters

class DebugPanelPresenter : MvpPresenter<DebugPanelView>() {

    private val termiusStorage = TermiusStorage.getInstance()
    private val insensitiveKeyValueRepository = termiusStorage.insensitiveKeyValueRepository

    /**
     * The lock check is passed as a lambda, so each time PreferenceStore invokes it the
     * singleton's isLocked is read afresh rather than captured once at construction.
     */
    private val preferenceStore = PreferenceStore(
        TermiusStorage.getInstance().insensitiveKeyValueRepository
    ) {
        TermiusStorage.getInstance().isLocked
    }

    private val syncStateHolder = SyncStateHolder(insensitiveKeyValueRepository)

    private val storageChecker = StorageChecker(termiusStorage)

    private val syncServiceHelper = DependencyProvider.getInstance().syncServiceHelper

    /**
     * Created on first use, in runFullSync; the lazy delegate is synchronized by default, so
     * concurrent IO calls share one instance.
     */
    private val sessionLogManager: SessionLogManager by lazy {
        SessionLogManager()
    }

    /**
     * Holds eleven API adapters and their eleven database counterparts so that refreshAdapters and
     * showAdaptersDebugInfo act on all of them with a single call.
     */
    private val apiAndDbAdapters = AdaptersHolder(
        DependencyProvider.getInstance().groupApiAdapter,
        DependencyProvider.getInstance().hostsApiAdapter,
        DependencyProvider.getInstance().sshConfigApiAdapter,
        DependencyProvider.getInstance().telnetConfigApiAdapter,
        DependencyProvider.getInstance().identityApiAdapter,
        DependencyProvider.getInstance().sshKeyApiAdapter,
        DependencyProvider.getInstance().sshConfigIdentityApiAdapter,
        DependencyProvider.getInstance().sharedSshConfigIdentityApiAdapter,
        DependencyProvider.getInstance().telnetConfigIdentityApiAdapter,
        DependencyProvider.getInstance().sharedTelnetConfigIdentityApiAdapter,
        DependencyProvider.getInstance().proxyApiAdapter,
        DependencyProvider.getInstance().groupDBAdapter,
        DependencyProvider.getInstance().hostDBAdapter,
        DependencyProvider.getInstance().sshConfigDBAdapter,
        DependencyProvider.getInstance().telnetConfigDBAdapter,
        DependencyProvider.getInstance().identityDBAdapter,
        DependencyProvider.getInstance().sshKeyDBAdapter,
        DependencyProvider.getInstance().sshConfigIdentityDBAdapter,
        DependencyProvider.getInstance().sharedSshConfigIdentityDBAdapter,
        DependencyProvider.getInstance().telnetConfigIdentityDBAdapter,
        DependencyProvider.getInstance().sharedTelnetConfigIdentityDBAdapter,
        DependencyProvider.getInstance().proxyDBAdapter
    )

    private val vaultDaoRepository = VaultDaoRepository.getInstance()
    private val lastConnectionsRepository = LastConnectionsDaoRepository.getInstance()
    private val vaultRepository = VaultRepository.getInstance()
    private val sessionLogRepository: SessionLogRepository by lazy {
        SessionLogRepository.getInstance()
    }

    /**
     * Built over a key-value source on the same insensitive store plus the shared transport;
     * within this class it is used only by sendSharedHostsIds.
     */
    private val batchSender = BatchSender(
        BatchSenderConfig(
            KeyValueSourceAdapter(KeyValueSource(termiusStorage.insensitiveKeyValueRepository)),
            TransportProvider.getTransport()
        )
    )
    /**
     * This gets its own SessionLogManager, separate from the lazy sessionLogManager.
     */
    private val sessionLogFilesCleaner = SessionLogFilesCleaner(
        LastConnectionsDaoRepository.getInstance(),
        SessionLogManager()
    )

    /**
     * Runs once per presenter lifetime, unlike attachView, so the switches set here are read only
     * at that moment and a later change made elsewhere shows only if a setter below runs again.
     */
    override fun onFirstViewAttach() {
        viewState.showDebugHint()
        viewState.showErrorResId(termiusStorage.errorResId)

        val isDataShared = insensitiveKeyValueRepository.getBoolean("was_data_shared", false)
        viewState.setRateUsHostsItemChecked(insensitiveKeyValueRepository.getBoolean("show_rate_us_hosts_item", false))
        viewState.setSyncModeChecked(preferenceStore.isLoginEnabled)
        viewState.setDataSharedChecked(isDataShared)
        viewState.setProxyChecked(termiusStorage.isProxyEnabled)
        viewState.setAutoSyncChecked(syncStateHolder.isAutoSyncEnabled())
    }

    /**
     * Runs on every attach, so welcome-shown, secure-storage and the debug flag are re-read each
     * time, for example after a configuration change recreates the view.
     */
    override fun attachView(view: DebugPanelView) {
        super.attachView(view)
        val welcomeShown: Boolean = termiusStorage.insensitiveKeyValueRepository.getBoolean(
            WelcomeScreenPresenter.KEY_WELCOME_SHOWN,
            false
        )
        viewState.setWelcomeShownChecked(welcomeShown)
        viewState.setSecureChecked(storageChecker.isEnabled)
        viewState.setDebugFlagChecked(debugFlag)
    }

    /**
     * Resolves to the companion's setDebugFlag, so the value is process-wide and is picked up by
     * the next attachView of any instance.
     */
    fun setDebugFlagAsync(isChecked: Boolean) {
        presenterScope.launch {
            setDebugFlag(isChecked)
        }
    }

    /**
     * withContext suspends until the refresh returns, so clearFields is issued only after all
     * adapters have been refreshed off the main thread.
     */
    fun refreshAdapters() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                apiAndDbAdapters.refresh()
            }
            viewState.clearFields()
        }
    }

    fun showAdaptersDebugInfo() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                apiAndDbAdapters.showDebugInfo()
            }
            viewState.showInfoSnackbar()
        }
    }

    private val isSyncingFlow = termiusStorage.isSyncingLiveData.asFlow()

    /**
     * Set by runFullSync around its whole body, so the indicator also covers the log and history
     * deletions that run before the sync starts.
     */
    private val syncingFlag = MutableStateFlow(false)

    /**
     * True while either source is true. distinctUntilChanged drops repeats, and debounce emits a
     * value only after it has held for 700 ms. For example, if the flag goes true and then false
     * within 300 ms while the LiveData stays false, the true is superseded before 700 ms pass and
     * collectors see false again rather than a brief true.
     */
    private val delayedSyncingFlow = combine(syncingFlag, isSyncingFlow) { withTimeout, isSyncing ->
        withTimeout || isSyncing
    }
        .distinctUntilChanged()
        .debounce(700L)

    /**
     * A cold flow: each collector gets its own combine and debounce pipeline, and nothing runs
     * until it is collected.
     */
    val syncingStatusFlow: Flow<Boolean>
        get() = delayedSyncingFlow

    /**
     * This and the following forwarders only post a view command from presenterScope; if the scope
     * is already cancelled, the launched block never runs and the command is skipped.
     */
    fun showNoConnection() {
        presenterScope.launch {
            viewState.showNoConnection()
        }
    }

    fun showDialog() {
        presenterScope.launch {
            viewState.showDialog()
        }
    }


    fun dismissDialog() {
        presenterScope.launch {
            viewState.dismissDialog()
        }
    }

    fun hideKeyboard() {
        presenterScope.launch {
            viewState.hideKeyboard()
        }
    }

    fun clearFields() {
        presenterScope.launch {
            viewState.clearFields()
        }
    }

    fun showInfoSnackbar() {
        presenterScope.launch {
            viewState.showInfoSnackbar()
        }
    }

    fun finishScreen() {
        presenterScope.launch {
            viewState.finishScreen()
        }
    }

    fun runFullSync() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                syncingFlag.emit(true)

                val context = TermiusApplication.getTermiusAppContext()
                sessionLogManager.deleteAllLogsAsync(context)
                lastConnectionsRepository.deleteAll()
                sessionLogRepository.deleteAll()
                vaultDaoRepository.getVaultCount()
                // Full sync starts only after session log files, last-connection rows and stored
                // session-log records have been cleared.
                syncServiceHelper.startFullSync()
                syncingFlag.emit(false)
            }
        }
    }

    fun reloadAllData() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                // Passing true here versus false in reloadDataSilently is the only difference
                // between the two methods.
                syncServiceHelper.reloadAllData(true)
            }
        }
    }

    fun reloadDataSilently() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                syncServiceHelper.reloadAllData(false)
            }
        }
    }

    fun requestTeamMembers() {
        presenterScope.launch {
            // Unlike the reload calls, this runs on presenterScope's own dispatcher with no switch
            // to IO.
            syncServiceHelper.requestTeamMembersList(true)
        }
    }

    fun clearLastSyncTime() {
        presenterScope.launch {
            val editor = termiusStorage
                .insensitiveKeyValueRepository.edit()
            // Removing this key leaves no stored last-sync time for bulk sync.
            editor.remove("Last Synced Time for bulk")
            editor.apply()
            viewState.clearFields()
        }
    }

    fun runDebugTask() {
        presenterScope.launch {
            debugTask(this@DebugPanelPresenter)
        }
    }

    fun restartApp() {
        presenterScope.launch {
            TermiusApplication.restart()
        }
    }

    fun updateSyncMode(isSynced: Boolean) {
        presenterScope.launch {
            // The store is written first and the switch is then set from the requested value
            // rather than from a re-read.
            preferenceStore.setSyncMode(isSynced)
            viewState.setSyncModeChecked(isSynced)
        }
    }

    /**
     * These three setters pass raw mode values 0, 1 and 2 straight to the storage singleton, and
     * no view command follows any of them.
     */
    fun setSyncModeZero() {
        presenterScope.launch {
            termiusStorage.setSyncMode(0)
        }
    }

    fun setSyncModeOne() {
        presenterScope.launch {
            termiusStorage.setSyncMode(1)
        }
    }

    fun setSyncModeTwo() {
        presenterScope.launch {
            termiusStorage.setSyncMode(2)
        }
    }

    fun setWelcomeShown(isChecked: Boolean) {
        presenterScope.launch {
            val editor = termiusStorage
                .insensitiveKeyValueRepository.edit()
            // The view is not told here, since attachView re-reads this key on every attach.
            editor.putBoolean(
                WelcomeScreenPresenter.KEY_WELCOME_SHOWN,
                isChecked
            )
            editor.apply()
        }
    }

    fun updateProxyStatus(isChecked: Boolean) {
        presenterScope.launch {
            // Writes and updates the switch only on a real change; passing the current value does
            // nothing.
            if (isChecked != termiusStorage.isProxyEnabled) {
                termiusStorage.setProxyEnabled(isChecked)
                viewState.setProxyChecked(isChecked)
            }
        }
    }

    /**
     * Times a full setup on every round: 0..10000 is inclusive, so 10001 rounds each read params
     * and keys, build an engine and session, encrypt and then decrypt "test" plus the index, and
     * dispose. The millisecond delta also includes the dispatcher switches, and it is logged and
     * shown in a snackbar.
     */
    fun measureCryptoTime() {
        presenterScope.launch {
            val start = System.currentTimeMillis()

            withContext(Dispatchers.Default) {
                Timber.d("debugCrypto: start")
                (0..10000).forEach {
                    val cryptoParams = CryptoParams(
                        TermiusStorage.getInstance().salt,
                        TermiusStorage.getInstance().iv,
                        TermiusStorage.getInstance().macSalt
                    )
                    val encryptionKey: SecretKey = TermiusStorage.getInstance().getEncryptionKeySyncSafely()
                    val hMacKey: SecretKey = TermiusStorage.getInstance().getHMacKeySyncSafely()
                    val encodedEncryptionKey =
                        Base64.decode(TermiusStorage.getInstance().encodedEncryptionKey, Base64.NO_WRAP)
                    val encodedHMacKey =
                        Base64.decode(TermiusStorage.getInstance().encodedHMacKey, Base64.NO_WRAP)
                    val listener = CryptoCallbacks.Listener()
                    val cryptoEngine =
                        CryptoEngine(encryptionKey, hMacKey, encodedEncryptionKey, encodedHMacKey, listener)
                    val session = CryptoSession(true, cryptoParams, cryptoEngine)
                    session.decrypt(session.encrypt("test$it"))
                    session.dispose()
                }
            }

            val stop = System.currentTimeMillis()
            val delta = stop - start
            Timber.d("debugCrypto: time $delta")
            viewState.showInfoSnackbar("time $delta")
        }
    }

    /**
     * Runs the same 10001 round trips on one session built once, so comparing its delta with
     * measureCryptoTime isolates the per-round setup cost.
     */
    fun measureCryptoTimeAsync() {
        presenterScope.launch {
            val start = System.currentTimeMillis()

            withContext(Dispatchers.Default) {
                val cryptoParams = CryptoParams(
                    TermiusStorage.getInstance().salt,
                    TermiusStorage.getInstance().iv,
                    TermiusStorage.getInstance().macSalt
                )
                val encryptionKey: SecretKey = TermiusStorage.getInstance().getEncryptionKeySyncSafely()
                val hMacKey: SecretKey = TermiusStorage.getInstance().getHMacKeySyncSafely()
                val encodedEncryptionKey =
                    Base64.decode(TermiusStorage.getInstance().encodedEncryptionKey, Base64.NO_WRAP)
                val encodedHMacKey =
                    Base64.decode(TermiusStorage.getInstance().encodedHMacKey, Base64.NO_WRAP)
                val listener = CryptoCallbacks.Listener()
                val cryptoEngine =
                    CryptoEngine(encryptionKey, hMacKey, encodedEncryptionKey, encodedHMacKey, listener)
                val session = CryptoSession(true, cryptoParams, cryptoEngine)
                // Logs whether the single session reports itself initialized before the loop
                // starts using it.
                Timber.d("debugCrypto: ensure initialized ${session.isInitialized}")
                (0..10000).forEach {
                    session.decrypt(session.encrypt("test$it"))
                }
                session.dispose()
            }

            val stop = System.currentTimeMillis()
            val delta = stop - start
            Timber.d("debugCrypto: time $delta")
            viewState.showInfoSnackbar("time $delta")
        }
    }

    fun setSecureEnabled(enable: Boolean) {
        presenterScope.launch {
            storageChecker.isEnabled = enable
        }
    }

    fun setDataSharedFlag(setOn: Boolean) {
        presenterScope.launch {
            // Writes only when turning on or when the key already exists. With setOn false and no
            // key, nothing is written and the key stays absent; with setOn false and the key
            // present, false is stored.
            if (setOn || insensitiveKeyValueRepository.contains("was_data_shared")) {
                val editor = insensitiveKeyValueRepository.edit()
                editor.putBoolean("was_data_shared", setOn)
                editor.apply()
            }
        }
    }

    /**
     * Removing the key makes the read in onFirstViewAttach fall back to false, which is why
     * the data-shared switch is unchecked here.
     */
    fun clearDataSharedFlag() {
        presenterScope.launch {
            val editor = insensitiveKeyValueRepository.edit()
            editor.remove("was_data_shared")
            editor.apply()
            viewState.setDataSharedChecked(false)
        }
    }

    fun setRateUsHostsItemShown(isVisible: Boolean) {
        presenterScope.launch {
            val editor = insensitiveKeyValueRepository.edit()
            // The stored value and the switch both follow isVisible, matching what
            // onFirstViewAttach reads on the next first attach.
            editor.putBoolean("show_rate_us_hosts_item", isVisible)
            editor.apply()
            viewState.setRateUsHostsItemChecked(isVisible)
        }
    }

    fun setAutoSyncEnabled(isEnabled: Boolean) {
        presenterScope.launch {
            // The holder is called only when the requested state differs from the current one, so
            // repeating the same value does nothing.
            if (isEnabled != syncStateHolder.isAutoSyncEnabled()) {
                if (isEnabled) {
                    syncStateHolder.enableAutoSync()
                } else {
                    syncStateHolder.disableAutoSync()
                }
            }
        }
    }

    fun sendSharedHostsIds() {
        presenterScope.launch {
            // Keeps vaults that match any of the shared, owned or team filters and drops the rest
            // through mapNotNull; for example, three vaults where one matches none of the filters
            // yield two keys. Local log cleanup for those keys runs before the batch send.
            val ids = vaultRepository
                .getVaults()
                .mapNotNull {
                    if (VaultFilters.isSharedVault(it) ||
                        VaultFilters.isOwnedVault(it) ||
                        VaultFilters.isTeamVault(it)
                    ) {
                        it.originalKey
                    } else null
                }.toLongArray()

            sendIds(ids)
            batchSender.send(ids)
        }
    }

    private suspend fun sendIds(ids: LongArray) {
        // Deletes session log files for each id in turn through the cleaner, which uses its own
        // SessionLogManager; the app context is fetched on every iteration.
        for(id in ids) {
            val context = TermiusApplication.getTermiusAppContext()
            sessionLogFilesCleaner.deleteSessionLogFiles(context, id)
        }
    }


    companion object {
        /**
         * Kept in the companion, so it is process-wide, outlives any single presenter, and is
         * false again only in a new process.
         */
        private var debugFlag = false

        fun setDebugFlag(value: Boolean) {
            debugFlag = value
        }
    }
}
