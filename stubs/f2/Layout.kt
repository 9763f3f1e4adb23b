// Stand-in: Compose's ContentScale (k_2.a.d(), of type n_2) under its obfuscated name.
package f2

open class n_2

class k_2 {
    class a_2 {
        /**
         * Each call gives a new object, unlike Compose, whose ContentScale values are fixed
         * objects.
         */
        fun d() = n_2()
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
