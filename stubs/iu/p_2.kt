// Stand-in: Kotlin's Function2 under its obfuscated name (a fun interface, so Kotlin lambdas convert to it).
package iu

fun interface p_2<in P1, in P2, out R> : kotlin.Function2<P1, P2, R>
