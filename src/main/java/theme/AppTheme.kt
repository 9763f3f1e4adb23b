package theme

import androidx.compose.runtime.l_2
import androidx.compose.ui.text.TextStyle

/**
 * The app's theme: the typography and colours that its composables read. hl.a_2 is the same theme under
 * the obfuscated name some decompiled files use (b is getTypography, a is getColors).
 */
open class AppTheme {
    class Typography(val titleStyle: TextStyle) {
        fun h() = titleStyle
    }

    class Colors(val textColor: Long)

    fun getTypography(composer: l_2, changed: Int) = typography

    fun getColors(composer: l_2, changed: Int) = colors

    fun b(composer: l_2, changed: Int) = getTypography(composer, changed)

    fun a(composer: l_2, changed: Int) = getColors(composer, changed)

    companion object {
        private val typography = Typography(titleStyle = TextStyle(fontSizeSp = 18f, fontWeight = 600))
        private val colors = Colors(textColor = 0xFF1E1E1EL)

        @JvmField
        val instance = AppTheme()

        @JvmField
        val INSTANCE = instance
    }
}
