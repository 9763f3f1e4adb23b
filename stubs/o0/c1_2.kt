// Stand-in: material3's Icon under its obfuscated name; records an Icon node (vector, content description).
package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object c1_2 {
    /**
     * The tint goes unread, unlike material3's Icon, which applies it when drawing.
     */
    @JvmStatic
    fun b(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Icon", contentDescription, image.name), modifier)
}
