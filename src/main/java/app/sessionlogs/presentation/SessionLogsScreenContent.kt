/*
 * Renders the session logs screen: a pull-to-refresh area showing either an empty state picked
 * from LogsState or a table of grouped log rows that scrolls both ways. SessionLogsScreenContent
 * measures the available width and hands it to SessionLogsTable, which removes the side padding to
 * get the minimum width shared by the promotion, column header and rows. The table's LazyColumn
 * sits inside a horizontal scroll box and lists, in order, an optional promotion banner with a
 * spacer, a sticky column header, then each group's header and rows. User actions are passed out
 * through callbacks; only the oversized promotion reports an analytics event itself.
 */
package app.sessionlogs.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.promotionRetained as OversizedPromotionBanner
import app.sessionlogs.presentation.SessionLogsCommonEmptyScreenKt.SessionLogsCommonEmptyScreen as SessionLogsEmptyState
import app.sessionlogs.presentation.StoredOnlyLatestSessionLogPromotionKt.StoredOnlyLatestSessionLogPromotion as ContactUsPromotionBanner
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.server.auditor.ssh.client.R

import analytics.AvoAnalytics
import app.components.ContentUnavailablePersonal
import app.session.logs.LogsState
import app.session.logs.SessionLogItem
import app.session.logs.SessionLogColumn
import sessionlogmodels.SessionLogTitle
import app.session.logs.SessionLogsTableData
import app.session.logs.Promotion
import app.sessionlogs.components.SessionLogItemRowKt.SessionLogItemRow
import app.sessionlogs.components.SessionLogsGroupHeader
import app.sessionlogs.components.SessionLogsTableHeader
import theme.AppTheme

/**
 * Picks between the empty state and the table from whether the table data has any groups, and
 * overlays the refresh indicator on either.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionLogsScreenContent(
    showLogs: Boolean,
    hasSearch: Boolean,
    onRefreshRequest: () -> Unit,
    promotion: Promotion?,
    sessionLogsTableData: SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem>,
    emptyState: LogsState,
    onTableColumnClick: (Int) -> Unit,
    onLogItemClick: (SessionLogItem) -> Unit,
    onManageLogsClick: () -> Unit,
    onContactUsClick: () -> Unit,
    onBackToPersonalVaultClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // The same value becomes the LazyColumn's horizontal content padding, so changing it shifts
    // the rows and narrows the table by twice the amount.
    val horizontalPadding = remember { 10.dp }

    Surface {
        BoxWithConstraints(
            modifier = modifier.fillMaxSize(),
        ) {
            // Taken from the constraints of the full-size box, so the table's minimum width
            // follows the screen width and not the content width.
            val tableColumnWidth = maxWidth

            // The pull gesture works only while hasSearch is true; showLogs is passed as the
            // refreshing flag here and to the indicator so both agree.
            Box(
                modifier = Modifier.pullToRefresh(
                    isRefreshing = showLogs,
                    state = pullToRefreshState,
                    enabled = hasSearch,
                    onRefresh = onRefreshRequest,
                ),
            ) {
                // data is iterated as key and item list pairs further down, so empty here means
                // there are no groups at all.
                if (sessionLogsTableData.data.isEmpty()) {
                    EmptyStateContent(
                        emptyState = emptyState,
                        onBackToPersonalVaultClick = onBackToPersonalVaultClick,
                    )
                } else {
                    // SessionLogsTable uses the horizontal padding as content padding and
                    // subtracts it from the width.
                    SessionLogsTable(
                        lazyListState = rememberLazyListState(),
                        maxWidth = tableColumnWidth,
                        horizontalPadding = horizontalPadding,
                        promotion = promotion,
                        sessionLogsTableData = sessionLogsTableData,
                        onTableColumnClick = onTableColumnClick,
                        onLogItemClick = onLogItemClick,
                        onManageLogsClick = onManageLogsClick,
                        onContactUsClick = onContactUsClick,
                    )
                }

                // Declared after the content so it draws on top, pinned to the top centre of the
                // box.
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = showLogs,
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = AppTheme.colors.refreshIndicator,
                )
            }
        }
    }
}

@Composable
private fun EmptyStateContent(
    emptyState: LogsState,
    onBackToPersonalVaultClick: () -> Unit,
) {
    // A title and description pair for the four text-based states; the other branches return
    // early, so only those four reach the shared empty screen below.
    val texts = when (emptyState) {
        LogsState.Common.INSTANCE -> {
            stringResource(R.string.no_logs_in_selected_vault_title) to
                stringResource(R.string.session_logs_empty_screen_common_description)
        }

        LogsState.SelectedMultipleVaults.INSTANCE -> {
            stringResource(R.string.no_logs_in_selected_vaults_title) to
                stringResource(R.string.session_logs_empty_screen_common_description)
        }

        is LogsState.LogsDisabledInVault -> {
            stringResource(R.string.logs_are_disabled_for_the_selected_vault) to
                if (emptyState.canChangeVaultLogsSetting) {
                    stringResource(R.string.enable_logs_for_this_vault_in_settings)
                } else {
                    ""
                }
        }

        is LogsState.LogsDisabledInVaults -> {
            stringResource(R.string.logs_are_disabled_for_selected_vaults) to
                if (emptyState.canChangeVaultsLogsSetting) {
                    stringResource(R.string.enable_logs_for_these_vaults_in_settings)
                } else {
                    ""
                }
        }

        // This state shows a different component with its own back-to-personal-vault action
        // instead of the title and description screen.
        LogsState.NoAccessToTeamVault.INSTANCE -> {
            ContentUnavailablePersonal(
                onBackToPersonalVaultClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            )
            // Returns so the common empty screen below is not composed as well.
            return
        }

        else -> return
    }

    // verticalScroll makes the empty content scrollable, which gives the surrounding pullToRefresh
    // a nested scroll source to react to even when there is nothing to list.
    SessionLogsEmptyState(
        texts.first,
        texts.second,
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()), currentComposer, 0, 0
    )
}

/**
 * The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SessionLogsTable(
    lazyListState: LazyListState,
    maxWidth: Dp,
    horizontalPadding: Dp,
    promotion: Promotion?,
    sessionLogsTableData: SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem>,
    onTableColumnClick: (Int) -> Unit,
    onLogItemClick: (SessionLogItem) -> Unit,
    onManageLogsClick: () -> Unit,
    onContactUsClick: () -> Unit,
) {
    val horizontalScrollState = rememberScrollState()
    // Minimum width for header, rows and promotion; for example a 360.dp width with 10.dp padding
    // gives 360 - 20 = 340.dp.
    val tableWidth = remember(maxWidth, horizontalPadding) { maxWidth - (horizontalPadding * 2) }

    // Providing null turns off the overscroll effect for both the horizontal and the vertical
    // scroll inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The horizontal scroll lets rows wider than tableWidth move sideways, since the header
        // and rows use tableWidth only as a minimum.
        Box(
            modifier = Modifier.horizontalScroll(horizontalScrollState),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 10.dp),
            ) {
                sessionLogsPromotions(
                    promotion = promotion,
                    onManageLogsClick = onManageLogsClick,
                    onContactUsClick = onContactUsClick,
                    // Keeps the promotion in place while the table scrolls horizontally.
                    modifier = Modifier
                        .width(tableWidth)
                        .offset {
                            // Shifting the banner right by the scroll offset cancels the sideways
                            // movement, e.g. at 120 px of scroll it is drawn 120 px further right
                            // and appears still; the lambda form reads the value at layout time,
                            // so scrolling does not recompose.
                            IntOffset(horizontalScrollState.value, 0)
                        },
                )

                // Pinned at the top during vertical scrolling, but it sits inside the horizontal
                // scroll, so it moves sideways together with the rows.
                stickyHeader {
                    SessionLogsTableHeader(
                        columns = sessionLogsTableData.columns,
                        onColumnClick = onTableColumnClick,
                        modifier = Modifier.widthIn(min = tableWidth),
                    )
                }

                // Each group adds one header item and then one item per log, so groups appear in
                // the map's iteration order.
                for ((logItemKey, logItems) in sessionLogsTableData.data) {
                    item {
                        SessionLogsGroupHeader(
                            text = logItemKey.title,
                        )
                    }

                    itemsIndexed(
                        items = logItems,
                    ) { index, logItem ->
                        val columns = sessionLogsTableData.columns
                        // index counts within the group, so striping restarts in every group: rows
                        // 0 and 2 use the primary colour and row 1 the secondary.
                        val backgroundColor = if (index % 2 == 0) {
                            AppTheme.colors.tableRowPrimary
                        } else {
                            AppTheme.colors.tableRowSecondary
                        }

                        // Rounds only the outer corners of each group: a single row gets all four
                        // corners, and in a three-row group row 0 gets the top corners, row 2 the
                        // bottom corners and row 1 none.
                        val shape = when {
                            logItems.size == 1 -> RoundedCornerShape(15.dp)
                            index == 0 -> RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                            index == logItems.lastIndex -> RoundedCornerShape(
                                bottomEnd = 15.dp,
                                bottomStart = 15.dp,
                            )

                            else -> RectangleShape
                        }

                        // The click lambda casts the clicked value back to SessionLogItem before
                        // forwarding it to onLogItemClick.
                        SessionLogItemRow(
                            logItem,
                            columns,
                            backgroundColor,
                            shape,
                            { onLogItemClick(it as SessionLogItem) },
                            Modifier.widthIn(min = tableWidth), currentComposer, 0, 0
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds nothing to the list when there is no promotion; otherwise adds the banner and a spacer as
 * two separate items ahead of the sticky header.
 */
private fun LazyListScope.sessionLogsPromotions(
    promotion: Promotion?,
    onManageLogsClick: () -> Unit,
    onContactUsClick: () -> Unit,
    modifier: Modifier,
) {
    // With a null promotion the spacer is skipped too, so the header starts directly under the top
    // content padding.
    promotion ?: return

    // As an ordinary lazy item the banner scrolls away vertically, while the sticky header that
    // follows stays pinned.
    item {
        when (promotion) {
            Promotion.Other -> {
                ContactUsPromotionBanner(
                    onContactUsClick,
                    Modifier.then(modifier), currentComposer, 0, 0
                )
            }

            is Promotion.Oversized -> {
                // Keyed on Unit, so it runs when the item enters composition and not on
                // recomposition; a lazy item that scrolls out and back in enters composition again
                // and reports again.
                LaunchedEffect(Unit) {
                    AvoAnalytics.getInstance().reportOversizedPromotionShown()
                }

                OversizedPromotionBanner(
                    promotion.details,
                    onManageLogsClick,
                    Modifier.then(modifier), currentComposer, 0, 0
                )
            }
        }
    }

    // Leaves 8.dp between the banner and the column header; it takes no offset, so it does not
    // follow horizontal scrolling.
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
