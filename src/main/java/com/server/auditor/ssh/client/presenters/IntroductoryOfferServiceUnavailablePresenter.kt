/*
 * Presenter for the screen shown when the introductory offer is unavailable: the first attach
 * shows the first step, dismissOffer hides the offer in settings and then closes the screen, and
 * showServiceHelp asks the view to open help, while closing needs no action.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.IntroductoryOfferServiceUnavailableView
import domain.SettingsStore
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class IntroductoryOfferServiceUnavailablePresenter : MvpPresenter<IntroductoryOfferServiceUnavailableView>() {
    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance()
    private val settingsStore = SettingsStore(termiusStorage)

    fun onCloseClicked() {
        // Nothing to do when the screen is closed.
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showFirstStep()
    }

    fun dismissOffer() {
        presenterScope.launch {
            // Saved before closeScreen in the same coroutine, so the offer is marked hidden before
            // the screen goes away.
            settingsStore.setIntroductoryOfferVisible(false)
            viewState.closeScreen()
        }
    }

    fun showServiceHelp() {
        presenterScope.launch {
            viewState.openServiceHelp()
        }
    }
}
