// Stand-in for Compose foundation's background and clickable modifiers (androidx.compose.foundation:
// foundation), with b_2 (background) and d_2 (clickable) under their obfuscated names. A click handler
// makes the node that gets the modifier clickable; colours are kept unread.
@file:JvmName("BackgroundKt")

package androidx.compose.foundation

import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.keep
import androidx.compose.ui.withElement

fun c(modifier: Modifier?, color: Long, shape: Shape?): Modifier = keep(modifier)

object b_2 {
    @JvmStatic
    fun d(modifier: Modifier?, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier = keep(modifier)
}

object d_2 {
    /**
     * enabled is never read, so the handler attaches even when false, while Compose's clickable
     * ignores clicks when disabled.
     */
    @JvmStatic
    fun f(modifier: Modifier?, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int, marker: Any?): Modifier =
        withElement(modifier, Clickable { onClick() })
}
