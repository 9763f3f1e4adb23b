// Stand-in: Kotlin's Function1 under its obfuscated name.
package iu

interface l_2<in P1, out R> : kotlin.Function1<P1, R>
