// Stand-in: Compose's clip (g_2) and a float draw modifier (m_2) under their obfuscated names.
package n1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?) = modifier.clip(shape)
}

object m_2 {
    /**
     * The value goes unread and nothing is chained for drawing, where Compose's float draw
     * modifiers add an element.
     */
    @JvmStatic
    fun a(modifier: Modifier?, value: Float) = androidx.compose.ui.keep(modifier)
}
