/*
 * Shows the student offer screen as a Moxy view. Every button click is forwarded to the presenter,
 * which calls back through the view interface to enable buttons, set progress states, switch
 * sections or leave. Outcomes that leave the screen either open a separate activity for an
 * unavailable service or a network error, or finish the host activity, with RESULT_OK when the
 * flow is done.
 */
package com.server.auditor.ssh.client.ui.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.IntroductoryOfferFreeForStudentsView
import com.server.auditor.ssh.client.contracts.IntroductoryOfferGranted
import com.server.auditor.ssh.client.presenters.IntroductoryOfferFreeForStudentsPresenter
import com.server.auditor.ssh.client.widget.ProgressButton
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class IntroductoryOfferFreeForStudentsFragment :
    MvpAppCompatFragment(R.layout.offer_free_for_students), IntroductoryOfferFreeForStudentsView {

    private val presenter by moxyPresenter { IntroductoryOfferFreeForStudentsPresenter() }

    /**
     * These are getters, so find runs on each access instead of the view being cached.
     */
    private val educationButton get() = find<ProgressButton>(R.id.education_button)
    private val freeTrialButton get() = find<ProgressButton>(R.id.free_trial_button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        educationButton.setOnClickListener { presenter.requestEducationOffer() }
        freeTrialButton.setOnClickListener { presenter.onFreeTrialSelected() }
        find<View>(R.id.retry_button).setOnClickListener { presenter.onRetryClicked() }
        find<View>(R.id.account_linked_button).setOnClickListener { presenter.refreshEducationOffer() }
        find<View>(R.id.done_button).setOnClickListener { presenter.onFlowFinished() }
        // Called last, so any callback the presenter makes at once finds the click listeners
        // already set.
        presenter.onViewReady()
    }

    override fun initView() {
        find<View>(R.id.offer_content).visibility = View.VISIBLE
    }

    override fun setEducationButtonEnabled(enabled: Boolean) {
        educationButton.isEnabled = enabled
    }

    override fun setEducationButtonState(state: ProgressButton.State) = educationButton.setState(state)

    override fun setFreeTrialButtonEnabled(enabled: Boolean) {
        freeTrialButton.isEnabled = enabled
    }

    override fun setFreeTrialButtonState(state: ProgressButton.State) = freeTrialButton.setState(state)

    /**
     * Any value other than Education shows the free-trial text.
     */
    override fun navigateToOfferGranted(granted: IntroductoryOfferGranted) {
        find<TextView>(R.id.granted_text).setText(
            if (granted == IntroductoryOfferGranted.Education) R.string.offer_granted_education else R.string.offer_granted_free_trial
        )
        showOnly(find(R.id.granted_section), find(R.id.offer_content), find(R.id.link_section))
    }

    /**
     * Starts a separate activity; this fragment's activity stays open beneath it.
     */
    override fun showOfferUnavailable() = startActivity(Intent(requireContext(), IntroductoryOfferServiceUnavailableActivity::class.java))

    override fun showError() = startActivity(Intent(requireContext(), IntroductoryOfferNetworkErrorActivity::class.java))

    override fun closeOffer() = requireActivity().finish()

    /**
     * setResult comes before finish so that the caller receives resultCode.
     */
    override fun closeWithResult(resultCode: Int) = requireActivity().run {
        setResult(resultCode)
        finish()
    }

    /**
     * A null username is shown as an empty string in the formatted text.
     */
    override fun openLinkGitHubAccount(username: String?) {
        find<TextView>(R.id.link_text).text = getString(R.string.offer_link_github_account, username.orEmpty())
        find<View>(R.id.link_section).visibility = View.VISIBLE
    }

    /**
     * Ends the flow with RESULT_OK through closeWithResult.
     */
    override fun finishFlow() = closeWithResult(Activity.RESULT_OK)
}
