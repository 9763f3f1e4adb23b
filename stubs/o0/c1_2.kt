// Stand-in: material3's Icon under its obfuscated name; records an Icon node (vector, content description).
package o0

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.l_2
import androidx.compose.ui.graphics.vector.ImageVector

object c1_2 {
    @JvmStatic
    fun b(image: ImageVector, contentDescription: String?, modifier: j1.l_2?, tint: Long, composer: l_2, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Icon", contentDescription, image.name), modifier)
}
