/*
 * The default listener writes each crypto failure as a Timber warning; subclasses may override it.
 */
package mh

import timber.log.Timber

/** What the crypto engine reports. */
object CryptoCallbacks {
    /** Logs each failure. */
    open class Listener {
        open fun onFailure(message: String) {
            Timber.w("crypto: %s", message)
        }
    }
}
