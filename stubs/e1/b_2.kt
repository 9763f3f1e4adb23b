// Stand-in: Compose's ComposableLambda under its obfuscated name (androidx.compose.runtime.internal.
// ComposableLambda is its subtype); it is a Function2, 3 and 4 under each name the files use.
package e1

interface b_2 : iu.Function2<Any?, Any?, Any?>, iu.Function3<Any?, Any?, Any?, Any?>, iu.r_2<Any?, Any?, Any?, Any?, Any?>
