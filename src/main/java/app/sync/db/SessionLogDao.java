/*
 * Declares coroutine-style operations for session log rows: single insert, bulk and single delete,
 * lookups, a full clear, and a Flow for observing the whole list.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionLogDao {

    Object insertSessionLog(SessionLogDbModel sessionLogDbModel, Continuation continuation);

    /**
     * Deletes by the models passed in, whereas deleteSessionLog deletes by id.
     */
    Object deleteSessionLogs(List<SessionLogDbModel> sessionLogDbModels, Continuation continuation);

    Object getSessionLogById(long id, Continuation<? super SessionLogDbModel> continuation);

    Object getAllSessionLogs(Continuation<? super List<SessionLogDbModel>> continuation);

    /**
     * Returns Flow directly with no Continuation, unlike the other methods.
     */
    Flow<List<SessionLogDbModel>> observeSessionLogs();

    Object clearSessionLogs(Continuation continuation);

    Object deleteSessionLog(long id, Continuation continuation);
}
