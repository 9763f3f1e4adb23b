// Stand-in: foundation's LazyItemScope under its obfuscated name (androidx.compose.foundation.lazy.
// LazyItemScope is its subtype).
package z

interface c_2
