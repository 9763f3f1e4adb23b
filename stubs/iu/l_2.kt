// Stand-in: Kotlin's Function1 under its obfuscated name (a fun interface, so Kotlin lambdas convert to it).
package iu

fun interface l_2<in P1, out R> : kotlin.Function1<P1, R>
