// Stand-in: Kotlin's Function0 under its obfuscated name (a fun interface, so Kotlin lambdas convert to it).
package iu

fun interface a_2<out R> : kotlin.Function0<R>
