/*
 * Holds the newest instance in a static field so that the step can reach it, and passes actions
 * from the step to the activity through a shared flow.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The screen that hosts the wizard's host-or-group step; the step reaches the live one through getInstance. */
class PortForwardingHostSelectorScreenViewModel : ViewModel() {

    sealed class Action {
        data class Select(val targetId: Long) : Action()
    }

    var isInPanel = false

    /**
     * There is no replay and there is one buffer slot, so an action sent while nobody is
     * collecting is lost and not delivered later.
     */
    private val fragmentActions = MutableSharedFlow<Action>(extraBufferCapacity = 1)
    val actions: SharedFlow<Action> = fragmentActions

    init {
        // Every new instance takes over the static pointer, so the most recently built one wins.
        instance = this
    }

    fun sendFragmentAction(action: Action) {
        fragmentActions.tryEmit(action)
    }

    override fun onCleared() {
        // The pointer is cleared only if it still points here, so clearing an older model never
        // drops a newer one.
        if (instance === this) instance = null
    }

    companion object {
        private var instance: PortForwardingHostSelectorScreenViewModel? = null

        @JvmStatic
        fun getInstance(): PortForwardingHostSelectorScreenViewModel? = instance
    }
}
