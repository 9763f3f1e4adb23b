// Stand-in for kotlin.enums.EnumEntriesKt under the obfuscated name the decompiled files use.
package bu


object b_2 {
    @JvmStatic
    fun <E : Enum<E>> a(values: Array<E>): a_2<E> = Entries(values.asList())

    private class Entries<E : Enum<E>>(entries: List<E>) : a_2<E>, List<E> by entries
}
