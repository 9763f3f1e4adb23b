/*
 * Each extension fills every omitted argument with the receiver's current value and passes them in
 * order to the class's positional copy, so the argument order there must match.
 */
package app.sessionlogs.presentation

import app.session.logs.LogUser
import app.session.logs.LogsState
import app.session.logs.Promotion
import app.session.logs.SessionLogColumn
import app.session.logs.SessionLogItem
import app.session.logs.SessionLogsTableData
import sessionlogmodels.SessionLogTitle

// Kotlin's copy with named, defaulted arguments for the Java state classes of the session-logs tab.

fun SessionLogsUiState.copy(
    isRefreshing: Boolean = this.isRefreshing,
    canPullToRefresh: Boolean = this.canPullToRefresh,
    sessionLogsTableData: SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> = this.sessionLogsTableData,
    promotion: Promotion? = this.promotion,
    emptyState: LogsState = this.emptyState,
) = copy(isRefreshing, canPullToRefresh, sessionLogsTableData, promotion, emptyState)

/**
 * The positional copy's result is cast back to the receiver's type parameters, and the cast is
 * unchecked.
 */
fun <C, T, D> SessionLogsTableData<C, T, D>.copy(
    columns: List<C> = this.columns,
    data: Map<T, List<D>> = this.data,
): SessionLogsTableData<C, T, D> = @Suppress("UNCHECKED_CAST") (copy(columns, data) as SessionLogsTableData<C, T, D>)

/**
 * Only the user changes; the other ten fields are passed from the receiver in the positional
 * copy's order.
 */
fun SessionLogItem.copy(user: LogUser) = copy(
    user, hostIcon, hostname, hostTags, connectionStatus, sessionCreatedTime, sessionDuration,
    userDeviceType, userDeviceName, userLocation, userIpAddress,
)
