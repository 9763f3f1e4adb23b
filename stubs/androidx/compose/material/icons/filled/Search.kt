// Stand-in for material-icons-core's Search icon (only its name).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val search = ImageVector("Filled.Search")

val Icons.Filled.Search: ImageVector get() = search
