/*
 * Fetches one team device row by id through the DAO, which defaults to the app database's DAO when
 * none is passed.
 */
package teamdevices

import app.sync.db.TeamDeviceDao
import app.sync.db.TeamDeviceDbModel
import com.server.auditor.ssh.client.room.AppDatabase

/** The stored team device with this id, or null. */
class GetTeamDeviceInfoUseCase(private val dao: TeamDeviceDao = AppDatabase.getInstance().teamDeviceDao()) {
    suspend fun execute(id: Long): TeamDeviceDbModel? = dao.getTeamDeviceById(id)
}
