/*
 * Presenter for the introductory offer's network-error screen. It initialises the view on first
 * attach. Closing marks the offer as not to be shown again before closing the screen, and the
 * support action only navigates.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.IntroductoryOfferNetworkErrorView
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import usecases.IntroductoryOfferRepository

class IntroductoryOfferNetworkErrorPresenter : MvpPresenter<IntroductoryOfferNetworkErrorView>() {

    private val termiusStorage = TermiusStorage.getInstance()
    private val offerRepository = IntroductoryOfferRepository(termiusStorage)

    /**
     * The flag is stored before closeScreen, so it is saved even though the screen goes away.
     */
    fun onCloseRequested() {
        presenterScope.launch {
            offerRepository.setShouldShowOffer(false)
            viewState.closeScreen()
        }
    }

    fun onDismissed() {}

    fun onContactSupportClicked() {
        presenterScope.launch {
            viewState.navigateToSupport()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initView()
    }
}
