/*
 * Declares the callbacks a presenter uses to add authentication step entries, toggle progress and
 * mark success or failure.
 */
package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface AuthStepsView extends MvpView {

    void markFailed();
    void showProgress();
    void markSuccess();
    void addPasswordStep();
    void addInteractiveStep();
    void initViews();
    void addIdentityStep();
    void addKeyStep();
    void hideProgress();
    void addFingerprintStep();
}
