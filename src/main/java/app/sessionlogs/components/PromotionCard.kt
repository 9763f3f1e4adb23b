package app.sessionlogs.components

import androidx.compose.runtime.l_2

/** The oversized-logs promotion's card: the same layout as the other promotions. */
object PromotionCardKt {
    @JvmStatic
    fun PromotionCard(spacing: Float, modifier: j1.l_2?, content: Function3<*, *, *, *>, composer: l_2, changed: Int, defaults: Int) =
        SessionLogsTablePromotionLayoutKt.SessionLogsTablePromotionLayout(spacing, modifier, content, composer, changed, defaults)
}
