// Stand-in: Compose's AnimatedVisibility (d_2.f) and AnimatedVisibilityScope (e_2) under their obfuscated names.
package p

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface e_2

object d_2 {
    @JvmStatic
    fun f(
        rowScope: x.i0_2, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = AnimatedVisibilityKt.AnimatedVisibility(rowScope, visible, modifier, enter, exit, label, content, composer, changed, defaults)
}
