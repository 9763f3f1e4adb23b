/*
 * Text buttons built on the Material 3 Button, plus their colour set; the secondary button passes
 * every argument to the primary one, so the two render alike.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import o0.k_2
import theme.AppTheme

/** The app's text buttons: a label (the content) that runs onClick. Bit 4 of defaults leaves enabled at true. */
object Buttons {
    /**
     * The infix and binds tighter than !=, so this reads (defaults and 4) != 0. With defaults 4 or
     * 5 the button is enabled whatever enabled says; with defaults 0 it follows enabled.
     */
    @JvmStatic
    fun PrimaryTextButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: k_2?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Button({ onClick() }, modifier ?: Modifier, defaults and 4 != 0 || enabled) {
        // The label is called with the composer and 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>)(composer, 0)
    }

    @JvmStatic
    fun SecondaryTextButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: k_2?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = PrimaryTextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)
}

/** The colours of the app's text buttons. */
object ButtonColorDefaults {
    fun textButtonColors(composer: Composer, changed: Int): k_2 {
        val colors = AppTheme.INSTANCE.getColors(composer, changed)
        // The accent colour goes in the second slot and the disabled-icon colour in the fourth;
        // the other two get 0L.
        return k_2(0L, colors.accent, 0L, colors.disabledIcon)
    }
}
