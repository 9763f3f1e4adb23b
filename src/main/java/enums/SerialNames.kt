/*
 * Reads a constant's wire name by reflection from its public static field, preferring
 * enums.SerialName over kotlinx's when both are present.
 */
package enums

object SerialNames {
    /** The constant's serial name (enums.SerialName or kotlinx's), or null when it has none. */
    @JvmStatic
    fun getSerialName(value: Enum<*>): String? {
        val field = value.declaringJavaClass.getField(value.name)
        return field.getAnnotation(SerialName::class.java)?.value
            ?: field.getAnnotation(kotlinx.serialization.SerialName::class.java)?.value
    }
}
