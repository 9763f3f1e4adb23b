/*
 * Both lookups scan the constants in declaration order and return the first whose serial name or
 * plain name matches, or null when none does.
 */
package enums

/** Finds an enum constant by its serial name or its name. */
object EnumValueResolver {
    fun findExact(type: Class<out Enum<*>>, value: String): Enum<*>? =
        type.enumConstants.firstOrNull { (SerialNames.getSerialName(it) ?: it.name) == value || it.name == value }

    fun findIgnoringCase(type: Class<out Enum<*>>, value: String): Enum<*>? =
        type.enumConstants.firstOrNull {
            (SerialNames.getSerialName(it) ?: it.name).equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)
        }
}
