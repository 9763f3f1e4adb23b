package app.sync.db;

import java.util.List;

import kotlin.coroutines.Continuation;

import yu.f_2;

/**
 * Team devices are inserted in bulk and cleared all at once, with no single delete.
 */
public interface TeamDeviceDao {

    f_2 observeTeamDevices();

    Object getTeamDeviceById(long id, Continuation<? super TeamDeviceDbModel> continuation);

    Object insertTeamDevices(List<TeamDeviceDbModel> teamDeviceDBModels, Continuation continuation);

    Object clearTeamDevices(Continuation continuation);
}
