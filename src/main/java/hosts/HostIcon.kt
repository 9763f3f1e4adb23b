/*
 * Names every icon a host or session-log row can show as a singleton in one sealed class. A when
 * over HostIcon can be exhaustive, so adding an icon stops such whens from compiling until they
 * handle it.
 */
package hosts

/** The icon a host or session-log row shows. */
sealed class HostIcon {
    object GenericIcon : HostIcon()
    object UnsavedHostIcon : HostIcon()
    object TerminalIcon : HostIcon()
    object SerialIcon : HostIcon()
    object AndroidIcon : HostIcon()
    object LinuxIcon : HostIcon()
    object UbuntuIcon : HostIcon()
    object DebianIcon : HostIcon()
    object RaspbianIcon : HostIcon()
    object CentOsIcon : HostIcon()
    object RedHatIcon : HostIcon()
    object FedoraIcon : HostIcon()
    object SuseIcon : HostIcon()
    object MageiaIcon : HostIcon()
    object ArchIcon : HostIcon()
    object GentooIcon : HostIcon()
    object KdeIcon : HostIcon()
    object OsXIcon : HostIcon()
    object FreeBsdIcon : HostIcon()
    object NetBsdIcon : HostIcon()
    object OpenBsdIcon : HostIcon()
    object RouterOsIcon : HostIcon()
}
