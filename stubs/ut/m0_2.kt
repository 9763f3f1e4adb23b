// Stand-in: Kotlin's Unit under its obfuscated name; a is its one value.
package ut

class m0_2 private constructor() {
    companion object {
        @JvmField
        val a = m0_2()
    }
}
