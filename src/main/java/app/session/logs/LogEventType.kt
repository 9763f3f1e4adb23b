/*
 * Three event kinds; their declaration order fixes each constant's ordinal.
 */
package app.session.logs

/** Kinds of session-log events, read leniently by EnumFallbackSerializer. */
enum class LogEventType {
    CREATED,
    UPLOADED,
    DELETED
}
