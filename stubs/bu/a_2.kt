// Stand-in for kotlin.enums.EnumEntries (a sealed stdlib type) under the obfuscated name the decompiled files use:
// the list of an enum's constants in declaration order.
package bu

interface a_2<E : Enum<E>> : List<E>
