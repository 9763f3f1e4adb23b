// Stand-in: Compose's TextAlign (j_2: b.a() the centre value, h boxes one) and TextOverflow (t_2: a.b()
// is Ellipsis) under their obfuscated names. Kept unread: nothing is laid out.
package c3

class j_2(val value: Int) {
    class a_2 {
        fun a() = 3
    }

    companion object {
        @JvmField
        val b = a_2()

        @JvmStatic
        fun h(value: Int) = j_2(value)
    }
}

class t_2 {
    class a_2 {
        fun b() = 2
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
