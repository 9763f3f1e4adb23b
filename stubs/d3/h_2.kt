// Stand-in: Compose's Dp under its obfuscated name: k is its constructor, p the value of a boxed one.
package d3

class h_2(private val value: Float) {
    fun p() = value

    companion object {
        @JvmStatic
        fun k(value: Float) = value
    }
}
