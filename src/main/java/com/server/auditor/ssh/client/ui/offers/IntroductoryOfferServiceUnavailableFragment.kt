/*
 * Shows the service-unavailable screen of the introductory offer as a Moxy view. The dismiss and
 * help taps go to the presenter, which calls back into the view to reveal the unavailable or help
 * text, or to finish the activity.
 */
package com.server.auditor.ssh.client.ui.offers

import android.os.Bundle
import android.view.View
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.IntroductoryOfferServiceUnavailableView
import com.server.auditor.ssh.client.presenters.IntroductoryOfferServiceUnavailablePresenter
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class IntroductoryOfferServiceUnavailableFragment :
    MvpAppCompatFragment(R.layout.offer_service_unavailable), IntroductoryOfferServiceUnavailableView {

    private val presenter by moxyPresenter { IntroductoryOfferServiceUnavailablePresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        find<View>(R.id.dismiss_button).setOnClickListener { presenter.dismissOffer() }
        find<View>(R.id.help_button).setOnClickListener { presenter.showServiceHelp() }
        // The close tap reports to the presenter first and then finishes the activity itself, so
        // the screen closes whether or not the presenter also calls closeScreen.
        find<View>(R.id.close_button).setOnClickListener {
            presenter.onCloseClicked()
            requireActivity().finish()
        }
    }

    override fun showFirstStep() {
        find<View>(R.id.unavailable_text).visibility = View.VISIBLE
    }

    override fun closeScreen() = requireActivity().finish()

    override fun openServiceHelp() {
        find<View>(R.id.help_text).visibility = View.VISIBLE
    }
}
