/*
 * Four Moxy view state providers for the introductory offer presenters. Each returns a new view
 * state of its own contract, so commands sent to a presenter's viewState are stored and replayed
 * by that state.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.IntroductoryOfferFreeForStudentsViewState
import com.server.auditor.ssh.client.contracts.IntroductoryOfferNetworkErrorViewState
import com.server.auditor.ssh.client.contracts.IntroductoryOfferServiceUnavailableViewState
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds these classes by their names.
open class `IntroductoryOfferFreeForStudentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state is built on each call and is not shared with any other presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = IntroductoryOfferFreeForStudentsViewState()
}

open class `IntroductoryOfferNetworkErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This returns the network error screen's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = IntroductoryOfferNetworkErrorViewState()
}

open class `IntroductoryOfferServiceUnavailablePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This returns the service unavailable screen's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = IntroductoryOfferServiceUnavailableViewState()
}

open class `IntroductoryOfferSurveyScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This returns the survey screen's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = IntroductoryOfferSurveyViewState()
}
