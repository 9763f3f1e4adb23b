/*
 * Declares the storage operations for last-connection records as coroutine-style calls. Each
 * method takes a Continuation and returns Object, so results such as a LastConnectionDbModel or a
 * list of them arrive through that continuation rather than as a plain return value.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ConnectionDao {

    /**
     * id is a boxed Long here, unlike the primitive long ids used by deleteConnection and the
     * host-scoped queries.
     */
    Object getConnectionById(Long id, Continuation<? super LastConnectionDbModel> continuation);

    Object getAllConnections(Continuation<? super List<LastConnectionDbModel>> continuation);

    Object deleteConnection(long id, Continuation continuation);

    Object insertConnections(List<LastConnectionDbModel> lastConnectionDbModels, Continuation continuation);

    Object updateConnections(List<LastConnectionDbModel> lastConnectionDbModels, Continuation continuation);

    Object deleteAllConnections(Continuation continuation);

    Object getLastConnection(Continuation continuation);

    Object getConnectionsCount(Continuation continuation);

    Object insertConnection(LastConnectionDbModel lastConnectionDbModel, Continuation continuation);

    Object getConnectionsForHost(long hostId, Continuation continuation);

    Object deleteConnectionsForHost(long hostId, Continuation continuation);

    Object updateConnection(LastConnectionDbModel lastConnection, Continuation continuation);
}
