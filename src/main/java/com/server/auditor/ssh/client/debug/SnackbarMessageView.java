package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface SnackbarMessageView extends MvpView {

    void setNextButtonEnabled(boolean enabled);
    void hideKeyboard();
    void setPasswordVisible(boolean visible);
    void finishScreen();
    void setProgressVisible(boolean visible);
    void clearFields();
    void showErrorResId(int resId);
    void showPasswordHint();
    void showNoConnection();
    void setSwitchChecked(boolean checked);
    void dismissDialog();
    void showDialog();
    void setLoginEnabled(boolean enabled);
    void setCheckboxChecked(boolean checked);
    void setSaveEnabled(boolean enabled);
    void setRefreshing(boolean refreshing);
    void showInfoSnackbar(String message);

    default void showInfoSnackbar() {
        SnackbarMessageViewDefaults.showInfoSnackbarWithDefaults(this, null, 1, null);
    }

    /**
     * Helper for calling showInfoSnackbar with its message argument left optional.
     */
    abstract class SnackbarMessageViewDefaults {
        // Bit 0 of the mask means the message was omitted and defaults to an empty string.
        public static void showInfoSnackbarWithDefaults(SnackbarMessageView snackbarMessageView, String message, int mask, Object superCall) {
            // Only the direct form is supported: callers must pass null for superCall, or this
            // throws before the view is touched.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInfoSnackbar");
            }
            snackbarMessageView.showInfoSnackbar((mask & 1) != 0 ? "" : message);
        }
    }
}
