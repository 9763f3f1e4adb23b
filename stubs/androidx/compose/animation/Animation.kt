// Stand-in for Compose animation's AnimatedVisibility and fades (androidx.compose.animation:animation),
// with f_2 (fades) and p.d_2/p.e_2 (AnimatedVisibility, its scope) under their obfuscated names. Nothing
// animates: the content shows while visible.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


class EnterTransition

class ExitTransition

interface AnimatedVisibilityScope : p.e_2

object EnterExitTransitionKt {
    @JvmStatic
    @JvmName("fadeIn\$default")
    fun fadeIn(spec: Any?, initialAlpha: Float, mask: Int, marker: Any?) = EnterTransition()

    @JvmStatic
    @JvmName("fadeOut\$default")
    fun fadeOut(spec: Any?, targetAlpha: Float, mask: Int, marker: Any?) = ExitTransition()
}

object f_2 {
    @JvmStatic
    fun o(spec: Any?, initialAlpha: Float, mask: Int, marker: Any?) = EnterTransition()

    @JvmStatic
    fun q(spec: Any?, targetAlpha: Float, mask: Int, marker: Any?) = ExitTransition()
}

object AnimatedVisibilityKt {
    private val scope = object : AnimatedVisibilityScope {}

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AnimatedVisibility(
        rowScope: x.i0_2, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Compose animates in and out and keeps content through its exit; this stub ignores both
        // transitions and composes content only while visible.
        if (visible) androidx.compose.runtime.internal.invokeContent(content, scope, composer, 0)
    }
}
