/*
 * Wraps the wizard's one optional argument and rebuilds it from a Bundle, keeping an absent value
 * apart from zero.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The port-forwarding wizard's arguments: the vault key the rule's target is encrypted with (none: personal). */
class HostViewModel(val data: Data) : NavArgs {

    class Data(val targetEncryptedWith: Long?)

    companion object {
        const val TARGET_ENCRYPTED_WITH = "targetEncryptedWith"

        /**
         * containsKey decides the result: a missing key gives null, while a stored 0L stays 0L.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostViewModel = HostViewModel(
            Data(if (bundle.containsKey(TARGET_ENCRYPTED_WITH)) bundle.getLong(TARGET_ENCRYPTED_WITH) else null)
        )
    }
}
