// Stand-in: Kotlin's NoWhenBranchMatchedException under its obfuscated name.
package ut

class s_2 : NoWhenBranchMatchedException()
