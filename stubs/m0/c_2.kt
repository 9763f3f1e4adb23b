// Stand-in: the getter of the filled icon that the Save actions show, under its obfuscated name (which
// glyph it is can't be seen; it is named Done here).
package m0

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    private val done = ImageVector("Filled.Done")

    @JvmStatic
    fun a(icons: Icons.Filled) = done
}
