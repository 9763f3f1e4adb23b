// Stand-in: material3's Text under its obfuscated name; records a Text node (text, style).
package o0

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.l_2

object r3_2 {
    @JvmStatic
    fun b(
        text: String, modifier: j1.l_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: r2.v0_2?,
        composer: l_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit(RecordedNode("Text", text, style = style), modifier)
}
