// Stand-in: Kotlin's Unit under its obfuscated name; a is Unit itself.
package ut

object m0_2 {
    @JvmField
    val a = Unit
}
