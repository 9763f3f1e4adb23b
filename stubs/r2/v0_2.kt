// Stand-in: Compose's TextStyle under its obfuscated name (androidx.compose.ui.text.TextStyle is its subtype).
package r2

abstract class v0_2
