// Stand-in for Compose's MeasurePolicy (androidx.compose.ui:ui): only the name of the layout (Row,
// Column, Box) that a node gets; nothing is measured.
package androidx.compose.ui.layout

/**
 * A class with no measure function, where Compose's is an interface.
 */
class MeasurePolicy(val kind: String)
