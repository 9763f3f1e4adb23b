// Stand-in: Compose's Modifier under its obfuscated name (androidx.compose.ui.Modifier is its subtype);
// a_5 (of type a_2) is Modifier.Companion, the empty modifier.
package j1

import androidx.compose.ui.Modifier

interface l_2 {
    class a_2 : Modifier {
        override val elements = emptyList<Any>()
    }

    companion object {
        @JvmField
        val a_5 = a_2()
    }
}
