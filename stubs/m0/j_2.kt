// Stand-in: the getter of material-icons' Search icon under its obfuscated name.
package m0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

object j_2 {
    @JvmStatic
    fun a(icons: Icons.Filled) = icons.Search
}
