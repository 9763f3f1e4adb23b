/*
 * Queues and forwards every AuthStepsView call for Moxy, so calls reach views that attach later.
 * Each method wraps its call in a command object and lets viewCommands record it under that
 * command's strategy. Then, if any view is attached, it invokes the method on each view and lets
 * the queue react to the execution. The nested command classes pair a tag with a strategy and
 * repeat the call through apply when Moxy restores a view. Only initViews uses
 * AddToEndSingleStrategy; every other command uses OneExecutionStateStrategy.
 */
package com.server.auditor.ssh.client.debug;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthStepsViewState extends MvpViewState<AuthStepsView> implements AuthStepsView {

    @Override
    public void markFailed() {
        MarkFailedCommand command = new MarkFailedCommand();
        // beforeApply runs before the view check so that a call made while no view is attached is
        // still queued and delivered when one attaches; moving it below the check would drop such
        // calls.
        viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply, so the command stays in the
        // queue for the next view.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly here; the command object is only used for the
        // queue.
        for (AuthStepsView view : views) {
            view.markFailed();
        }
        // afterApply lets the strategy update the queue after the views ran the call; for
        // OneExecutionStateStrategy this removes the command so it is not applied again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide are separate one-shot commands, so if both are called while no view is
        // attached, both are applied in call order on attach.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void markSuccess() {
        // Success and failure follow the same queue-then-deliver pattern; neither clears the
        // other's queued command.
        MarkSuccessCommand command = new MarkSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.markSuccess();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addPasswordStep() {
        // Each add*Step call queues its own command, so repeated calls add one step per call, in
        // order.
        AddPasswordStepCommand command = new AddPasswordStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.addPasswordStep();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addInteractiveStep() {
        AddInteractiveStepCommand command = new AddInteractiveStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.addInteractiveStep();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void initViews() {
        // Same flow as the other methods, but InitViewsCommand stays queued after execution and is
        // reapplied to each newly attached view.
        InitViewsCommand command = new InitViewsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.initViews();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addIdentityStep() {
        AddIdentityStepCommand command = new AddIdentityStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.addIdentityStep();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addKeyStep() {
        AddKeyStepCommand command = new AddKeyStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.addKeyStep();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addFingerprintStep() {
        AddFingerprintStepCommand command = new AddFingerprintStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthStepsView view : views) {
            view.addFingerprintStep();
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued InitViewsCommand and appends this one, so
     * the queue holds at most one initViews call however often it is requested.
     */
    public class InitViewsCommand extends ViewCommand<AuthStepsView> {

        InitViewsCommand() {
            // The first argument is the command's tag and the second the strategy class that
            // decides how the queue treats it.
            super("initViews", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.initViews();
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command only until it has been executed once, so a step
     * already shown is not added again when a view reattaches.
     */
    public class AddFingerprintStepCommand extends ViewCommand<AuthStepsView> {

        AddFingerprintStepCommand() {
            super("addFingerprintStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.addFingerprintStep();
        }
    }

    public class AddIdentityStepCommand extends ViewCommand<AuthStepsView> {

        AddIdentityStepCommand() {
            super("addIdentityStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.addIdentityStep();
        }
    }

    public class AddPasswordStepCommand extends ViewCommand<AuthStepsView> {

        AddPasswordStepCommand() {
            super("addPasswordStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.addPasswordStep();
        }
    }

    public class AddKeyStepCommand extends ViewCommand<AuthStepsView> {

        AddKeyStepCommand() {
            super("addKeyStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.addKeyStep();
        }
    }

    public class AddInteractiveStepCommand extends ViewCommand<AuthStepsView> {

        AddInteractiveStepCommand() {
            super("addInteractiveStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.addInteractiveStep();
        }
    }

    /**
     * Progress commands are applied once each, like the step commands.
     */
    public class ShowProgressCommand extends ViewCommand<AuthStepsView> {

        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<AuthStepsView> {

        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * A success mark queued while no view is attached is applied when a view attaches, then
     * dropped.
     */
    public class MarkSuccessCommand extends ViewCommand<AuthStepsView> {

        MarkSuccessCommand() {
            super("markSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.markSuccess();
        }
    }

    /**
     * Failure marks use the same one-shot strategy as success marks.
     */
    public class MarkFailedCommand extends ViewCommand<AuthStepsView> {

        MarkFailedCommand() {
            super("markFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthStepsView mvpView) {
            mvpView.markFailed();
        }
    }
}
