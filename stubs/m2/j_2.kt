// Stand-in: Compose's vectorResource under its obfuscated name.
package m2

import androidx.compose.runtime.l_2
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    @JvmStatic
    fun b(companion: ImageVector.Companion, id: Int, composer: l_2, changed: Int) =
        ImageVector(composer.context.resources.getResourceEntryName(id))
}
