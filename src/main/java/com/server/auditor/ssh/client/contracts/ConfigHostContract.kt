/*
 * Moxy view calls without arguments; the matching view state queues each one as a command.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView

/** The ssh/telnet config section of a host editor. */
interface ConfigHostContract : MvpView {
    fun startEditorJob()
    fun reloadIdentityEditor()
    fun requestPinConfirmation()
}
