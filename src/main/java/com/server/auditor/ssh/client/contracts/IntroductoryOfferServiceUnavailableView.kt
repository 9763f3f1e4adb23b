/*
 * The service-unavailable screen: showFirstStep is kept as state, while closing and the help link
 * each run once.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView

interface IntroductoryOfferServiceUnavailableView : MvpView {
    fun showFirstStep()
    fun closeScreen()
    fun openServiceHelp()
}

class IntroductoryOfferServiceUnavailableViewState :
    CommandViewState<IntroductoryOfferServiceUnavailableView>(), IntroductoryOfferServiceUnavailableView {
    override fun showFirstStep() = state("step") { it.showFirstStep() }
    override fun closeScreen() = once("close") { it.closeScreen() }
    /**
     * If no view is attached, the call is queued until one attaches, then dropped after it runs.
     */
    override fun openServiceHelp() = once("help") { it.openServiceHelp() }
}
