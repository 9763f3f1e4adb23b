/*
 * Shows the session logs screen and routes its user actions through SessionLogsViewModel. The
 * composable tells the model the screen was opened, collects its UI and vault-selector state
 * flows, and reacts to one-off screen actions by starting an activity or opening a URL. Each
 * callback from the content is forwarded to a model method. Bottom padding is computed from the
 * keyboard, system navigation bar and adaptive navigation layout so that content stays above the
 * keyboard.
 */
package app.sessionlogs.presentation

import android.content.Intent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.sessionlogs.presentation.SessionLogsTopAppBarKt.SessionLogsTopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session.logs.SessionLogsScreenAction
import app.ui.compose.ObserveAsEvents
import app.ui.compose.safeOpenUri
import app.ui.screen.rememberScreenState
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsViewModel
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreen
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.ViewLogsOnDesktopPromoScreen

@Composable
internal fun SessionLogsScreen(
    isPersonalVault: Boolean,
    onBackClick: () -> Unit = {},
    model: SessionLogsViewModel = viewModel(),
) {
    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.onScreenOpened() }
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Actions are handled as one-off events: two of them launch activities and the contact-us
    // action opens its URL through safeOpenUri.
    ObserveAsEvents(model.screenActionFlow) { action ->
        when (action) {
            SessionLogsScreenAction.SessionLogItemClicked -> context.startActivity(Intent(context, ViewLogsOnDesktopPromoScreen::class.java))
            SessionLogsScreenAction.ManageLogs -> context.startActivity(Intent(context, LogsStorageScreen::class.java))
            is SessionLogsScreenAction.OpenContactUsUrl -> uriHandler.safeOpenUri(action.url)
        }
    }

    // This runs on every recomposition, passing the remembered screen state to the model each
    // time.
    model.onScreenStateChanged(rememberScreenState())

    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val vaultsSelectorState by model.vaultsSelectorState.collectAsStateWithLifecycle()

    // The navigation suite type decides both the top padding for the rail layout and the bottom
    // offset for the bar layout.
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    val density = LocalDensity.current
    // Insets arrive in pixels and are converted to dp so they can be combined with the dp offsets
    // below.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
    val navigationBarsBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // Height of the navigation bar shown at the bottom in the bar layout
    val bottomBarOffset = if (navigationSuiteType == NavigationSuiteType.NavigationBar) 80.dp else 0.dp

    // For example, with a 300dp keyboard, 48dp navigation bars and the 80dp bar offset, the bottom
    // padding is 300 - 48 - 80 = 172dp. With the keyboard hidden the result is negative, so max
    // clamps it to 0dp.
    Scaffold(
        modifier = Modifier.padding(
            top = if (navigationSuiteType == NavigationSuiteType.NavigationRail) 15.dp else 0.dp,
            bottom = max(0.dp, imeBottom - navigationBarsBottom - bottomBarOffset)
        ),
        topBar = {
            SessionLogsTopAppBar(
                isPersonalVault,
                vaultsSelectorState,
                onBackClick, null, currentComposer, 0, 8
            )
        },
        content = { paddingValues ->
            SessionLogsScreenContent(
                showLogs = uiState.isRefreshing,
                hasSearch = uiState.canPullToRefresh,
                promotion = uiState.promotion,
                sessionLogsTableData = uiState.sessionLogsTableData,
                emptyState = uiState.emptyState,
                onTableColumnClick = model::onSessionLogsColumnClicked,
                onLogItemClick = { model.onSessionLogItemClicked() },
                onRefreshRequest = model::onPullToRefreshTriggered,
                onManageLogsClick = model::onManageLogsClick,
                onContactUsClick = model::onContactUsClick,
                onBackToPersonalVaultClick = model::onBackToPersonalVaultClick,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}
