/*
 * Lays out a promotion block as a Column node and runs its content with the scope object as
 * receiver. The scope's actions, buttonModifier and align return the modifier they are given, so
 * they add no styling.
 */
package app.sessionlogs.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.ui.Modifier

/** What a promotion's content may place: its actions row. */
object SessionLogsTablePromotionLayoutScope {
    fun actions(modifier: Modifier): Modifier = modifier

    fun buttonModifier(modifier: Modifier): Modifier = modifier

    fun align(modifier: Modifier): Modifier = modifier
}

object SessionLogsTablePromotionLayoutKt {
    /** A promotion block: its texts, then its actions, [spacing] apart. */
    @JvmStatic
    fun SessionLogsTablePromotionLayout(spacing: Float, modifier: Modifier?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Column"), modifier) { invokeContent(content, SessionLogsTablePromotionLayoutScope, composer, 0) }
}
