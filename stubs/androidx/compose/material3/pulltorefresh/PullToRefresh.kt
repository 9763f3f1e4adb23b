// Stand-in for material3's pull to refresh (androidx.compose.material3:material3): the indicator is
// recorded as a Progress node while refreshing; a pull is a click on the refreshable node (while enabled).
package androidx.compose.material3.pulltorefresh

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.withElement

class PullToRefreshState internal constructor()

fun rememberPullToRefreshState() = remember { PullToRefreshState() }

/**
 * A click takes the place of a pull, and isRefreshing is ignored; the library reacts to a drag
 * past a threshold.
 */
fun Modifier.pullToRefresh(isRefreshing: Boolean, state: PullToRefreshState, enabled: Boolean, onRefresh: () -> Unit) =
    if (enabled) withElement(this, Clickable(onRefresh)) else this

object PullToRefreshDefaults {
    fun Indicator(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier, color: Long) {
        if (isRefreshing) currentComposer.emit(RecordedNode("Progress", detail = "refreshing"), modifier)
    }
}
