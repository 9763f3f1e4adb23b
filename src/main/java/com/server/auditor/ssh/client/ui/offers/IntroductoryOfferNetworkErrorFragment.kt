/*
 * Shows the network-error screen of the introductory offer as a Moxy view. Taps on close and
 * support go to the presenter, which answers through the view methods below to reveal the error
 * text, reveal the support text or finish the hosting activity.
 */
package com.server.auditor.ssh.client.ui.offers

import android.os.Bundle
import android.view.View
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.IntroductoryOfferNetworkErrorView
import com.server.auditor.ssh.client.presenters.IntroductoryOfferNetworkErrorPresenter
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class IntroductoryOfferNetworkErrorFragment :
    MvpAppCompatFragment(R.layout.offer_network_error), IntroductoryOfferNetworkErrorView {

    private val presenter by moxyPresenter { IntroductoryOfferNetworkErrorPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        find<View>(R.id.close_button).setOnClickListener { presenter.onCloseRequested() }
        find<View>(R.id.support_button).setOnClickListener { presenter.onContactSupportClicked() }
    }

    override fun initView() {
        find<View>(R.id.error_text).visibility = View.VISIBLE
    }

    override fun closeScreen() = requireActivity().finish()

    /**
     * Reveals the support text on this same screen; no other screen is opened.
     */
    override fun navigateToSupport() {
        find<View>(R.id.support_text).visibility = View.VISIBLE
    }
}
