/*
 * Holds the host operating-system enum; its lowercase constant names are used verbatim, so
 * renaming a constant changes the stored value.
 */
package os

object OsModel {
    /** The host's operating system; last-connection rows store the constant's name. */
    enum class OsType {
        none, group, android, linux, ubuntu, debian, raspbian, centos, redhat, fedora, suse, mageia, arch, gentoo,
        kde, osx, freebsd, netbsd, openbsd, routeros
    }
}
