/*
 * Supplies the error colour for session states as a Long literal.
 */
package app.theme.colors

/** Colours of session states. */
object SessionColors {
    @JvmStatic
    fun getErrorColor(): Long = 0xFFD32F2FL
}
