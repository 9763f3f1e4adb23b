package enums

/**
 * The wire name of a Java enum constant (kotlinx's SerialName can't be put on one); read by [SerialNames].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerialName(val value: String)
