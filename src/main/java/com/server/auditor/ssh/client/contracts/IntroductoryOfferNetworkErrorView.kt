/*
 * The offer's network-error screen: initView is kept as state, while closing and opening support
 * each run once.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView

interface IntroductoryOfferNetworkErrorView : MvpView {
    fun initView()
    fun closeScreen()
    fun navigateToSupport()
}

class IntroductoryOfferNetworkErrorViewState :
    CommandViewState<IntroductoryOfferNetworkErrorView>(), IntroductoryOfferNetworkErrorView {
    override fun initView() = state("initView") { it.initView() }
    /**
     * Both one-shot calls leave the queue after they run.
     */
    override fun closeScreen() = once("close") { it.closeScreen() }
    override fun navigateToSupport() = once("support") { it.navigateToSupport() }
}
