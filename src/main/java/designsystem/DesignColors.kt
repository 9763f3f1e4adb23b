/*
 * Reads button colours from the app theme and adapts LightGrayButton's long parameter list to a
 * material3 Button.
 */
package designsystem

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import o0.k_2
import theme.AppTheme

/** Colours of the design system's controls. */
object DesignColors {
    /**
     * Both getters pass composer and changed straight to AppTheme and return the Long it holds for
     * that colour.
     */
    fun getButtonBackground(composer: Composer, changed: Int): Long = AppTheme.INSTANCE.getColors(composer, changed).backgroundSecondary

    fun getButtonText(composer: Composer, changed: Int): Long = AppTheme.INSTANCE.getColors(composer, changed).textPrimary
}

/**
 * A null modifier becomes Modifier; defaults = 4 makes the button enabled whatever enabled says,
 * while defaults = 0 passes enabled through.
 */
object LightGrayButtonKt {
    /** A light-gray button showing its content (Bit 4 of defaults leaves enabled at true). */
    @JvmStatic
    fun LightGrayButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: k_2?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, other: Any?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = Button({ onClick() }, modifier ?: Modifier, defaults and 4 != 0 || enabled) {
        invokeContent(content, x.j0_2.a, composer, 0)
    }
}
