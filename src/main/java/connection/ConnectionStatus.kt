/*
 * Reordering or inserting constants changes what stored ordinals mean.
 */
package connection

/** Outcome of a connection; last-connection rows store the ordinal. */
enum class ConnectionStatus {
    connecting,
    success,
    failed,
    canceled,
    unknown
}
