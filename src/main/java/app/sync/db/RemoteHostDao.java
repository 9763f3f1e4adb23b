/*
 * Declares coroutine-style lookups and a bulk insert for remote host records; insertRemoteHosts
 * takes a raw List.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RemoteHostDao {

    Object getRemoteHostById(long id, Continuation continuation);

    Object getAllRemoteHosts(Continuation continuation);

    Object insertRemoteHosts(List remoteHostDbModels, Continuation continuation);
}
