// Stand-in: Kotlin's Function2 under its obfuscated name.
package iu

interface p_2<in P1, in P2, out R> : kotlin.Function2<P1, P2, R>
