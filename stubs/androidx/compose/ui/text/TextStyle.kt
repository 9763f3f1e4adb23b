// Stand-in for Compose's TextStyle (androidx.compose.ui:ui-text): kept with the text (size and weight unread).
package androidx.compose.ui.text

/**
 * Keeps neither argument, unlike Compose's.
 */
class TextStyle(fontSizeSp: Float, fontWeight: Int = 400)
