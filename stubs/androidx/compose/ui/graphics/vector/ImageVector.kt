// Stand-in for Compose's ImageVector (androidx.compose.ui:ui-graphics): only its name, nothing is drawn.
package androidx.compose.ui.graphics.vector

/**
 * Only a name, with no size or paths.
 */
class ImageVector(val name: String) {
    companion object
}
