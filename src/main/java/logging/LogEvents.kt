/*
 * Builds Sentry breadcrumbs for the app's log calls: error breadcrumbs tagged with a category,
 * plain typed ones, and screen-scoped ones.
 */
package logging

import app.analytics.Category
import breadcrumbs.BreadcrumbType
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import monitoring.ErrorCategory

/** An error breadcrumb, with the error's category in its data. */
fun createLogEvent(message: String, category: String, errorCategory: ErrorCategory): Breadcrumb =
    Breadcrumb(message).apply {
        this.category = category
        level = SentryLevel.ERROR
        // The enum constant's name is stored, e.g. SessionLogs.
        setData("error_category", errorCategory.name)
    }

/**
 * Omitting message gives a breadcrumb with a null message.
 */
fun createEvent(message: String? = null, category: String, type: BreadcrumbType): Breadcrumb =
    BreadcrumbFactory.createBreadcrumb(message, category, type)

object Breadcrumbs {
    fun create(message: String, screenName: String, category: Category): Breadcrumb =
        Breadcrumb(message).apply {
            this.category = category.value
            setData("screen_name", screenName)
        }
}
