/*
 * Writes the introductory-offer flag to the storage's insensitive preferences.
 */
package usecases

import com.server.auditor.ssh.client.app.TermiusStorage

/** Whether the app still offers the introductory offer: one stored flag, shown until a screen hides it. */
class IntroductoryOfferRepository(private val termiusStorage: TermiusStorage) {

    /**
     * apply updates memory at once and writes to disk asynchronously, so a read right after this
     * call already sees the new value.
     */
    fun setShouldShowOffer(show: Boolean) =
        termiusStorage.insensitiveKeyValueRepository.edit().putBoolean(KEY_SHOULD_SHOW_OFFER, show).apply()

    companion object {
        const val KEY_SHOULD_SHOW_OFFER = "should_show_introductory_offer"
    }
}
