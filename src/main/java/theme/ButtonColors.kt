package theme

import androidx.compose.runtime.Composer
import o0.k_2

/** A button's colours: its container and its content (the same when disabled). */
fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int) =
    k_2(containerColor, contentColor, containerColor, contentColor)
