/*
 * Drives the session logs screen by merging stored session logs, vault selection, pro mode, logs
 * storage size and team-member cache signals into one SessionLogsUiState, and by emitting one-shot
 * screen actions through a buffered channel. Logs are filtered to the checked vaults, grouped
 * under formatted titles and mapped to items on the IO dispatcher. A second pass then fills in
 * missing user avatars on the state that is already published. The checked vaults decide which
 * empty-screen variant is shown, while storage size and pro mode decide the promotion. The
 * observers started in init each write their own fields of the state through update or
 * compareAndSet, so the order in which they emit does not matter.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import bh.PromotionsRepository
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import ak.FilterEntityHelper
import ak.VaultsInteractor
import eh.Hashing
import repositories.IsLoginedRepository
import repositories.IsProModeActiveRepository
import app.session.logs.LogUser
import app.session.logs.LogsState
import app.session.logs.Promotion
import app.session.logs.SessionLogItem
import app.session.logs.SessionLogsScreenAction
import app.session.logs.SessionLogsTableData
import im.UserAvatarDownloader
import app.sessionlogs.ActiveConnectionFilter
import app.sessionlogs.ConnectionTagsResolver
import app.sessionlogs.DurationFormatter
import app.sessionlogs.HostIconResolver
import app.sessionlogs.LogsEnabledChecker
import app.sessionlogs.SessionLogItemMapper
import app.sessionlogs.SessionLogManager
import app.sessionlogs.SessionLogTitleFormatter
import app.sessionlogs.SessionLogsColumnStore
import app.sessionlogs.IsLogsStorageOversizedUseCase
import app.sessionlogs.TeamDeviceInfoProvider
import app.sessionlogs.VaultSyncPolicy
import app.sessionlogs.presentation.SessionLogsUiState
import app.sessionlogs.presentation.copy
import app.session.logs.SessionLogColumn
import sessionlogmodels.SessionLogTitle
import kj.GetOrDownloadUserAvatarUseCase
import kj.PrepareVaultsSelectorStateUseCase
import kj.UserAvatarColorUseCase
import kj.UserAvatarInitialsUseCase
import app.sync.db.SessionLogAndLastConnection
import app.sync.db.VaultDbModel
import lp.TeamAccessStatusChecker
import app.storage.SessionLogsAndLastConnectionsDaoRepository
import teamdevices.GetTeamDeviceInfoUseCase
import app.storage.VaultRepository
import mp.GetTeamAccessStatusUseCase
import mp.TeamUsersCache
import mp.VaultsAccessUseCase
import pp.UserAvatarCache
import datasize.DataSize as StorageSize
import datasize.DataSizeUnit as StorageUnit
import vault.VaultsSelectorState
import tg.DependencyProvider as AppDependencies
import tg.DependencyProvider as ServiceLocator
import vaults.VaultTypes
import wp.TeamMembersCacheRepository
import analytics.AvoAnalytics
import yl.SyncServiceWatchRepository
import repositories.UserFullNameRepository
import connections.mapping.OsTypeMapper
import connections.mapping.TagsFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the screen state for the lifetime of the ViewModel. Every collector and handler runs in
 * viewModelScope, so all of them are cancelled when the ViewModel is cleared.
 */
internal class SessionLogsViewModel(application: Application) : AndroidViewModel(application) {

    private val application = application
    private val termiusStorage = TermiusStorage.getInstance()
    private val avoAnalytics by lazy { AvoAnalytics.getInstance() }
    private val syncServiceWatchRepository by lazy { createSyncServiceWatchRepository() }
    private val isLoginedRepository by lazy { IsLoginedRepository(termiusStorage) }
    private val sessionLogsAndLastConnectionsDaoRepository = SessionLogsAndLastConnectionsDaoRepository.create()
    private val promotionsRepository = PromotionsRepository(termiusStorage.insensitiveKeyValueRepository)
    private val vaultsInteractor = VaultsInteractor(VaultRepository.getInstance())

    /**
     * Lazy helpers are built on first use, which is usually the first emission of the flow that
     * needs them.
     */
    private val prepareSessionLogItemUseCase by lazy { createPrepareSessionLogItemUseCase() }
    private val getOrDownloadUserAvatarUseCase by lazy { createGetOrDownloadUserAvatarUseCase() }

    /**
     * Loads and saves column visibility in the insensitive key-value repository, using the shared
     * JSON converter.
     */
    private val sessionLogsTableColumnsStatesInteractor by lazy {
        SessionLogsColumnStore(
            AppDependencies.getJsonConverter(),
            termiusStorage.insensitiveKeyValueRepository
        )
    }
    private val filterSessionLogsUseCase by lazy { createFilterSessionLogsUseCase() }
    private val getTeamAccessStatusUseCase = GetTeamAccessStatusUseCase(termiusStorage)
    private val prepareVaultsSelectorStateUseCase = PrepareVaultsSelectorStateUseCase(
        sessionStorage = termiusStorage,
        vaultsInteractor = vaultsInteractor,
        promotionsRepository = promotionsRepository,
        getTeamAccessStatusUseCase = getTeamAccessStatusUseCase,
        vaultsAccessUseCase = VaultsAccessUseCase(
            termiusStorage,
            promotionsRepository,
            getTeamAccessStatusUseCase
        )
    )
    private val isLogsStorageOversizedUseCase by lazy { IsLogsStorageOversizedUseCase() }
    private val canChangeVaultLogsSettingUseCase by lazy { VaultSyncPolicy(termiusStorage) }
    private val isVaultLogsSettingEnabledUseCase by lazy {
        LogsEnabledChecker(
            vaultLogsSettingsDaoRepository = VaultLogsSettingsDaoRepository.create()
        )
    }
    private val prepareSessionLogsHeaderUseCase by lazy { SessionLogTitleFormatter() }

    private val sessionLogsStorageRepository by lazy { SessionLogManager() }

    private val isProModeActiveRepository by lazy {
        IsProModeActiveRepository(
            AppDependencies.getProModeStorage()
        )
    }

    /**
     * Shared cold flows. Each collector below starts its own upstream collection.
     */
    private val isLoginedFlow = isLoginedRepository.observeIsLogined()
    private val isProModeActiveFlow = isProModeActiveRepository.observeProMode()
        .distinctUntilChanged()

    private val vaultsFlow = vaultsInteractor.observeVaults()
    /**
     * Recomputed whenever the vault list or the pro-mode flag changes. WhileSubscribed(5_000)
     * keeps the upstream running for 5 seconds after the last subscriber leaves, so a short gap in
     * collection does not restart it. Until the first combination arrives, subscribers see an
     * empty VaultsSelectorState.
     */
    val vaultsSelectorState: StateFlow<VaultsSelectorState> = combine(
        vaultsFlow,
        isProModeActiveFlow
    ) { vaults, isProModeActive ->
        prepareVaultsSelectorStateUseCase.prepare(
            isProModeActive = isProModeActive,
            vaults = vaults
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = VaultsSelectorState()
    )

    private val sessionLogsAndLastConnectionsFlow =
        sessionLogsAndLastConnectionsDaoRepository.observeSessionLogsAndLastConnections()
            .distinctUntilChanged()
    /**
     * Only vaults with isChecked set reach the filter. If no vault is checked, the filter receives
     * an empty selection. A changed vault list re-filters the current logs even when the logs
     * themselves did not change.
     */
    private val filteredLastConnectionsFlow = combine(
        sessionLogsAndLastConnectionsFlow,
        vaultsFlow
    ) { sessionLogsAndLastConnections, vaults ->
        val selectedVaults = vaults.filter { it.isChecked }
        filterSessionLogsUseCase.filterEntities(selectedVaults, sessionLogsAndLastConnections)
    }.distinctUntilChanged()

    /**
     * Written by observeLogsStorageSize and read by observePromotions. It starts at 0 bytes, so no
     * oversized promotion can appear before the first size calculation.
     */
    private val logsStorageSizeBytesFlow = MutableStateFlow(0L)
    /**
     * StateFlow drops equal values, so reporting the same device type twice does not reload the
     * columns.
     */
    private val isTabletFlow = MutableStateFlow(false)
    /**
     * A change signal with no payload. observeSessionLogs combines with it only to regroup logs
     * when the team-member cache changes.
     */
    private val teamMembersCacheChangedEvent = Channel<Any>(Channel.BUFFERED)

    private val _uiState = MutableStateFlow(SessionLogsUiState())
    /**
     * Each time collection starts, onStart reloads the saved column states before the first value
     * is emitted.
     */
    val uiState = _uiState
        .onStart { updateSessionLogsTableColumnStates() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SessionLogsUiState()
        )
    /**
     * A buffered Channel delivers each action to a single collector. Actions sent while nobody
     * collects are queued rather than dropped, unless the buffer is full.
     */
    private val _screenActionFlow = Channel<SessionLogsScreenAction>(Channel.BUFFERED)
    val screenActionFlow = _screenActionFlow.receiveAsFlow()

    /**
     * The column reload runs once at start because isTabletFlow emits its initial false. It runs
     * again for every later device-type change.
     */
    init {
        observeProModeState()
        observeVaults()
        observeSessionLogs()
        observeLogsStorageSize()
        observePromotions()
        observeTeamMembersCache()
        isTabletFlow
            .onEach { updateSessionLogsTableColumnStates() }
            .launchIn(viewModelScope)
    }

    /**
     * Pull to refresh is offered only while pro mode is active.
     */
    private fun observeProModeState() = isProModeActiveFlow.onEach { isProModeActive ->
        _uiState.update { state ->
            state.copy(canPullToRefresh = isProModeActive)
        }
    }.launchIn(viewModelScope)

    /**
     * Recomputed whenever either the byte count or pro mode changes. Pro mode always wins and
     * gives Promotion.Other. Otherwise the size is converted to whole megabytes, truncated by
     * toInt, so 5.9 MB becomes 5. The oversize check then decides between Promotion.Oversized
     * carrying that number and no promotion (null).
     */
    private fun observePromotions() = combine(
        logsStorageSizeBytesFlow,
        isProModeActiveFlow,
    ) { logsStorageSizeBytes, isProModeActive ->
        val logsStorageSizeMb = StorageSize.from(logsStorageSizeBytes, StorageUnit.BYTES)
            .inMegabytes()
            .toInt()
        when {
            isProModeActive -> Promotion.Other
            isLogsStorageOversizedUseCase.execute(logsStorageSizeMb) -> {
                Promotion.Oversized(logsStorageSizeMb)
            }

            else -> null
        }
    }
        .onEach { promotion ->
            _uiState.update { state ->
                state.copy(promotion = promotion)
            }
        }
        .launchIn(viewModelScope)

    /**
     * combine emits only after both sources have emitted at least once. Logs therefore stay off
     * screen until the team-member cache signal arrives once. After that, either a log change or a
     * cache change regroups the full list.
     */
    private fun observeSessionLogs() = combine(
        filteredLastConnectionsFlow,
        teamMembersCacheChangedEvent.receiveAsFlow()
    ) { logs, _ -> groupSessionLogs(logs) }
        .onEach { sessionLogsMap ->
            _uiState.update { state ->
                state.copy(
                    sessionLogsTableData = state.sessionLogsTableData.copy(data = sessionLogsMap)
                )
            }
            // Items are published first, with whatever avatars they already have. Missing avatars
            // are then filled in asynchronously by loadUserAvatars.
            loadUserAvatars()
        }
        .launchIn(viewModelScope)

    /**
     * groupBy keeps the keys in the order their first item appears, so group order follows the
     * incoming list order. Within each group, items are built concurrently with async. awaitAll
     * returns them in the original order, and coroutineScope makes one failed item cancel and fail
     * the whole grouping.
     */
    private suspend fun groupSessionLogs(
        sessionLogsAndLastConnection: List<SessionLogAndLastConnection>
    ) = withContext(Dispatchers.IO) {
        sessionLogsAndLastConnection
            .groupBy { logAndConnection ->
                prepareSessionLogsHeaderUseCase.formatTitle(logAndConnection)
            }.mapValues { logsAndConnectionsEntry ->
                coroutineScope {
                    logsAndConnectionsEntry.value.map { logAndConnection ->
                        async {
                            prepareSessionLogItemUseCase.buildSessionLogDetails(
                                context = application,
                                item = logAndConnection
                            )
                        }
                    }.awaitAll()
                }
            }
    }

    /**
     * Watches a hashed key in the shared key-value store through a LiveData-backed repository.
     * Repeated equal values are dropped before they reach the channel, so only real changes
     * trigger a regroup.
     */
    private fun observeTeamMembersCache() {
        TeamMembersCacheRepository(
            sharedPreferences = TermiusStorage
                .getInstance()
                .keyValueStorage
                .keyValueStore,
            coroutineScopeProvider = CoroutineScope(Dispatchers.IO)
        )
            .observe(
                Hashing.getSHA256("7465616D5F6D656D626572735F6F6E6C696E655F6361636865"),
                defaultValue = ""
            )
            .asFlow()
            .distinctUntilChanged()
            .onEach {
                // The payload is ignored. Only the fact that a signal arrived matters.
                teamMembersCacheChangedEvent.send(Any())
            }.launchIn(viewModelScope)
    }

    /**
     * Reacts only to the checked vaults. The empty-screen state is recomputed inside update from
     * that subset each time the list changes.
     */
    private fun observeVaults() = vaultsFlow
        .distinctUntilChanged()
        .onEach { vaults ->
            _uiState.update { screenState ->
                val selectedVaults = vaults.filter { it.isChecked }
                screenState.copy(
                    emptyState = determineEmptyScreenState(selectedVaults)
                )
            }
        }
        .launchIn(viewModelScope)

    /**
     * Picks the empty-screen variant. With one vault, a personal vault or an unrestricted team
     * vault defers to singleVaultState, and a team vault with restricted access shows
     * NoAccessToTeamVault. With several vaults, one vault with logging enabled is enough for
     * SelectedMultipleVaults. Otherwise the flag passed to LogsDisabledInVaults is true only if
     * every vault passes shouldUseVaultStorage. For example, two vaults with logging off where
     * only one passes give LogsDisabledInVaults(false). No checked vaults gives Common.
     */
    private suspend fun determineEmptyScreenState(vaults: List<VaultDbModel>): LogsState {
        return when {
            vaults.size == 1 -> {
                val vault = vaults.first()
                when {
                    !VaultTypes.isTeam(vault) -> singleVaultState(vault = vault)

                    TeamAccessStatusChecker.isRestricted(
                        status = getTeamAccessStatusUseCase.getStatus()
                    ) -> LogsState.NoAccessToTeamVault.INSTANCE

                    else -> singleVaultState(vault = vault)
                }
            }

            vaults.size > 1 -> {
                val logsAreEnabledInAtLeastOneVault = vaults.any { vault ->
                    isVaultLogsSettingEnabledUseCase.isLoggingEnabled(vault)
                }
                when {
                    logsAreEnabledInAtLeastOneVault -> LogsState.SelectedMultipleVaults.INSTANCE

                    else -> LogsState.LogsDisabledInVaults(
                        vaults.all { vault ->
                            canChangeVaultLogsSettingUseCase.shouldUseVaultStorage(vault)
                        }
                    )
                }
            }

            else -> LogsState.Common.INSTANCE
        }
    }

    /**
     * If logging is enabled the state is Common. Otherwise the disabled state carries whether this
     * vault passes shouldUseVaultStorage.
     */
    private suspend fun singleVaultState(vault: VaultDbModel): LogsState {
        return when {
            isVaultLogsSettingEnabledUseCase.isLoggingEnabled(vault) -> LogsState.Common.INSTANCE

            else -> LogsState.LogsDisabledInVault(
                canChangeVaultLogsSettingUseCase.shouldUseVaultStorage(
                    vault
                )
            )
        }
    }

    /**
     * The size is recalculated on every log-list emission, and the new value feeds the promotion
     * logic through logsStorageSizeBytesFlow.
     */
    private fun observeLogsStorageSize() = sessionLogsAndLastConnectionsFlow
        .onEach {
            val logsStorageSizeBytes = sessionLogsStorageRepository.calculateLogsSize(application)
            logsStorageSizeBytesFlow.value = logsStorageSizeBytes
        }
        .launchIn(viewModelScope)

    /**
     * Optimistic update loop. It snapshots the state, resolves avatars off the main thread, and
     * commits only if _uiState still equals the snapshot. If another observer changed the state in
     * the meantime, the work is redone on the fresh state, so newer logs or columns are never
     * overwritten with stale data.
     */
    private fun loadUserAvatars() {
        viewModelScope.launch {
            do {
                val oldState = _uiState.value
                val newValue = withContext(Dispatchers.IO) {
                    loadUserAvatarsFor(oldState)
                }
            } while (_uiState.compareAndSet(
                    oldState,
                    oldState.copy(sessionLogsTableData = newValue)
                ).not()
            )
        }
    }

    /**
     * Keeps columns and group keys, and resolves every item of every group concurrently. Result
     * order matches the input order.
     */
    private suspend fun loadUserAvatarsFor(state: SessionLogsUiState): SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> {
        val tableData = state.sessionLogsTableData
        return coroutineScope {
            tableData.copy(
                data = tableData.data.mapValues { entry ->
                    entry.value.map { logItem ->
                        async { loadUserAvatar(logItem) }
                    }.awaitAll()
                }
            )
        }
    }

    /**
     * Only authenticated users without an avatar URI trigger a cache lookup or download. Users
     * with no account, or with a URI already set, come back unchanged, which keeps repeated passes
     * cheap.
     */
    private suspend fun loadUserAvatar(sessionLogItem: SessionLogItem): SessionLogItem {
        return when (val user = sessionLogItem.user) {
            LogUser.NoAccount -> sessionLogItem

            is LogUser.Authenticated -> when (user.avatarUri) {
                null -> sessionLogItem.copy(
                    user = user.copy(
                        avatarUri = getOrDownloadUserAvatarUseCase.getOrDownload(
                            context = application,
                            userId = user.userId
                        )
                    )
                )

                else -> sessionLogItem
            }
        }
    }

    private fun createSyncServiceWatchRepository(): SyncServiceWatchRepository {
        return SyncServiceWatchRepository(
            ServiceLocator.get().syncServiceHelper
        )
    }

    /**
     * Filters the combined logs against the selected vaults, using the session manager singleton
     * and the entity filter helper.
     */
    private fun createFilterSessionLogsUseCase(): ActiveConnectionFilter {
        return ActiveConnectionFilter(
            SessionManager.getInstance(),
            FilterEntityHelper.create()
        )
    }

    private fun createGetOrDownloadUserAvatarUseCase(): GetOrDownloadUserAvatarUseCase {
        return GetOrDownloadUserAvatarUseCase(
            avatarsCacheRepository = AppDependencies.getAvatarsCacheRepository(),
            downloader = UserAvatarDownloader(
                syncRestApiClientFactory = AppDependencies.getSyncRestApiClientFactory(),
                ioDispatcher = AppDependencies.getIoDispatcher()
            ),
            userAvatarCache = UserAvatarCache(
                converter = AppDependencies.getJsonConverter(),
                keyValueRepository = termiusStorage.insensitiveKeyValueRepository
            )
        )
    }

    /**
     * Builds the mapper that turns one log-and-connection record into a display item. It receives
     * resolvers for host icon, duration, tags, device info, cached team users and the user's full
     * name.
     */
    private fun createPrepareSessionLogItemUseCase(): SessionLogItemMapper {
        return SessionLogItemMapper(
            termiusStorage = termiusStorage,
            avatarsCacheRepository = AppDependencies.getAvatarsCacheRepository(),
            getUserAvatarInitialsUseCase = UserAvatarInitialsUseCase(),
            getUserAvatarColorUseCase = UserAvatarColorUseCase(),
            getHostIconForSessionLogUseCase = HostIconResolver(
                OsTypeMapper()
            ),
            getSessionLogDurationTimeUseCase = DurationFormatter(),
            getHostTagsForSessionLogUseCase = ConnectionTagsResolver(
                TagsFormatter()
            ),
            getDeviceInfoForSessionLogUseCase = TeamDeviceInfoProvider(
                termiusStorage = TermiusStorage.getInstance(),
                getTeamDeviceInfoUseCase = GetTeamDeviceInfoUseCase()
            ),
            getCachedTeamUsersUseCase = TeamUsersCache(
                keyValueStorage = termiusStorage.keyValueStorage,
                jsonConverter = AppDependencies.getJsonConverter()
            ),
            userFullNameRepository = UserFullNameRepository(
                termiusStorage.insensitiveKeyValueRepository
            )
        )
    }

    /**
     * Does nothing when sync is disabled, so pull to refresh then only toggles the indicator.
     */
    private suspend fun requestFullSync() {
        if (!termiusStorage.isSyncEnabled()) return

        syncServiceWatchRepository.requestSync()
    }

    /**
     * On tablets every stored column is forced visible. On phones the saved visibility is used as
     * is. The loaded list replaces only the columns in the current table data.
     */
    private fun updateSessionLogsTableColumnStates() {
        viewModelScope.launch {
            val columns = sessionLogsTableColumnsStatesInteractor.loadColumns()
                .map { column ->
                    when (isTabletFlow.value) {
                        true -> column.copy(isVisible = true)
                        false -> column
                    }
                }
            _uiState.update { uiState ->
                uiState.copy(
                    sessionLogsTableData = uiState.sessionLogsTableData.copy(
                        columns = columns
                    )
                )
            }
        }
    }

    fun onBackToPersonalVaultClick() {
        viewModelScope.launch {
            // Long.MIN_VALUE stands for the personal vault.
            vaultsInteractor.selectVault(Long.MIN_VALUE)
        }
    }

    fun onContactUsClick() {
        viewModelScope.launch {
            // A missing API key yields an empty username, which is then formatted into the contact
            // URL string resource.
            val username = termiusStorage.apiKey?.username.orEmpty()
            _screenActionFlow.send(
                SessionLogsScreenAction.OpenContactUsUrl(
                    url = application.getString(
                        R.string.session_logs_contact_us_url,
                        username
                    )
                )
            )
            // Tracked after the action is queued. If send suspends on a full buffer, the event is
            // recorded late.
            avoAnalytics.trackContactUsClicked()
        }
    }

    fun onManageLogsClick() {
        viewModelScope.launch {
            _screenActionFlow.send(SessionLogsScreenAction.ManageLogs)
            avoAnalytics.trackManageLogsClicked()
        }
    }

    /**
     * The indicator turns on at once and turns off after the sync request returns plus a short
     * delay.
     */
    fun onPullToRefreshTriggered() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isRefreshing = true)
            }
            requestFullSync()

            // StateFlow collectors see only the latest value. Without this pause, true followed
            // almost at once by false could be merged into a single false and never shown.
            delay(PULL_TO_REFRESH_WORKAROUND_DELAY)
            _uiState.update { state ->
                state.copy(isRefreshing = false)
            }
        }
    }

    fun onScreenOpened() {
        viewModelScope.launch {
            avoAnalytics.trackScreenOpened()
        }
    }

    /**
     * Launched in viewModelScope, but the assignment itself does not suspend. The collector
     * started in init reloads the columns.
     */
    fun onScreenStateChanged(isTablet: Boolean) {
        viewModelScope.launch {
            isTabletFlow.value = isTablet
        }
    }

    fun onSessionLogItemClicked() {
        viewModelScope.launch {
            _screenActionFlow.send(SessionLogsScreenAction.SessionLogItemClicked)
        }
    }

    /**
     * Flips the visibility of the column at columnIndex and leaves the others unchanged. An index
     * outside the list changes nothing but still saves the list. The saved list matches what is
     * written to the state.
     */
    fun onSessionLogsColumnClicked(columnIndex: Int) {
        viewModelScope.launch {
            _uiState.update { screenState ->
                val columns = screenState.sessionLogsTableData.columns
                    .mapIndexed { index, stateColumn ->
                        if (index == columnIndex) {
                            stateColumn.copy(isVisible = !stateColumn.isVisible)
                        } else {
                            stateColumn
                        }
                    }
                // Saves inside the update lambda, so the stored list is the same toggled list that
                // the state receives.
                sessionLogsTableColumnsStatesInteractor.saveColumns(columns)
                screenState.copy(
                    sessionLogsTableData = screenState.sessionLogsTableData.copy(
                        columns = columns
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Pause in milliseconds between the sync request and clearing the refreshing flag.
         */
        private const val PULL_TO_REFRESH_WORKAROUND_DELAY = 50L
    }
}
