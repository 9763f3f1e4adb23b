// Stand-in: Compose's Modifier under its obfuscated name (androidx.compose.ui.Modifier is its subtype).
package j1

interface l_2
