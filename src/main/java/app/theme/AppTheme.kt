package app.theme

/** The app's theme (theme.AppTheme) under the package some composables import it from. */
class AppTheme : theme.AppTheme() {
    companion object {
        @JvmField
        val INSTANCE = AppTheme()
    }
}
