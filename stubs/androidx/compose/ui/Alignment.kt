// Stand-in for Compose's Alignment (androidx.compose.ui:ui), j1.e_2 under its obfuscated name. Kept
// unread: nothing is placed.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Alignment : j1.e_2 {
    interface Horizontal : j1.e_2.b_2

    interface Vertical : j1.e_2.c_2

    companion object {
        val Center = object : Alignment {}
        val TopCenter = object : Alignment {}
        val Start = object : Horizontal {}
        val CenterHorizontally = object : Horizontal {}
        val Top = object : Vertical {}
        val CenterVertically = object : Vertical {}
    }
}

/** ComposedModifierKt: a modifier is used as it is given. */
object ComposedModifierKt {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier) = modifier
}
