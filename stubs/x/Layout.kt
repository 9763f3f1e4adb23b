// Stand-in: Compose foundation-layout under its obfuscated names: b_2 Arrangement (a: b Top, e Start,
// f a centred one), c_2 BoxScope, g0_2/g_2 the Row/Column measure policies, i0_2 RowScope (c weight),
// j0_2/j_2 the Row/Column scope instances, k0_2 Spacer, x_2 IntrinsicSize. Sizes are kept unread.
package x

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keep
import androidx.compose.ui.layout.MeasurePolicy

open class b_2 {
    interface f_2

    interface e_2

    interface m_2 : f_2, e_2

    /**
     * Each call gives a new object, unlike Compose, whose Arrangement values are fixed objects.
     */
    fun b(): f_2 = object : f_2 {}
    fun e(): e_2 = object : e_2 {}
    fun f(): m_2 = object : m_2 {}

    companion object {
        @JvmField
        val a = b_2()
    }
}

interface c_2 {
    fun a(modifier: Modifier): Modifier
}

object g0_2 {
    @JvmStatic
    fun b(horizontal: b_2.e_2, vertical: Alignment.Vertical, composer: Composer, changed: Int) = MeasurePolicy("Row")
}

object g_2 {
    @JvmStatic
    fun a(vertical: b_2.f_2, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) = MeasurePolicy("Column")
}

interface i0_2 {
    companion object {
        /**
         * The weight goes unread, unlike RowScope.weight, which chains a layout-weight element.
         */
        @JvmStatic
        fun c(scope: i0_2, modifier: Modifier?, weight: Float, fill: Boolean, mask: Int, marker: Any?) = keep(modifier)
    }
}

open class j0_2 : i0_2 {
    companion object {
        @JvmField
        val a = j0_2()
    }
}

open class j_2 {
    companion object {
        @JvmField
        val a = j_2()
    }
}

object k0_2 {
    /**
     * No node is emitted, unlike foundation's Spacer, which lays out an empty box.
     */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) {}
}

enum class x_2 { Min, Max }
