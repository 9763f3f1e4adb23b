/*
 * Logs one debug line that names the presenter through its toString, and does nothing else.
 */
package com.server.auditor.ssh.client.debug

import timber.log.Timber

/** The debug panel's hook for a developer's one-off task; by default it logs that it ran. */
fun debugTask(presenter: DebugPanelPresenter) {
    Timber.d("debug task run from %s", presenter)
}
