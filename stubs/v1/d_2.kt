// Stand-in: Compose's ImageVector under its obfuscated name (androidx.compose.ui.graphics.vector.
// ImageVector is its subtype); k (of type b_2) is ImageVector.Companion.
package v1

abstract class d_2 {
    abstract val name: String

    open class b_2

    companion object {
        @JvmField
        val k = b_2()
    }
}
