/*
 * Translates an operating-system type into the matching host icon singleton: the public getIcon
 * rejects null and delegates to a private switch that returns one shared INSTANCE per type.
 */
package connections.mapping;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import hosts.HostIcon;

import os.OsModel;

public final class OsTypeMapper {
    /**
     * Every listed type maps to its own icon except group and none, which share the generic icon.
     * A constant added to the enum without a branch here reaches the default and throws
     * NoWhenBranchMatchedException instead of returning null.
     */
    private final HostIcon resolveIcon(OsModel.OsType osType) {
        switch (osType) {
            case raspbian:
                return HostIcon.RaspbianIcon.INSTANCE;
            case centos:
                return HostIcon.CentOsIcon.INSTANCE;
            case osx:
                return HostIcon.OsXIcon.INSTANCE;
            case ubuntu:
                return HostIcon.UbuntuIcon.INSTANCE;
            case openbsd:
                return HostIcon.OpenBsdIcon.INSTANCE;
            case netbsd:
                return HostIcon.NetBsdIcon.INSTANCE;
            case freebsd:
                return HostIcon.FreeBsdIcon.INSTANCE;
            case suse:
                return HostIcon.SuseIcon.INSTANCE;
            case redhat:
                return HostIcon.RedHatIcon.INSTANCE;
            case fedora:
                return HostIcon.FedoraIcon.INSTANCE;
            case mageia:
                return HostIcon.MageiaIcon.INSTANCE;
            case arch:
                return HostIcon.ArchIcon.INSTANCE;
            case gentoo:
                return HostIcon.GentooIcon.INSTANCE;
            case debian:
                return HostIcon.DebianIcon.INSTANCE;
            case linux:
                return HostIcon.LinuxIcon.INSTANCE;
            case android:
                return HostIcon.AndroidIcon.INSTANCE;
            case routeros:
                return HostIcon.RouterOsIcon.INSTANCE;
            case kde:
                return HostIcon.KdeIcon.INSTANCE;
            case group:
            case none:
                return HostIcon.GenericIcon.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final HostIcon getIcon(OsModel.OsType osType) {
        // The null check runs before the switch, so a null type fails with a message naming
        // osModelType rather than a bare NullPointerException from switching on null.
        Intrinsics.checkNotNullParameter(osType, "osModelType");
        return resolveIcon(osType);
    }
}
