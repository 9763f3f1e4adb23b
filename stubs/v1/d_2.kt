// Stand-in: Compose's ImageVector under its obfuscated name (androidx.compose.ui.graphics.vector.
// ImageVector is its subtype).
package v1

abstract class d_2 {
    abstract val name: String
}
