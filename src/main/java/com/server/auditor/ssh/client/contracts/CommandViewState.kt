/*
 * Base class for hand-written Moxy view states. Subclasses route each view method through command,
 * or through its state and once shortcuts.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * A Moxy view state written by hand, as Moxy's processor would write it: each view call is queued as a
 * command under its strategy and handed to the attached views, and a view attached later gets what the
 * strategies kept.
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {
    protected fun command(tag: String, strategy: Class<out StateStrategy>, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(tag, strategy) {
            override fun apply(view: V) = call(view)
        }
        // beforeApply runs even with no view attached, so the command waits in the queue for the
        // next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Calls the lambda on each attached view directly, not through the command's apply.
        views.forEach(call)
        // Under OneExecutionStateStrategy this removes the command again, so it runs only once.
        viewCommands.afterApply(command)
    }

    /** A state call: its last value (by tag) is kept for the next attach. */
    protected fun state(tag: String, call: (V) -> Unit) = command(tag, AddToEndSingleStrategy::class.java, call)

    /** A one-shot call: run once, on a view attached now or on the next one. */
    protected fun once(tag: String, call: (V) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, call)
}
