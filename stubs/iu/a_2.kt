// Stand-in: Kotlin's Function0 under its obfuscated name.
package iu

interface a_2<out R> : kotlin.jvm.functions.Function0<R>
