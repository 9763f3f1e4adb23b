// Stand-in for foundation's RoundedCornerShape (androidx.compose.foundation:foundation), with d0.g_2.c
// its obfuscated name. Nothing is drawn: the shape is kept unread.
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape internal constructor() : Shape

fun m196RoundedCornerShape0680j_4(size: Float): Shape = RoundedCornerShape()

/**
 * The size is ignored; Compose's shape rounds its corners by it.
 */
fun RoundedCornerShape(size: Dp) = RoundedCornerShape()

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) =
    RoundedCornerShape()
