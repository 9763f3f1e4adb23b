// Stand-in for Compose's Alignment (androidx.compose.ui:ui); the decompiled files call its companion's
// members by their obfuscated names too. Kept unread: nothing is placed.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * There is no align function, so these values place nothing, unlike Compose's Alignment.
 */
interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val Center = object : Alignment {}
        val TopCenter = object : Alignment {}
        val Start = object : Horizontal {}
        val CenterHorizontally = object : Horizontal {}
        val Top = object : Vertical {}
        val CenterVertically = object : Vertical {}

        // The same members under their obfuscated names.
        fun e() = Center
        fun g() = CenterHorizontally
        fun i() = CenterVertically
        fun k() = Start
        fun l() = Top
    }
}

/** ComposedModifierKt: a modifier is used as it is given. */
object ComposedModifierKt {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier) = modifier
}
