// Stand-in for Compose foundation's layout (androidx.compose.foundation:foundation-layout): Row, Column
// and Box measure policies (which only name the node), scopes, Spacer, and the size, padding and offset
// modifiers (kept unread: nothing is measured), under real and obfuscated (f_2, k_2, n_2) names.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keep
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement : x.b_2() {
    interface Vertical : x.b_2.f_2

    interface Horizontal : x.b_2.e_2

    fun getTop(): Vertical = object : Vertical {}
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(vertical: x.b_2.f_2, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) = MeasurePolicy("Column")
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: x.b_2.e_2, vertical: Alignment.Vertical, composer: Composer, changed: Int) = MeasurePolicy("Row")
}

object ColumnScopeInstance : x.j_2()

object RowScopeInstance : x.j0_2()

object BoxScopeInstance : BoxScope

object SpacerKt {
    /**
     * Compose's Spacer lays out an empty node sized by its modifier; this stub emits nothing, so
     * no node is recorded.
     */
    @JvmStatic
    fun Spacer(modifier: Modifier?, composer: Composer, changed: Int) {}
}

object SizeKt {
    @JvmStatic fun f(m: Modifier?, fraction: Float, mask: Int, marker: Any?) = keep(m)
    @JvmStatic fun h(m: Modifier?, fraction: Float, mask: Int, marker: Any?) = keep(m)
    @JvmStatic fun i(m: Modifier?, height: Float) = keep(m)
    @JvmStatic fun p(m: Modifier?, size: Float) = keep(m)
    @JvmStatic fun t(m: Modifier?, width: Float) = keep(m)
    @JvmStatic fun m177height3ABfNKs(m: Modifier?, height: Float) = keep(m)
}

object PaddingKt {
    @JvmStatic fun i(m: Modifier?, all: Float) = keep(m)
    @JvmStatic fun j(m: Modifier?, horizontal: Float, vertical: Float) = keep(m)
    @JvmStatic fun k(m: Modifier?, horizontal: Float, vertical: Float, mask: Int, marker: Any?) = keep(m)
    @JvmStatic fun m(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) = keep(m)
    @JvmStatic fun m155paddingVpY3zN4(m: Modifier?, horizontal: Float, vertical: Float) = keep(m)
}

object f_2 {
    @JvmStatic
    fun g(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy("Box")

    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) = composer.emit(RecordedNode("Box"), modifier)
}

object k_2 {
    @JvmStatic fun a(m: Modifier?, size: x.x_2) = keep(m)
}

object n_2 {
    @JvmStatic fun b(m: Modifier?, x: Float, y: Float) = keep(m)
}

