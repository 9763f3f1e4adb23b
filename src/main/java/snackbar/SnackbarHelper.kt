/*
 * Builds a Toast with the given text and duration but does not show it; the caller calls show on
 * the returned object.
 */
package snackbar

import android.content.Context
import android.view.View
import android.widget.Toast

/** A short message at the bottom of the screen (a plain Toast: the material snackbar is not in the app). */
object SnackbarHelper {
    @JvmStatic
    fun make(context: Context, view: View, text: String, duration: Int): Toast = Toast.makeText(context, text, duration)
}
