package hl

import theme.AppTheme

/** The app's theme under its obfuscated name; a is the theme object. */
class a_2 : AppTheme() {
    companion object {
        @JvmField
        val a = a_2()
    }
}
