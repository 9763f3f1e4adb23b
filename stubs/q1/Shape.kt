// Stand-in: Compose's Color helpers (s1_2: m is Color.copy, b.f() the transparent colour) under their
// obfuscated names.
package q1

object s1_2 {
    /**
     * Red, green, blue and the mask go unread, unlike Compose's Color.copy, which keeps the old
     * channels only where none was passed.
     */
    @JvmStatic
    fun m(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
        (color and 0x00FFFFFFL) or ((alpha * 255).toLong() shl 24)

    class a_2 {
        fun f() = 0L
    }

    @JvmField
    val b = a_2()
}
