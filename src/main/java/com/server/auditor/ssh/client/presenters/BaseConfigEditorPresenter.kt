/*
 * Presenter for a config section. On first attach it starts the editor job. It keeps the selected
 * group and whether the PIN was confirmed. Every PIN outcome reloads the identity editor so that
 * it redraws for the new value. The provider below makes Moxy use ConfigHostContractState as this
 * presenter's view state.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.ConfigHostContract
import com.server.auditor.ssh.client.contracts.ConfigHostContractState
import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Drives a host editor's config section: starts its editors, and shows secrets only after a PIN confirmation. */
open class BaseConfigEditorPresenter : MvpPresenter<ConfigHostContract>() {

    var selectedGroupId: Long? = null
        private set

    /**
     * This stays false until onPinConfirmed runs, and onPinCancelled sets it back.
     */
    var isPinConfirmed = false
        private set

    override fun onFirstViewAttach() {
        viewState.startEditorJob()
    }

    /**
     * The base treats any input as valid; subclasses override this to check their fields.
     */
    open fun isInputValid(): Boolean = true

    fun setSelectedGroupId(id: Long?) {
        selectedGroupId = id
    }

    fun onPinConfirmed() {
        isPinConfirmed = true
        viewState.reloadIdentityEditor()
    }

    fun onPinCancelled() {
        isPinConfirmed = false
        viewState.reloadIdentityEditor()
    }
}

// Moxy finds this class by its name.
open class `BaseConfigEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new ConfigHostContractState.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ConfigHostContractState()
}
