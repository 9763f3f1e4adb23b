/*
 * Records one Avatar node that carries the initials text and a detail string for the image or the
 * colour.
 */
package avatar

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier

/** A user's avatar: the image at [uri], else the initials [text] on the [placeholder] colour. */
object UserAvatarKt {
    /**
     * A non-null uri wins; otherwise masking keeps the low 24 bits, so 0xFF336699 becomes
     * "#336699".
     */
    @JvmStatic
    fun userAvatar(uri: Uri?, placeholder: Int, text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Avatar", text, detail = uri?.toString() ?: "#%06X".format(placeholder and 0xFFFFFF)), modifier)
}
