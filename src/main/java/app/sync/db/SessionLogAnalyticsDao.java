/*
 * Declares coroutine-style read, bulk insert and delete by id for SessionLogAnalyticsDbModel rows,
 * each taking a Continuation that receives the result.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SessionLogAnalyticsDao {

    Object getAnalytics(Continuation<? super List<SessionLogAnalyticsDbModel>> continuation);

    Object getAnalyticsById(long id, Continuation continuation);

    Object insertAnalytics(List<SessionLogAnalyticsDbModel> data, Continuation continuation);

    Object deleteAnalytics(long id, Continuation continuation);
}
