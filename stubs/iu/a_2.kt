// Stand-in: Kotlin's Function0 under its obfuscated name.
package iu

interface a_2<out R> : kotlin.Function0<R>
