/*
 * Declares the student-offer screen's view calls and a view state that queues them. Button and
 * navigation calls go through state; messages and closing go through once.
 */
package com.server.auditor.ssh.client.contracts

import com.server.auditor.ssh.client.widget.ProgressButton
import moxy.MvpView

/**
 * Each of the two buttons has an enabled flag and a progress state, set separately.
 */
interface IntroductoryOfferFreeForStudentsView : MvpView {
    fun initView()
    fun setEducationButtonEnabled(enabled: Boolean)
    fun setEducationButtonState(state: ProgressButton.State)
    fun setFreeTrialButtonEnabled(enabled: Boolean)
    fun setFreeTrialButtonState(state: ProgressButton.State)
    fun navigateToOfferGranted(granted: IntroductoryOfferGranted)
    fun showOfferUnavailable()
    fun showError()
    fun closeOffer()
    fun closeWithResult(resultCode: Int)
    fun openLinkGitHubAccount(username: String?)
    fun finishFlow()
}

class IntroductoryOfferFreeForStudentsViewState :
    CommandViewState<IntroductoryOfferFreeForStudentsView>(), IntroductoryOfferFreeForStudentsView {
    /**
     * Each button property has its own tag, so one button's calls never share a tag with the
     * other's.
     */
    override fun initView() = state("initView") { it.initView() }
    override fun setEducationButtonEnabled(enabled: Boolean) = state("educationEnabled") { it.setEducationButtonEnabled(enabled) }
    override fun setEducationButtonState(state: ProgressButton.State) = state("educationState") { it.setEducationButtonState(state) }
    override fun setFreeTrialButtonEnabled(enabled: Boolean) = state("freeTrialEnabled") { it.setFreeTrialButtonEnabled(enabled) }
    override fun setFreeTrialButtonState(state: ProgressButton.State) = state("freeTrialState") { it.setFreeTrialButtonState(state) }
    /**
     * Granted navigation and the account link use state, whose strategy does not drop a command
     * after it runs, unlike the once calls.
     */
    override fun navigateToOfferGranted(granted: IntroductoryOfferGranted) = state("granted") { it.navigateToOfferGranted(granted) }
    override fun showOfferUnavailable() = once("unavailable") { it.showOfferUnavailable() }
    override fun showError() = once("error") { it.showError() }
    override fun closeOffer() = once("close") { it.closeOffer() }
    /**
     * closeOffer, closeWithResult and finishFlow all use the tag "close"; each runs once, on the
     * current view or on the next one attached.
     */
    override fun closeWithResult(resultCode: Int) = once("close") { it.closeWithResult(resultCode) }
    override fun openLinkGitHubAccount(username: String?) = state("link") { it.openLinkGitHubAccount(username) }
    override fun finishFlow() = once("close") { it.finishFlow() }
}
