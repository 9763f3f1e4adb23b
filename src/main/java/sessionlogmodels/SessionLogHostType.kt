/*
 * Enumerates the six kinds of host a session log can record, from mosh to serial.
 */
package sessionlogmodels

/** The kind of host a session log was recorded on. */
enum class SessionLogHostType {
    MOSH,
    QUICK_CONNECTION,
    LOCAL_TERMINAL,
    SSH,
    TELNET,
    SERIAL,
}
