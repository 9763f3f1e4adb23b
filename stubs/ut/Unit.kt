// Stand-in: Kotlin's Unit under the half-obfuscated name ut.Unit (INSTANCE its one value).
package ut

object Unit
