package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface SnackbarMessageView extends MvpView {

    void setNextButtonEnabled(boolean enabled);
    void hideKeyboard();
    void setPasswordVisible(boolean visible);
    void finishScreen();
    void setProgressVisible(boolean visible);
    void clearFields();
    void showFaultResId(int resId);
    void showPasswordHint();
    void setupScreen();
    void setSwitchChecked(boolean checked);
    void dismissDialog();
    void navigateBack();
    void setLoginEnabled(boolean enabled);
    void setInputEnabled(boolean enabled);
    void setErrorVisible(boolean visible);
    void setCancelButtonEnabled(boolean enabled);
    void showInfoSnackbar(String message);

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
