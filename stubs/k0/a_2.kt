// Stand-in: material-icons' Icons under its obfuscated names: b_2.a is Icons.Filled, a_3.a is
// Icons.AutoMirrored (a() its Default) and a_3.a_4.a is Icons.AutoMirrored.Filled.
package k0

import androidx.compose.material.icons.Icons

class a_2 {
    class b_2 {
        companion object {
            @JvmField
            val a = Icons.Filled
        }
    }

    class a_3 {
        fun a() = Icons.AutoMirrored.Default

        class a_4 {
            companion object {
                @JvmField
                val a = Icons.AutoMirrored.Filled
            }
        }

        companion object {
            @JvmField
            val a = a_3()
        }
    }
}
