/*
 * Provides a colour scheme that holds only a name; each getDefaultScheme call builds a new one
 * named Default.
 */
package themes

/** The terminal's colour schemes. */
class ColorSchemes {

    class ColorScheme(private val name: String) {
        fun getName(): String = name
    }

    companion object {
        fun getDefaultScheme(): ColorScheme = ColorScheme("Default")
    }
}
