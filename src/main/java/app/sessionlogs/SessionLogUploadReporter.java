/*
 * Reports a failed session-log upload through Logger as an exception together with a Sentry
 * breadcrumb. Both report and Companion.reportUploadError take the failing step, a cause text and
 * a map of extras. The scope callback fills the breadcrumb with the foreground state, the cause,
 * the step name and every extra entry.
 */
package app.sessionlogs;

import breadcrumbs.BreadcrumbType;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.IScope;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.AppStateMonitor;

import logging.BreadcrumbFactory;
import logging.Logger;

public abstract class SessionLogUploadReporter {
    public static final Companion Companion = new Companion(null);

    /** The form the upload worker calls: hands on to Companion.reportUploadError. */
    public static void report(SessionLogUploadStep uploadingStep, String errorCause, Map breadcrumbExtra) {
        Companion.reportUploadError(uploadingStep, errorCause, breadcrumbExtra);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private static final void addUploadErrorToScope(String errorCause, SessionLogUploadStep uploadingStep, Map breadcrumbExtra, IScope scope) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            // Mask 1 makes the first parameter take its default, so the null passed there is not
            // used; the breadcrumb is typed as a session-logs breadcrumb.
            Breadcrumb breadcrumb = BreadcrumbFactory.createBreadcrumb$default(null, "Session Log File Upload", BreadcrumbType.SessionLogs.INSTANCE, 1, null);
            breadcrumb.setLevel(SentryLevel.ERROR);
            breadcrumb.setData("is_app_in_foreground", AppStateMonitor.INSTANCE.isAppInForeground());
            breadcrumb.setData("error_cause", errorCause);
            breadcrumb.setData("uploading_step", uploadingStep.getName());
            // Extra entries are written after the fixed keys, so an extra keyed "error_cause"
            // would replace the cause value.
            for (Map.Entry eachBreadcrumb : (Set<Map.Entry>) breadcrumbExtra.entrySet()) {
                breadcrumb.setData((String) eachBreadcrumb.getKey(), eachBreadcrumb.getValue());
            }
            scope.addBreadcrumb(breadcrumb);
        }

        public final void reportUploadError(SessionLogUploadStep uploadingStep, String errorCause, Map breadcrumbExtra) {
            Intrinsics.checkNotNullParameter(uploadingStep, "uploadingStep");
            Intrinsics.checkNotNullParameter(errorCause, "errorCause");
            Intrinsics.checkNotNullParameter(breadcrumbExtra, "breadcrumbExtra");
            // The exception carries an empty message; the step, cause and extras reach the report
            // only through the breadcrumb added in the scope callback.
            Logger.INSTANCE.captureException(new UploadStateException(null, 1, null), scope -> addUploadErrorToScope(errorCause, uploadingStep, breadcrumbExtra, scope));
        }

        private Companion() {
        }
    }
}
