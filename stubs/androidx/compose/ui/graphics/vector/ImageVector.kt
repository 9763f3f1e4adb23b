// Stand-in for Compose's ImageVector (androidx.compose.ui:ui-graphics): only its name, nothing is drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(override val name: String) : v1.d_2() {
    companion object : v1.d_2.b_2()
}
