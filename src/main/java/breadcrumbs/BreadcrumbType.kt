/*
 * Fixed category strings, one singleton object for each breadcrumb kind.
 */
package breadcrumbs

/** Sentry breadcrumb types the app reports under. */
sealed class BreadcrumbType(val value: String) {
    object SessionLogs : BreadcrumbType("session_logs")
    object Settings : BreadcrumbType("settings")
}
