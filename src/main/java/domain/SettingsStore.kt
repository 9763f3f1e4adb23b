/*
 * Passes the survey screens' offer-visibility change straight to an IntroductoryOfferRepository
 * that this store builds once over the storage it is given.
 */
package domain

import com.server.auditor.ssh.client.app.TermiusStorage
import usecases.IntroductoryOfferRepository

/** The app settings the survey screens change; the offer's visibility is IntroductoryOfferRepository's flag. */
class SettingsStore(termiusStorage: TermiusStorage) {
    private val offerRepository = IntroductoryOfferRepository(termiusStorage)

    fun setIntroductoryOfferVisible(visible: Boolean) = offerRepository.setShouldShowOffer(visible)
}
