// Stand-in for Compose's TextStyle (androidx.compose.ui:ui-text): size and weight, kept with the text.
package androidx.compose.ui.text

class TextStyle(val fontSizeSp: Float = 14f, val fontWeight: Int = 400) : r2.v0_2() {
    override fun toString() = "${fontSizeSp}sp/$fontWeight"
}
