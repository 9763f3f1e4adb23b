/*
 * An immutable pair of an authorization flag and a non-null log link string, with value-based
 * equality and a copy helper that can keep either field.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLogsOnDesktopPromoUiState {

    private final boolean isAuthorized;

    private final String logLinkUrl;

    public ViewLogsOnDesktopPromoUiState(boolean isAuthorized, String logLinkUrl) {
        Intrinsics.checkNotNullParameter(logLinkUrl, "logLinkUrl");
        this.isAuthorized = isAuthorized;
        this.logLinkUrl = logLinkUrl;
    }

    /**
     * Each mask bit keeps the current field: mask 1 keeps isAuthorized, mask 2 keeps logLinkUrl,
     * and mask 3 yields an equal object. marker is not read.
     */
    public static ViewLogsOnDesktopPromoUiState copy$default(ViewLogsOnDesktopPromoUiState viewLogsOnDesktopPromoUiState, boolean isAuthorized, String logLinkUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isAuthorized = viewLogsOnDesktopPromoUiState.isAuthorized;
        }
        if ((mask & 2) != 0) {
            logLinkUrl = viewLogsOnDesktopPromoUiState.logLinkUrl;
        }
        return viewLogsOnDesktopPromoUiState.copy(isAuthorized, logLinkUrl);
    }

    /**
     * A null logLinkUrl is rejected here just as in the constructor, so every instance holds a
     * non-null string.
     */
    public final ViewLogsOnDesktopPromoUiState copy(boolean isAuthorized, String logLinkUrl) {
        Intrinsics.checkNotNullParameter(logLinkUrl, "logLinkUrl");
        return new ViewLogsOnDesktopPromoUiState(isAuthorized, logLinkUrl);
    }

    public final String getLogLinkUrl() {
        return this.logLinkUrl;
    }

    public final boolean isAuthorized() {
        return this.isAuthorized;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLogsOnDesktopPromoUiState)) {
            return false;
        }
        ViewLogsOnDesktopPromoUiState viewLogsOnDesktopPromoUiState = (ViewLogsOnDesktopPromoUiState) other;
        if (this.isAuthorized != viewLogsOnDesktopPromoUiState.isAuthorized) {
            return false;
        }
        // Two states are equal when both the flag and the string match, and the strings are
        // compared by content.
        return Intrinsics.areEqual(this.logLinkUrl, viewLogsOnDesktopPromoUiState.logLinkUrl);
    }

    @Override
    public int hashCode() {
        // Example: for isAuthorized true, Boolean.hashCode gives 1231, so the result is 38161 plus
        // the string's hash. logLinkUrl cannot be null here because construction rejects a null
        // string.
        return (Boolean.hashCode(this.isAuthorized) * 31) + this.logLinkUrl.hashCode();
    }

    @Override
    public String toString() {
        return "ViewLogsOnDesktopPromoUiState(isAuthorized=" + this.isAuthorized + ", logLinkUrl=" + this.logLinkUrl + ")";
    }
}
