/*
 * Holds only a preference key; instances carry no state.
 */
package com.server.auditor.ssh.client.presenters.account

/** The welcome screen's settings key: whether it was shown. */
class WelcomeScreenPresenter {
    companion object {
        const val KEY_WELCOME_SHOWN = "welcome_screen_shown"
    }
}
