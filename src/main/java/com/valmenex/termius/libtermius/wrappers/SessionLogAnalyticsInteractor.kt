/*
 * Stores session log sizes in a repository keyed by connection UUID, and reports stored
 * connections that are no longer active as closed sessions. Every public method launches its work
 * on the injected coroutine scope and returns at once, so the caller does not control the order in
 * which that work finishes. Entries are written by insertNewEntry and handleActiveSessions, read
 * by sendConnectionCloseEventsIfNeeded, and deleted only by handleSuccessAnalyticsSending.
 */
package com.valmenex.termius.libtermius.wrappers

import android.util.SparseArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.storage.SessionLogAnalyticsRepository
import rm.TerminalSessionEntry
import analytics.AvoAnalytics

class SessionLogAnalyticsInteractor(
    private val coroutineScope: CoroutineScope = MainScope(),
    internal val sessionLogAnalyticsRepository: SessionLogAnalyticsRepository,
    private val avoAnalytics: AvoAnalytics = AvoAnalytics.getInstance(),
    private val sessionManager: SessionManager
) {

    companion object {
        /**
         * Reason code sent with every close event from sendConnectionCloseEventsIfNeeded.
         */
        private const val DISCONNECT_REASON_BY_SYSTEM_ISSUE = 32
    }

    fun handleActiveSessions(terminalSessions: SparseArray<TerminalSessionEntry>) {
        coroutineScope.launch {
            // Walks positions rather than keys because SparseArray keys can have gaps; for
            // example, keys 3 and 7 are read at indexes 0 and 1.
            for (index in 0 until terminalSessions.size()) {
                val key: Int = terminalSessions.keyAt(index)
                val terminalSessionEntry: TerminalSessionEntry =
                    terminalSessions.valueAt(index)
                // An entry with no terminal session, or with a null connection UUID, is skipped,
                // so nothing is stored for it.
                terminalSessionEntry.getTerminalSession()?.let { currentSession ->
                    terminalSessionEntry.getConnection().getUUID()?.let { uuid ->
                        currentSession.getLogSize().let { logSize ->
                            sessionLogAnalyticsRepository.insertEntry(
                                uuid,
                                logSize
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Deleting the entry stops a later sendConnectionCloseEventsIfNeeded from reporting this
     * connection again.
     */
    fun handleSuccessAnalyticsSending(uuid: String) {
        coroutineScope.launch {
            sessionLogAnalyticsRepository.deleteEntry(uuid)
        }
    }

    fun insertNewEntry(
        uuid: String,
        size: Long
    ) {
        coroutineScope.launch {
            sessionLogAnalyticsRepository.insertEntry(
                uuid,
                size
            )
        }
    }

    fun sendConnectionCloseEventsIfNeeded() {
        coroutineScope.launch {
            val latestLogSizes = sessionLogAnalyticsRepository.getAll()
            // A set makes the membership check fast for each stored entry.
            val activeConnectionUuids = sessionManager.getActiveTerminalConnection().map { it.getUUID() }.toSet()
            // Stored entries without an active connection are reported as closed by a system issue.
            latestLogSizes
                .filter { entry -> !activeConnectionUuids.contains(entry.connectionUuid) }
                .forEach { closedEntry ->
                    avoAnalytics.sendSessionLogClosed(
                        DISCONNECT_REASON_BY_SYSTEM_ISSUE,
                        closedEntry.connectionUuid,
                        closedEntry.size
                    )
                }
        }
    }
}
