// Stand-in: Compose's Alignment under its obfuscated names (e_2; b_2 Horizontal, c_2 Vertical; a the
// Companion: e Center, g CenterHorizontally, i CenterVertically, k Start, l Top) and k_2 (materializeModifier).
// Alignments are kept unread: nothing is placed.
package j1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface e_2 {
    interface b_2

    interface c_2

    class a_2 {
        fun e(): e_2 = Alignment.Center
        fun g(): b_2 = Alignment.CenterHorizontally
        fun i(): c_2 = Alignment.CenterVertically
        fun k(): b_2 = Alignment.Start
        fun l(): c_2 = Alignment.Top
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}

object k_2 {
    @JvmStatic
    fun e(composer: Composer, modifier: Modifier) = modifier
}
