/*
 * Backs the session logs storage screen by merging team, Pro mode, login, vault, per-vault log
 * setting and on-disk log size streams into one LogsStorageUiState, and by sending one-off screen
 * actions through a buffered channel. Each observer started in init changes only its own fields
 * through update, so their emissions can interleave in any order. A user toggle goes through
 * onVaultLogsSettingChange, which enables logs at once but asks for confirmation before disabling.
 * Both paths end in updateVaultLogsSetting, which runs the change use case and then logs, requests
 * a sync and records analytics when it succeeds.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import analytics.AvoAnalytics
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import breadcrumbs.BreadcrumbType
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import datasize.DataSize
import datasize.DataSizeUnit
import interactors.VaultsInteractor
import io.sentry.SentryLevel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import logging.createEvent
import logsmodels.LogsScreenAction
import app.sessionlogs.promotion.LogsPromotion as LogsStorageStatus
import logsmodels.VaultLogsSettingItem
import logssettings.SessionLogsRemoteSettings
import logssettings.SessionLogsSettingsStorage
import app.sessionlogs.presentation.DisableLogsDialogState
import app.sessionlogs.presentation.LogsStorageUiState
import app.sessionlogs.presentation.copy
import vp.VaultFilters as VaultPolicies
import repositories.HasTeamStateRepository
import repositories.IsLoginedRepository
import repositories.IsProModeActiveRepository
import app.sessionlogs.LogsEnabledChecker
import app.sessionlogs.SessionLogsCleaner
import app.sessionlogs.SessionLogManager as SessionLogsStorageRepository
import app.sessionlogs.SessionLogsSynchronizer
import app.sessionlogs.IsLogsStorageOversizedUseCase
import app.sessionlogs.VaultLogsSettingsUpdater
import app.sessionlogs.VaultSyncPolicy
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.storage.VaultRepository
import sync.DebouncedFullSyncRequester
import team.TeamStateSource

class LogsStorageViewModel(application: Application) : AndroidViewModel(application) {

    // Getting domain parts
    private val application: Application = application
    private val termiusStorage = TermiusStorage.getInstance()
    private val avoAnalytics = AvoAnalytics.getInstance()
    private val debouncedFullSyncRequester by lazy {
        DebouncedFullSyncRequester.getInstance()
    }

    // Use cases
    private val isLogsStorageOversizedUseCase by lazy {
        IsLogsStorageOversizedUseCase()
    }

    private val canChangeVaultLogsSettingUseCase by lazy {
        VaultSyncPolicy(termiusStorage)
    }

    /**
     * Dependencies are lazy, so this one can use vaultLogsSettingsDaoRepository even though that
     * field is declared further down; it is resolved on first access rather than in declaration
     * order.
     */
    private val isVaultLogsSettingEnabledUseCase by lazy {
        LogsEnabledChecker(vaultLogsSettingsDaoRepository)
    }

    /**
     * The cleaner, synchronizer and updater all get the same vaultLogsSettingsDaoRepository
     * instance, so they read and write one settings store.
     */
    private val changeVaultLogsSettingUseCase by lazy {
        ChangeVaultLogsSettingUseCase(
            termiusStorage,
            SessionLogsSettingsStorage(),
            SessionLogsRemoteSettings(),
            vaultLogsSettingsDaoRepository,
            SessionLogsCleaner(LastConnectionsDaoRepository.getInstance(), sessionLogsDaoRepository, sessionLogsStorageRepository),
            SessionLogsSynchronizer(vaultLogsSettingsDaoRepository),
            VaultLogsSettingsUpdater(vaultLogsSettingsDaoRepository),
        )
    }

    // Repositories
    private val isLoginedRepository by lazy {
        IsLoginedRepository(termiusStorage)
    }

    private val sessionLogsDaoRepository by lazy {
        SessionLogRepository.getInstance()
    }

    private val vaultLogsSettingsDaoRepository by lazy {
        VaultLogsSettingsDaoRepository.getInstance()
    }

    private val sessionLogsStorageRepository by lazy {
        SessionLogsStorageRepository()
    }

    private val hasTeamStateRepository by lazy {
        HasTeamStateRepository(
            TeamStateSource.getInstance()
        )
    }

    private val isProModeActiveRepository by lazy {
        IsProModeActiveRepository(
            TeamStateSource.getInstance()
        )
    }

    private val vaultsInteractor by lazy {
        VaultsInteractor(
            VaultRepository.getInstance()
        )
    }

    // Actions
    private val _screenActionFlow = Channel<LogsScreenAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to a single collector once; with BUFFERED capacity, send
     * suspends only when the buffer is full, so actions sent while no screen collects wait in the
     * buffer.
     */
    val screenActionFlow = _screenActionFlow.receiveAsFlow()

    // Combined flows
    private val isProModeActiveFlow = isProModeActiveRepository.observe().distinctUntilChanged()
    private val hasTeamFlow = hasTeamStateRepository.observe().distinctUntilChanged()
    private val vaultsFlow = vaultsInteractor.observe()
    private val vaultLogsSettingsFlow = vaultLogsSettingsDaoRepository.observeAll()
    /**
     * Holds 0 until the first size calculation finishes; observePromotions and the analytics call
     * in updateVaultLogsSetting both read it.
     */
    private val logsStorageSizeBytesFlow = MutableStateFlow(0L)

    private val isLoginedFlow = isLoginedRepository.observe()

    // State
    private val _uiState = MutableStateFlow(LogsStorageUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * This block must stay below the flow properties, because property initializers and init run
     * in declaration order and the observers would otherwise read uninitialized fields.
     */
    init {
        observeHasTeamValue()
        observeProModeState()
        observeVaultLogsSettingsState()
        observeLogsStorageSize()
        observePromotions()
    }

    private fun observeHasTeamValue() {
        hasTeamFlow
            .onEach { hasTeam ->
                _uiState.update {
                    it.copy(
                        canShowNeedCustomRetentionPoliciesMessage = if (hasTeam) {
                            termiusStorage.shouldShowNeedCustomRetentionPoliciesMessage()
                        } else {
                            true
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeLogsStorageSize() {
        // Any emission from the session log table triggers a recount; the emitted rows are ignored
        // and the size comes from calculateLogsSize on the stored files.
        sessionLogsDaoRepository.observeAll()
            .onEach {
                val logsStorageSizeBytes = sessionLogsStorageRepository.calculateLogsSize(application)
                logsStorageSizeBytesFlow.update { logsStorageSizeBytes }
            }
            .launchIn(viewModelScope)
    }

    private fun observeProModeState() {
        isProModeActiveFlow
            .onEach { isProModeActive ->
                _uiState.update {
                    it.copy(isSyncAvailable = isProModeActive)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observePromotions() {
        logsStorageSizeBytesFlow
            .combine(isLoginedFlow) { logsStorageSizeBytes, isLogined ->
                val promotion = if(!isLogined) {
                    // toInt keeps a whole-megabyte count, which is both checked against the limit
                    // and shown in the Oversized promotion.
                    val sizeInMegabytes = DataSize.of(logsStorageSizeBytes, DataSizeUnit.BYTES).toMegabytes().toInt()
                    val isOversized = isLogsStorageOversizedUseCase.execute(sizeInMegabytes)

                    if (isOversized) LogsStorageStatus.Oversized(sizeInMegabytes) else null
                } else {
                    null
                }

                _uiState.update { it.copy(promotion = promotion) }
            }
            .launchIn(viewModelScope)
    }

    private fun observeVaultLogsSettingsState() {
        // combine waits until all four flows have emitted once, then rebuilds the whole vault list
        // whenever any of them changes.
        combine(
            vaultLogsSettingsFlow,
            vaultsFlow,
            isProModeActiveFlow,
            hasTeamFlow
        ) { vaultLogsSettingsLocal, vaultsLocal, isProModeActive, hasTeam ->
            _uiState.update { currentState ->
                val vaultLogsSettingsState = vaultsLocal.mapNotNull { vault ->
                    // Listed when Pro mode and a team are both active, or when the vault is shared
                    val isProModeAndTeamActive = isProModeActive && hasTeam
                    val isSharedVault = VaultPolicies.isSharedVault(vault)
                    // For example, Pro mode active but no team and a vault that is not shared
                    // gives false, so mapNotNull drops that vault from the list.
                    val isVaultDisplayed = isProModeAndTeamActive || isSharedVault

                    if (isVaultDisplayed) {
                        VaultLogsSettingItem(
                            name = vault.name,
                            id = vault.remoteId,
                            isSyncAvailable = canChangeVaultLogsSettingUseCase.shouldUseVaultStorage(vault),
                            isChecked = currentState.vaultLogsSettingsState.find {
                                it.id == vault.remoteId
                            }?.isChecked ?: false,
                            isLogsEnabled = isVaultLogsSettingEnabledUseCase.isEnabled(
                                vaultLogsSettingsLocal.find { it.vaultId == vault.remoteId }
                            )
                        )
                    } else {
                        null
                    }
                }

                currentState.copy(
                    vaultLogsSettingsState = vaultLogsSettingsState
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only hides the dialog; the vault's setting is left unchanged.
     */
    fun onCancelDisablingLogs() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    confirmDisablingLogsDialogState = DisableLogsDialogState.Invisible.INSTANCE
                )
            }
        }
    }

    /**
     * Hides the dialog before the change starts, then disables logs for the vault named in the
     * confirmed dialog.
     */
    fun onConfirmDisablingLogs(vaultRemoteId: Long) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    confirmDisablingLogsDialogState = DisableLogsDialogState.Invisible.INSTANCE
                )
            }
            updateVaultLogsSetting(enabled = false, vaultRemoteId = vaultRemoteId)
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            _screenActionFlow.send(LogsScreenAction.Back)
        }
    }

    fun onAuthenticationSuccess() {
        viewModelScope.launch {

        }
    }

    fun onAuthenticationFailed() {
        viewModelScope.launch {

        }
    }

    fun onCreateAccountClick() {
        viewModelScope.launch {
            _screenActionFlow.send(LogsScreenAction.CreateAccount)

            avoAnalytics.trackCreateAccountClicked()
        }
    }

    fun onScreenOpened() {
        viewModelScope.launch {
            avoAnalytics.trackLogsStorageScreenOpened()
        }
    }

    fun onContactUsClick() {
        viewModelScope.launch {
            val apiKey = termiusStorage.apiKey
            val login = apiKey?.username ?: ""

            val contactUsUrl = application.getString(R.string.session_logs_contact_us_url, login)

            _screenActionFlow.send(LogsScreenAction.ContactUs(contactUsUrl))

            avoAnalytics.trackContactUsClicked()
        }
    }

    fun onVaultLogsSettingChange(vaultId: Long, shouldBeEnabled: Boolean) {
        viewModelScope.launch {
            // On a StateFlow, firstOrNull returns the current value without waiting.
            val currentState = _uiState.firstOrNull()
            val vaultLogsSettingsState = currentState?.vaultLogsSettingsState ?: return@launch
            val targetVault = vaultLogsSettingsState.find { state -> state.id == vaultId } ?: return@launch

            // Asking for the state a vault already has does nothing, so no dialog or change is
            // started.
            if (shouldBeEnabled == targetVault.isLogsEnabled) return@launch

            if (shouldBeEnabled) {
                updateVaultLogsSetting(shouldBeEnabled, vaultRemoteId = vaultId)
            } else {
                // Disabling does not happen here: the dialog is shown, and the change runs only if
                // the user confirms through onConfirmDisablingLogs.
                _uiState.update {
                    // The dialog's sync flag is taken from the current Pro mode value.
                    val isSyncAvailable = isProModeActiveFlow.first()

                    it.copy(
                        confirmDisablingLogsDialogState = DisableLogsDialogState.Visible(
                            targetVault.id,
                            targetVault.name,
                            isSyncAvailable
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns without doing anything when the vault is missing from the displayed list or from the
     * first vault list emitted, so the change only applies to vaults the screen shows.
     */
    private suspend fun updateVaultLogsSetting(enabled: Boolean, vaultRemoteId: Long) {
        val currentState = _uiState.firstOrNull()
        val vaultLogsSettingsState = currentState?.vaultLogsSettingsState ?: return
        val targetVault = vaultLogsSettingsState.find { it.id == vaultRemoteId } ?: return
        // The vault entity, not the list item, is what the change use case and the analytics call
        // need.
        val vaults = vaultsFlow.firstOrNull() ?: return
        val targetVaultEntity = vaults.find { it.remoteId == vaultRemoteId } ?: return

        // Marks the vault's item with isChecked = true while the change runs; the observer keeps
        // this flag across re-emissions until the reset at the end.
        _uiState.update { state ->
            state.copy(
                vaultLogsSettingsState = state.vaultLogsSettingsState.map {
                    if (it.id == vaultRemoteId) {
                        it.copy(isChecked = true)
                    } else {
                        it
                    }
                }
            )
        }

        // Only a Success result leads to logging, sync and analytics; an Unknown result is passed
        // to the screen as an action carrying the vault name.
        when (changeVaultLogsSettingUseCase.execute(application, targetVaultEntity, enabled)) {
            is ChangeVaultLogsSettingUseCase.Result.Success -> {
                val sentryGroup =
                    createEvent(
                        category = SENTRY_BREADCRUMB_CATEGORY_SESSION_LOG_RETENTION_POLICY_CHANGE,
                        type = BreadcrumbType.Settings
                    ).apply {
                        level = SentryLevel.INFO
                        setData(SENTRY_SESSION_LOGS_RETENTION_POLICY_STATE_KEY, enabled)
                        setData("vault_remote_id", targetVaultEntity.remoteId)
                        setData("authorized_user", termiusStorage.getAuthorizedUser())
                    }
                // The event records the new state, the vault remote id and the authorized user,
                // under the category and key defined in the companion object.
                Logger.log(sentryGroup)

                // Asks for a full sync through the debounced requester, so several quick changes
                // can share one sync.
                debouncedFullSyncRequester.request()

                val logsSizeBytes = logsStorageSizeBytesFlow.firstOrNull()

                // The local size is sent as a megabyte string; if the size flow yields nothing,
                // the value becomes an empty string through orEmpty.
                avoAnalytics.trackRetentionPolicyChanged(
                    vault = targetVaultEntity,
                    isPolicyEnabled = enabled,
                    localLogsSize = logsSizeBytes?.let { DataSize.of(it, DataSizeUnit.BYTES) }
                        ?.toMegabytes()?.toString().orEmpty()
                )
            }
            ChangeVaultLogsSettingUseCase.Result.Unknown -> {
                if (enabled) {
                    _screenActionFlow.send(LogsScreenAction.EnableLogs(targetVault.name))
                } else {
                    _screenActionFlow.send(LogsScreenAction.DisableLogs(targetVault.name))
                }
            }
        }

        // Clears isChecked for the vault after either result, ending the marker set before the use
        // case ran.
        _uiState.update { state ->
            state.copy(
                vaultLogsSettingsState = state.vaultLogsSettingsState.map {
                    if (it.id == vaultRemoteId) {
                        it.copy(isChecked = false)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Category and data key for the event logged after a successful policy change.
     */
    companion object {
        private const val SENTRY_BREADCRUMB_CATEGORY_SESSION_LOG_RETENTION_POLICY_CHANGE =
            "Session Logs Retention Policy Change"
        private const val SENTRY_SESSION_LOGS_RETENTION_POLICY_STATE_KEY = "retention_policy_state"
    }
}
