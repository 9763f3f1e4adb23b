package com.server.auditor.ssh.client.contracts

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import kotlin.reflect.KClass

/**
 * Moxy view state in the form of AuthStepsViewState, one command per call: a state call keeps its
 * last value for the next attach (AddToEndSingle, by tag), a one-shot call runs once (OneExecution).
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {

    protected fun state(tag: String, apply: (V) -> Unit) = command(tag, AddToEndSingleStrategy::class, apply)

    protected fun once(tag: String, apply: (V) -> Unit) = command(tag, OneExecutionStateStrategy::class, apply)

    private fun command(tag: String, strategy: KClass<out StateStrategy>, apply: (V) -> Unit) {
        val command = object : ViewCommand<V>(tag, strategy.java) {
            override fun apply(view: V) = apply(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(apply)
        viewCommands.afterApply(command)
    }
}
