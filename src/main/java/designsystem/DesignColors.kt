package designsystem

import androidx.compose.material3.Button
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import o0.k_2
import theme.AppTheme
import androidx.compose.ui.graphics.Shape

/** Colours of the design system's controls. */
object DesignColors {
    fun getButtonBackground(composer: l_2, changed: Int): Long = AppTheme.INSTANCE.getColors(composer, changed).backgroundSecondary

    fun getButtonText(composer: l_2, changed: Int): Long = AppTheme.INSTANCE.getColors(composer, changed).textPrimary
}

object LightGrayButtonKt {
    /** A light-gray button showing its content (Bit 4 of defaults leaves enabled at true). */
    @JvmStatic
    fun LightGrayButton(
        onClick: Function0<*>, modifier: j1.l_2?, enabled: Boolean, shape: Shape?, colors: k_2?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, other: Any?, content: Function3<*, *, *, *>, composer: l_2,
        changed: Int, changed1: Int, defaults: Int,
    ) = Button({ onClick() }, (modifier ?: Modifier) as Modifier, defaults and 4 != 0 || enabled) {
        invokeContent(content, x.j0_2.a, composer, 0)
    }
}
