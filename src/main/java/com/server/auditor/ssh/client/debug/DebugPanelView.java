/*
 * The debug panel's view contract: setters that tick its switches, plus one-shot actions for the
 * keyboard, dialogs, fields, errors, hints and snackbars. The no-argument showInfoSnackbar passes
 * an empty message to the one-argument form through the nested helper.
 */
package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface DebugPanelView extends MvpView {

    void setAutoSyncChecked(boolean checked);
    void hideKeyboard();
    void setRateUsHostsItemChecked(boolean checked);
    void finishScreen();
    void setDataSharedChecked(boolean checked);
    void clearFields();
    void showErrorResId(int resId);
    void showDebugHint();
    void showNoConnection();
    void setWelcomeShownChecked(boolean checked);
    void dismissDialog();
    void showDialog();
    void setSyncModeChecked(boolean checked);
    void setProxyChecked(boolean checked);
    void setSecureChecked(boolean checked);
    void setDebugFlagChecked(boolean checked);
    void showInfoSnackbar(String message);

    default void showInfoSnackbar() {
        // Mask 1 sets bit 0, so the null passed here is dropped and the view receives
        // showInfoSnackbar("").
        DebugPanelViewDefaults.showInfoSnackbarWithDefaults(this, null, 1, null);
    }

    /**
     * Helper for calling showInfoSnackbar with its message argument left optional.
     */
    abstract class DebugPanelViewDefaults {
        // Bit 0 of the mask means the message was omitted and defaults to an empty string.
        public static void showInfoSnackbarWithDefaults(DebugPanelView debugPanelView, String message, int mask, Object superCall) {
            // Only the direct form is supported: callers must pass null for superCall, or this
            // throws before the view is touched.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInfoSnackbar");
            }
            // With bit 0 clear, for example mask 0, message goes through exactly as the caller
            // passed it.
            debugPanelView.showInfoSnackbar((mask & 1) != 0 ? "" : message);
        }
    }
}
