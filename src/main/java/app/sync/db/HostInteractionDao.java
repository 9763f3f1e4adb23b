/*
 * Declares coroutine-style storage operations for HostInteractionDbModel records, which pair a
 * remote host id with a last-interaction time; every method except observeHostInteractions takes a
 * Continuation.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HostInteractionDao {

    Object getHostInteractionById(long id, Continuation continuation);

    /**
     * Single insert takes one model, while bulk insert and update take lists of
     * HostInteractionDbModel.
     */
    Object insertHostInteraction(HostInteractionDbModel hostInteraction, Continuation continuation);

    Object deleteAllHostInteractions(Continuation continuation);

    Object getHostInteractions(Continuation continuation);

    /**
     * Returns a Flow with no Continuation, so callers collect a stream of updates instead of
     * suspending for one result.
     */
    Flow observeHostInteractions();

    Object deleteHostInteraction(long id, Continuation continuation);

    Object insertHostInteractions(List<HostInteractionDbModel> hostInteractionDBModels, Continuation continuation);

    Object updateHostInteractions(List<HostInteractionDbModel> hostInteractionDBModels, Continuation continuation);
}
