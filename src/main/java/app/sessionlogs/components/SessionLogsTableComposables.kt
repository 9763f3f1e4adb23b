/*
 * Draws the table's header row and the date headings of row groups. The header picks a localized
 * title for each column subclass with an exhaustive when over the sealed column type, so a new
 * subclass won't compile until it gets a title here. Clicks are reported by index, and the caller
 * toggles the column.
 */
package app.sessionlogs.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.session.logs.SessionLogColumn
import com.server.auditor.ssh.client.R
import androidx.compose.runtime.currentComposer
import theme.AppTheme

/** The table's header: one title per column; a click expands or collapses the column at that index. */
@Composable
fun SessionLogsTableHeader(columns: List<SessionLogColumn>, onColumnClick: (Int) -> Unit, modifier: Modifier) {
    Row(modifier) {
        columns.forEachIndexed { index, column ->
            val title = stringResource(
                when (column) {
                    is SessionLogColumn.TextColumn -> R.string.session_logs_column_user
                    is SessionLogColumn.HostColumn -> R.string.session_logs_column_host
                    is SessionLogColumn.ActionColumn -> R.string.session_logs_column_status
                    is SessionLogColumn.TimeColumn -> R.string.session_logs_column_time
                    is SessionLogColumn.LocationColumn -> R.string.session_logs_column_location
                    is SessionLogColumn.UserDeviceColumn -> R.string.session_logs_column_device
                }
            )
            // A collapsed column's title gets a trailing " +" as its only sign that it can expand,
            // and the whole text is the click target.
            Text(if (column.isVisible) title else "$title +", Modifier.clickable { onColumnClick(index) })
        }
    }
}

/** The date heading above a group of rows. */
@Composable
fun SessionLogsGroupHeader(text: String, modifier: Modifier = Modifier) {
    // The style is the app theme's titleStyle, read with changed 0.
    Text(text, modifier, style = AppTheme.INSTANCE.getTypography(currentComposer, 0).titleStyle)
}
