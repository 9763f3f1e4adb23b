/*
 * Wraps a hosts database adapter, rejecting null at construction and keeping it as its one private
 * final field with no accessor.
 */
package connections.mapping;

import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HostsDbHolder {

    private final HostsDBAdapter hostsDbAdapter;

    public HostsDbHolder(HostsDBAdapter hostsDbAdapter) {
        Intrinsics.checkNotNullParameter(hostsDbAdapter, "hostsDbAdapter");
        this.hostsDbAdapter = hostsDbAdapter;
    }
}
