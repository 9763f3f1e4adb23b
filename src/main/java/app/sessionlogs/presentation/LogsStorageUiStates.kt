package app.sessionlogs.presentation

import app.sessionlogs.promotion.LogsPromotion
import logsmodels.VaultLogsSettingItem

/** The screen's first state: nothing listed, no dialog, no promotion. */
fun LogsStorageUiState() = LogsStorageUiState(false, DisableLogsDialogState.Invisible.INSTANCE, null, false, emptyList<VaultLogsSettingItem>())

/** The Java state class's copy, with Kotlin's named and default arguments. */
fun LogsStorageUiState.copy(
    isSyncAvailable: Boolean = this.isSyncAvailable,
    confirmDisablingLogsDialogState: DisableLogsDialogState = this.confirmDisablingLogsDialogState,
    promotion: LogsPromotion? = this.promotion,
    canShowNeedCustomRetentionPoliciesMessage: Boolean = this.canShowNeedCustomRetentionPoliciesMessage,
    vaultLogsSettingsState: List<VaultLogsSettingItem> = this.vaultLogsSettingsState,
) = copy(isSyncAvailable, confirmDisablingLogsDialogState, promotion, canShowNeedCustomRetentionPoliciesMessage, vaultLogsSettingsState)
