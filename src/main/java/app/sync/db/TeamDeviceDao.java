/*
 * Declares storage for team device rows: a Flow to observe them, a coroutine lookup by id, a bulk
 * insert and a full clear.
 */
package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TeamDeviceDao {

    Flow observeTeamDevices();

    Object getTeamDeviceById(long id, Continuation<? super TeamDeviceDbModel> continuation);

    Object insertTeamDevices(List<TeamDeviceDbModel> teamDeviceDBModels, Continuation continuation);

    Object clearTeamDevices(Continuation continuation);
}
