// Stand-in for Compose's Dp and IntOffset (androidx.compose.ui:ui-unit); d3.h_2 is Dp under its obfuscated
// name (k makes one, p reads a boxed one). Sizes are kept unread: nothing is measured.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Int) = Dp(value * other)
    override fun compareTo(other: Dp) = value.compareTo(other.value)

    companion object {
        @JvmStatic
        fun m269constructorimpl(value: Float) = value
    }
}

val Int.dp get() = Dp(toFloat())

fun max(a: Dp, b: Dp) = if (a >= b) a else b

/**
 * Keeps neither coordinate; Compose's IntOffset exposes x and y.
 */
class IntOffset(x: Int, y: Int)

/** Pixels per dp of the screen. */
class Density(val density: Float) {
    fun Int.toDp() = Dp(this / density)
}
