// Stand-in: Compose's ComposableLambda under its obfuscated name (androidx.compose.runtime.internal.
// ComposableLambda is its subtype); it is a Function2 and a Function3 (iu.p_2, iu.q_2).
package e1

interface b_2 : iu.p_2<Any?, Any?, Any?>, iu.q_2<Any?, Any?, Any?, Any?>
