/*
 * Declares the offer survey screen's view calls and their view state. Step changes, loading and
 * progress values queue through state, while closing, unavailability and errors run once. Several
 * calls share a tag: four step changes use "step", showing and hiding loading use "loading", and
 * each step's set and update progress calls share one tag.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView

/**
 * App usage and manage devices each have a set and an update progress call; needed tools has only
 * set.
 */
interface IntroductoryOfferSurveyView : MvpView {
    fun showFirstStep()
    fun showLoading()
    fun hideLoading()
    fun showOfferGranted(granted: IntroductoryOfferGranted)
    fun closeScreen()
    fun showOfferUnavailable()
    fun showError()
    fun setProgress(progress: Int)
    fun showStarterSurvey()
    fun showSurveySkipped()
    fun setAppUsageStepProgress(progress: Int)
    fun setManageDevicesStepProgress(progress: Int)
    fun setNeededToolsStepProgress(progress: Int)
    fun updateAppUsageProgress(progress: Int)
    fun updateManageDevicesProgress(progress: Int)
}

class IntroductoryOfferSurveyViewState : CommandViewState<IntroductoryOfferSurveyView>(), IntroductoryOfferSurveyView {
    override fun showFirstStep() = state("step") { it.showFirstStep() }
    override fun showLoading() = state("loading") { it.showLoading() }
    override fun hideLoading() = state("loading") { it.hideLoading() }
    override fun showOfferGranted(granted: IntroductoryOfferGranted) = state("step") { it.showOfferGranted(granted) }
    /**
     * The three once calls run on the attached view or wait for the next one, and are then
     * removed.
     */
    override fun closeScreen() = once("close") { it.closeScreen() }
    override fun showOfferUnavailable() = once("unavailable") { it.showOfferUnavailable() }
    override fun showError() = once("error") { it.showError() }
    /**
     * Overall progress has its own tag, apart from the per-step ones.
     */
    override fun setProgress(progress: Int) = state("progress") { it.setProgress(progress) }
    override fun showStarterSurvey() = state("step") { it.showStarterSurvey() }
    override fun showSurveySkipped() = state("step") { it.showSurveySkipped() }
    override fun setAppUsageStepProgress(progress: Int) = state("appUsage") { it.setAppUsageStepProgress(progress) }
    override fun setManageDevicesStepProgress(progress: Int) = state("manageDevices") { it.setManageDevicesStepProgress(progress) }
    override fun setNeededToolsStepProgress(progress: Int) = state("neededTools") { it.setNeededToolsStepProgress(progress) }
    override fun updateAppUsageProgress(progress: Int) = state("appUsage") { it.updateAppUsageProgress(progress) }
    override fun updateManageDevicesProgress(progress: Int) = state("manageDevices") { it.updateManageDevicesProgress(progress) }
}
