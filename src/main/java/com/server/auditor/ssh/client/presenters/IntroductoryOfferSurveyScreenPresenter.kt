/*
 * Drives a three-question survey (app usage, managed devices, needed tools) that decides whether a
 * user moves on to the introductory offer. Each answer is stored in a shared stage object and
 * reported back to the view as step progress. A completed needed-tools answer fills the progress
 * bar and loads the user type, which leads to closing the screen, showing a starter survey, or
 * running the trial check. The trial check runs in at most one coroutine at a time, tracked by
 * surveyJob, and turns each TrialChecker result into a view state, with loading shown around it.
 */
package com.server.auditor.ssh.client.presenters

import survey.SurveyAnswersStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.IntroductoryOfferGranted
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurvey
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyAppUsageType
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyView
import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import domain.SettingsStore
import domain.TrialChecker
import domain.UserTypeRemoteSource
import usertype.CalculateSessionLogFileChecksumUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import storage.InsensitiveKeyValueRepository
import tg.DependencyProvider as ServiceLocator
import tg.DependencyProvider as ServiceProvider
import analytics.AvoAnalytics
import analytics.VaultWizardState
import cache.UserTypeCache
import usertype.UserTypeLoader

class IntroductoryOfferSurveyScreenPresenter : MvpPresenter<IntroductoryOfferSurveyView>() {
    companion object {
        const val PROGRESS_STEPS = 8
    }

    /**
     * Mutable holder for the latest answer to each question; each on...Selected handler replaces
     * one field, and determineUserType reads appUsage.
     */
    data class IntroductoryOfferSurveyStage(
        var appUsage: IntroductoryOfferSurvey.AppUsageType = IntroductoryOfferSurvey.AppUsageType(),
        var manageDevices: IntroductoryOfferSurvey.ManageDevices = IntroductoryOfferSurvey.ManageDevices(),
        var neededTools: IntroductoryOfferSurvey.NeededTools = IntroductoryOfferSurvey.NeededTools(),
    )

    private val stage: IntroductoryOfferSurveyStage =
        IntroductoryOfferSurveyStage()

    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance()
    private val analytics: AvoAnalytics = AvoAnalytics.getInstance()
    private val syncServiceHelper: SyncServiceHelper =
        ServiceProvider.getInstance().syncServiceHelper
    private val trialChecker = TrialChecker(
        CalculateSessionLogFileChecksumUseCase(
            ServiceLocator.getSyncRestApiClientFactory(),
            ServiceLocator.getDispatcher()
        )
    )
    private val settingsStore = SettingsStore(termiusStorage)
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository =
        termiusStorage.insensitiveKeyValueRepository
    private val userTypeLoader: UserTypeLoader = UserTypeLoader(
        termiusStorage,
        subscriptionService = ServiceLocator.getSubscriptionService(),
        SurveyAnswersStorage(insensitiveKeyValueRepository),
        userTypeCache = UserTypeCache(
            keyValueRepository = insensitiveKeyValueRepository,
            jsonConverter = ServiceLocator.getJsonConverter()
        ),
        UserTypeRemoteSource(
            ServiceLocator.getSubscriptionService()
        )
    )

    /**
     * Non-null while a trial check coroutine is running, so proceedWithFlow does not launch a
     * second check.
     */
    private var surveyJob: Job? = null
    /**
     * Not a suspend function: it launches its own coroutine and returns at once, so callers inside
     * a coroutine do not wait for the check to finish.
     */
    private fun proceedWithFlow() {
        if (surveyJob != null) return

        surveyJob = presenterScope.launch {
            viewState.showLoading()

            // Granted starts profile and bulk sync, tracks an onboarding event and shows the
            // free-trial grant; Declined hides the offer before closing; Unavailable and Failed
            // only switch the view.
            when (trialChecker.check()) {
                TrialChecker.Result.Granted -> {
                    syncServiceHelper.startProfileAndBulkSync()
                    // Null when no API key is stored, and the onboarding event is then tracked
                    // with a null vault ID.
                    val vaultID = termiusStorage.apiKey?.username
                    val onboardingType = VaultWizardState.OnboardingType.SEGMENTATION_ONBOARDING
                    val loginMethod = VaultWizardState.LoginMethod.EMAIL
                    val status = false
                    val trialPeriodTime = "14"
                    analytics.trackOnboardingEvent(
                        vaultID,
                        onboardingType,
                        loginMethod,
                        status,
                        trialPeriodTime
                    )

                    viewState.showOfferGranted(IntroductoryOfferGranted.FreeTrial)
                }

                TrialChecker.Result.Declined -> {
                    settingsStore.setIntroductoryOfferVisible(false)
                    viewState.closeScreen()
                }

                TrialChecker.Result.Unavailable -> {
                    viewState.showOfferUnavailable()
                }

                TrialChecker.Result.Failed -> {
                    viewState.showError()
                }
            }
            // Runs after whichever branch was taken, so loading is hidden for all four results.
            viewState.hideLoading()

            // Cleared last so that a later call, for example from onStartOver, can start a new
            // check.
            surveyJob = null
        }
    }

    /**
     * Fills the progress bar, waits 700 ms, then loads the user type; only Starter keeps the user
     * in the offer flow, and every other type, Undefined included, hides the offer and closes the
     * screen.
     */
    private suspend fun determineUserType() {
        viewState.setProgress(100)
        delay(700)

        // Read after the delay, from whichever app-usage answer is stored at that moment.
        val isEducation = stage.appUsage.selectedType is IntroductoryOfferSurveyAppUsageType.Education
        val type = userTypeLoader.load()

        when (type) {
            is UserType.Pro,
            is UserType.ProTrial,
            is UserType.TeamMember,
            is UserType.TeamOwner,
            is UserType.BusinessTeamMember,
            is UserType.BusinessTeamOwner,
            is UserType.BusinessTrialOwner,
            is UserType.TrialWithPro,
            is UserType.GitHubStudent,
            is UserType.GitHubTeacher,
            is UserType.Enterprise,
            UserType.Undefined -> {
                settingsStore.setIntroductoryOfferVisible(false)
                viewState.closeScreen()
            }

            is UserType.Starter -> {
                // A Starter who picked Education gets the starter survey instead of the trial
                // check.
                if (isEducation) {
                    viewState.showStarterSurvey()
                } else {
                    proceedWithFlow()
                }
            }
        }
    }

    /**
     * Runs on every attach, not only the first, so the three step indicators are set to 100 again
     * each time a view attaches.
     */
    override fun attachView(view: IntroductoryOfferSurveyView) {
        super.attachView(view)
        viewState.setAppUsageStepProgress(100)
        viewState.setManageDevicesStepProgress(100)
        viewState.setNeededToolsStepProgress(100)
    }

    fun onAppUsageSelected(selectedAppUsageType: IntroductoryOfferSurvey.AppUsageType) {
        presenterScope.launch {
            stage.appUsage = selectedAppUsageType
            selectedAppUsageType.let {
                // Progress is all or nothing: a completed answer shows 100 and a partial one shows
                // 0.
                val progress = if (it.isCompleted()) 100 else 0
                viewState.updateAppUsageProgress(progress)
            }
        }
    }

    fun onSurveySkipped() {
        presenterScope.launch {
            viewState.showSurveySkipped()
        }
    }

    fun onManageDevicesSelected(selectedManageDevices: IntroductoryOfferSurvey.ManageDevices) {
        presenterScope.launch {
            stage.manageDevices = selectedManageDevices

            selectedManageDevices.let {
                val progress = if (it.isCompleted()) 100 else 0
                viewState.updateManageDevicesProgress(progress)
            }
        }
    }

    fun onNeededToolsSelected(selectedNeededTools: IntroductoryOfferSurvey.NeededTools) {
        presenterScope.launch {
            stage.neededTools = selectedNeededTools

            selectedNeededTools.let {
                /**
                 * Fill the last step once the last answer is completed,
                 * otherwise reset the progress.
                 */
                if (!it.isCompleted()) {
                    // Resets the overall progress bar that determineUserType sets to 100.
                    viewState.setProgress(0)
                } else {
                    // Suspends this coroutine through the 700 ms delay and the user type load.
                    determineUserType()
                }
            }
        }
    }

    fun onStartOver() {
        presenterScope.launch {
            // If a check is already running, surveyJob is set and this call does nothing.
            proceedWithFlow()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs only once per presenter, unlike the step progress set in attachView.
        viewState.showFirstStep()
    }
}
