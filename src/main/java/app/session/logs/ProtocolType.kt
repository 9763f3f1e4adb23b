/*
 * Five protocols; their declaration order fixes each constant's ordinal.
 */
package app.session.logs

/** The protocol a recorded session ran over. */
enum class ProtocolType {
    SSH,
    MOSH,
    TELNET,
    LOCAL,
    SERIAL
}
