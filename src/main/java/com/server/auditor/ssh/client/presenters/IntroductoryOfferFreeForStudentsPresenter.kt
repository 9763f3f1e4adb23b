/*
 * Drives a student introductory-offer screen with two grant paths: an education grant through
 * EducationOfferUseCase and a free-trial grant through FreeTrialOfferUseCase, both run on
 * presenterScope and reported to the view. Each grant disables its button and shows loading, turns
 * the use-case result into navigation, closing, an unavailable notice or an error, then restores
 * the button. offerState records which path last started, and onFreeTrialSelected reruns that
 * path. Some outcomes start a profile and bulk sync, and others mark the offer as not to be shown
 * again through IntroductoryOfferRepository.
 */
package com.server.auditor.ssh.client.presenters

import analytics.AvoAnalytics
import analytics.VaultWizardState
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.IntroductoryOfferFreeForStudentsView
import com.server.auditor.ssh.client.contracts.IntroductoryOfferGranted
import com.server.auditor.ssh.client.widget.ProgressButton
import tg.DependencyProvider as ApiDependencies
import tg.DependencyProvider as ServiceLocator
import education.EducationOfferApiRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import trial.CalculateSessionLogFileChecksumUseCase
import usecases.EducationOfferUseCase
import usecases.FreeTrialOfferUseCase
import usecases.IntroductoryOfferRepository

class IntroductoryOfferFreeForStudentsPresenter : MvpPresenter<IntroductoryOfferFreeForStudentsView>() {

    /**
     * Selects which grant path onFreeTrialSelected reruns; because it is sealed, the when there
     * needs no else branch.
     */
    private sealed class OfferState {
        data object LinkGitHubStudentAccount : OfferState()
        data object ObtainFreeTrialSubscription : OfferState()
    }

    /**
     * Handle of the running free-trial grant: it is set when the grant launches and cleared as
     * that coroutine's last step, and startFreeTrialGrant uses it as its guard.
     */
    private var job: Job? = null

    private val termiusStorage = TermiusStorage.getInstance()
    /**
     * Read once at construction and null when no API key is stored; it is passed as is to
     * openLinkGitHubAccount and to analytics.
     */
    private val username = termiusStorage.apiKey?.username
    private var offerState: OfferState = OfferState.LinkGitHubStudentAccount
    private val analytics = AvoAnalytics.getInstance()
    private val offerRepository = IntroductoryOfferRepository(termiusStorage)
    private val syncHelper = ServiceLocator.getInstance().getSyncServiceHelper()
    /**
     * Both use cases build their own repository from the shared REST client factory and coroutine
     * dispatcher.
     */
    private val educationUseCase =
        EducationOfferUseCase(
            EducationOfferApiRepository(
                ApiDependencies.getSyncRestApiClientFactory(),
                ApiDependencies.getCoroutineDispatcher(),
            ),
        )
    private val freeTrialUseCase =
        FreeTrialOfferUseCase(
            CalculateSessionLogFileChecksumUseCase(
                ApiDependencies.getSyncRestApiClientFactory(),
                ApiDependencies.getCoroutineDispatcher(),
            ),
        )

    fun onViewReady() {
    }

    fun onFlowFinished() {
        presenterScope.launch {
            viewState.setEducationButtonEnabled(true)
            viewState.setEducationButtonState(ProgressButton.State.Default)
            viewState.finishFlow()
        }
    }

    fun refreshEducationOffer() {
        presenterScope.launch {
            analytics.trackEducationOfferRequested()
            runEducationGrant()
        }
    }

    fun resetLoadingState() {
        viewState.setEducationButtonEnabled(true)
        viewState.setEducationButtonState(ProgressButton.State.Default)
    }

    /**
     * Runs the same use case as runEducationGrant, but on success it starts a sync and navigates
     * to the granted screen instead of closing, and it leaves offerState unchanged.
     */
    fun requestEducationOffer() {
        presenterScope.launch {
            viewState.setEducationButtonEnabled(false)
            viewState.setEducationButtonState(ProgressButton.State.Loading)

            when (educationUseCase.execute()) {
                is EducationOfferUseCase.Result.Success -> {
                    syncHelper.startProfileAndBulkSync()
                    viewState.navigateToOfferGranted(IntroductoryOfferGranted.Education)
                }

                EducationOfferUseCase.Result.LinkRequired -> {}
                EducationOfferUseCase.Result.Unavailable -> viewState.showOfferUnavailable()
                EducationOfferUseCase.Result.Failed, is EducationOfferUseCase.Result.UnexpectedError -> viewState.showError()
            }

            // The when has no early return, so the button is restored after every result, Success
            // included.
            viewState.setEducationButtonEnabled(true)
            viewState.setEducationButtonState(ProgressButton.State.Default)
        }
    }

    fun onAccountLinked() {
        presenterScope.launch {
            viewState.setEducationButtonEnabled(true)
            viewState.setEducationButtonState(ProgressButton.State.Default)
            viewState.closeOffer()
        }
    }

    /**
     * Goes through startFreeTrialGrant, so a retry while a grant is still running is dropped.
     */
    fun onRetryClicked() {
        presenterScope.launch { startFreeTrialGrant() }
    }

    /**
     * Example: a free-trial attempt that ends in Failed leaves offerState at
     * ObtainFreeTrialSubscription, so the next selection retries the free trial rather than the
     * education grant.
     */
    fun onFreeTrialSelected() {
        presenterScope.launch {
            when (offerState) {
                OfferState.LinkGitHubStudentAccount -> runEducationGrant()
                OfferState.ObtainFreeTrialSubscription -> startFreeTrialGrant()
            }
        }
    }

    /**
     * Suspends inside the caller's coroutine. It sets offerState before the request, so the path
     * is recorded even when execute reports a failure.
     */
    private suspend fun runEducationGrant() {
        offerState = OfferState.LinkGitHubStudentAccount
        viewState.setEducationButtonEnabled(false)
        viewState.setEducationButtonState(ProgressButton.State.Loading)

        when (educationUseCase.execute()) {
            is EducationOfferUseCase.Result.Success -> {
                offerRepository.setShouldShowOffer(false)
                viewState.closeWithResult(102)
            }
            EducationOfferUseCase.Result.LinkRequired -> viewState.openLinkGitHubAccount(username)
            EducationOfferUseCase.Result.Unavailable -> viewState.showOfferUnavailable()
            EducationOfferUseCase.Result.Failed, is EducationOfferUseCase.Result.UnexpectedError -> viewState.showError()
        }

        viewState.setEducationButtonEnabled(true)
        viewState.setEducationButtonState(ProgressButton.State.Default)
    }

    /**
     * Not suspending: it launches its own coroutine and stores it in job. The null check and the
     * assignment have no suspension point between them.
     */
    private fun startFreeTrialGrant() {
        // Ignore repeated requests while a grant is still running
        if (job != null) return

        job = presenterScope.launch {
            // Set inside the launched coroutine, so offerState changes only once the guard has
            // passed.
            offerState = OfferState.ObtainFreeTrialSubscription
            viewState.setFreeTrialButtonEnabled(false)
            viewState.setFreeTrialButtonState(ProgressButton.State.Loading)

            when (freeTrialUseCase.execute()) {
                FreeTrialOfferUseCase.Result.Success -> {
                    syncHelper.startProfileAndBulkSync()
                    analytics.trackFreeTrialStarted(username, VaultWizardState.Source.STUDENT_SCREEN, VaultWizardState.Method.EMAIL, false, "14")
                    viewState.navigateToOfferGranted(IntroductoryOfferGranted.FreeTrial)
                }
                FreeTrialOfferUseCase.Result.Obtained -> {
                    offerRepository.setShouldShowOffer(false)
                    viewState.closeWithResult(103)
                }
                FreeTrialOfferUseCase.Result.Unavailable -> viewState.showOfferUnavailable()
                FreeTrialOfferUseCase.Result.Failed -> viewState.showError()
            }

            viewState.setFreeTrialButtonEnabled(true)
            viewState.setFreeTrialButtonState(ProgressButton.State.Default)
            // Clearing job comes last, so a new grant can start only after the button is restored.
            job = null
        }
    }

    /**
     * Moxy calls this once per presenter, so view initialisation and the screen-shown event are
     * not repeated when the view is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initView()
        analytics.trackStudentOfferScreenShown()
    }
}
