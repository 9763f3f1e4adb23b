/*
 * Draws the oversized-logs card by passing every argument unchanged to
 * SessionLogsTablePromotionLayout, so spacing, modifier and content behave exactly as they do in
 * that layout.
 */
package app.sessionlogs.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


/** The oversized-logs promotion's card: the same layout as the other promotions. */
object PromotionCardKt {
    @JvmStatic
    fun PromotionCard(spacing: Float, modifier: Modifier?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        SessionLogsTablePromotionLayoutKt.SessionLogsTablePromotionLayout(spacing, modifier, content, composer, changed, defaults)
}
