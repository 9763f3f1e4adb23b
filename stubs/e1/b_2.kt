// Stand-in: Compose's ComposableLambda under its obfuscated name (androidx.compose.runtime.internal.
// ComposableLambda is its subtype); it is a Function2, 3 and 4.
package e1

interface b_2 : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>
