// Stand-in: Kotlin's Function3 under its obfuscated name (a fun interface, so Kotlin lambdas convert to it).
package iu

fun interface q_2<in P1, in P2, in P3, out R> : kotlin.Function3<P1, P2, P3, R>
