/*
 * Builds Sentry breadcrumbs for Java callers, storing the category as given and the
 * BreadcrumbType's value as the breadcrumb type; the $default variant serves callers that omit the
 * message.
 */
package logging;

import breadcrumbs.BreadcrumbType;
import io.sentry.Breadcrumb;

public final class BreadcrumbFactory {
    private BreadcrumbFactory() {
    }

    public static Breadcrumb createBreadcrumb(String message, String category, BreadcrumbType type) {
        Breadcrumb breadcrumb = new Breadcrumb(message);
        breadcrumb.setCategory(category);
        breadcrumb.setType(type.getValue());
        return breadcrumb;
    }

    // Bit 0 of the mask selects the default message, null.
    public static Breadcrumb createBreadcrumb$default(String message, String category, BreadcrumbType type, int mask, Object marker) {
        return createBreadcrumb((mask & 1) != 0 ? null : message, category, type);
    }
}
