// Stand-in: the getter of material-icons' auto-mirrored ArrowBack under its obfuscated name.
package l0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object a_2 {
    @JvmStatic
    fun a(icons: Icons.AutoMirrored.Filled) = icons.ArrowBack
}
