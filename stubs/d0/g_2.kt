// Stand-in: foundation's RoundedCornerShape under its obfuscated name.
package d0

import androidx.compose.foundation.shape.m196RoundedCornerShape0680j_4

object g_2 {
    @JvmStatic
    fun c(size: Float) = m196RoundedCornerShape0680j_4(size)
}
