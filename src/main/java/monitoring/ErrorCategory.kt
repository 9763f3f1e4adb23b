/*
 * createLogEvent stores a constant's name as the breadcrumb's error_category data.
 */
package monitoring

enum class ErrorCategory {
    SessionLogs,
}
