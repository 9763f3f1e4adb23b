// Stand-in for material3 (androidx.compose.material3:material3) under its real names: MaterialTheme's
// colour scheme, contentColorFor, Surface, Text. Colours are kept unread; composables record what they show.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** The colour scheme; a, I and M are the colours the decompiled files read (surface, its content, background). */
class ColorScheme(val surface: Long, val onSurface: Long, val background: Long) {
    fun a() = surface
    fun I() = onSurface
    fun M() = background
}

object MaterialTheme {
    private val colorScheme = ColorScheme(0xFFFFFFFFL, 0xFF1E1E1EL, 0xFFF5F5F5L)

    @JvmField
    val `$stable` = 0

    /**
     * Compose reads the nearest MaterialTheme's scheme; this stub always gives one fixed scheme.
     */
    fun getColorScheme(composer: Composer, changed: Int) = colorScheme
}

object ColorSchemeKt {
    /**
     * Compose maps every scheme colour to its on-colour; this stub maps only surface and gives 0
     * otherwise.
     */
    @JvmStatic
    fun contentColorFor(color: Long, composer: Composer, changed: Int) =
        if (color == MaterialTheme.getColorScheme(composer, changed).surface) MaterialTheme.getColorScheme(composer, changed).onSurface else 0L
}

object SurfaceKt {
    @JvmStatic
    fun m654SurfaceT9BRK9s(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = o0.k3_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

object TextKt {
    @JvmStatic
    fun m841Text4IGK_g(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit(RecordedNode("Text", text, style = style), modifier)
}
