package app.sessionlogs.components

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.runtime.l_2

/** What a promotion's content may place: its actions row. */
object SessionLogsTablePromotionLayoutScope {
    fun actions(modifier: j1.l_2): j1.l_2 = modifier

    fun buttonModifier(modifier: j1.l_2): j1.l_2 = modifier

    fun align(modifier: j1.l_2): j1.l_2 = modifier
}

object SessionLogsTablePromotionLayoutKt {
    /** A promotion block: its texts, then its actions, [spacing] apart. */
    @JvmStatic
    fun SessionLogsTablePromotionLayout(spacing: Float, modifier: j1.l_2?, content: Function3<*, *, *, *>, composer: l_2, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Column"), modifier) { invokeContent(content, SessionLogsTablePromotionLayoutScope, composer, 0) }
}
