// Stand-in for Compose's Shape, RectangleShape and graphicsLayer (androidx.compose.ui:ui-graphics), with
// b_2 (graphicsLayer) and c_2 (GraphicsLayerScope) under their obfuscated names. Nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.keep

/**
 * Has no createOutline, unlike Compose's Shape.
 */
interface Shape

val RectangleShape: Shape = object : Shape {}

interface c_2 {
    fun j(value: Float)
}

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier?, block: Function1<*, *>): Modifier = keep(modifier)
}
