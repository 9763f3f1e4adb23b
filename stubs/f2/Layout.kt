// Stand-in: Compose's MeasurePolicy (l0_2; androidx.compose.ui.layout.MeasurePolicy is its subtype; here
// it only names the layout: Row, Column or Box) and ContentScale (k_2.a.d(), of type n_2) under their
// obfuscated names.
package f2

abstract class l0_2 {
    abstract val kind: String
}

open class n_2

class k_2 {
    class a_2 {
        fun d() = n_2()
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
