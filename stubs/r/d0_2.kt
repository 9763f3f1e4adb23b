// Stand-in: foundation's Image under its obfuscated name; records an Image node (its vector or resource).
package r

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object d0_2 {
    /**
     * Alpha, contentScale and colorFilter go unread, unlike foundation's Image, which applies them
     * when drawing.
     */
    @JvmStatic
    fun b(
        image: ImageVector, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: f2.n_2?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit(RecordedNode("Image", contentDescription, image.name), modifier)
}
