/*
 * Maps each app.sync.db model to one table row and back, building every DAO on a Table from
 * AppDatabase. Each DAO supplies a function that writes model fields to named columns and a reader
 * that builds the model from a Cursor; both must match SCHEMA's column names. Enums are stored by
 * constant name and read back with valueOf, booleans as 1 or 0, and custom tags as JSON text. The
 * interface methods are thin calls into query, first, insert, update and delete, and the Any-typed
 * ones return those results unchanged.
 */
package com.server.auditor.ssh.client.room

import android.content.ContentValues
import app.session.logs.ProtocolType
import app.session.logs.SessionStatus
import app.session.logs.UploadState
import app.sync.db.ConnectionDao
import app.sync.db.HostInteractionDao
import app.sync.db.HostInteractionDbModel
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogAnalyticsDao
import app.sync.db.SessionLogAnalyticsDbModel
import app.sync.db.SessionLogDao
import app.sync.db.SessionLogDbModel
import app.sync.db.TeamDeviceDao
import app.sync.db.TeamDeviceDbModel
import app.sync.db.VaultDao
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import kotlinx.serialization.json.Json

internal class ConnectionDaoImpl(database: AppDatabase) : ConnectionDao {
    /**
     * Not private, because AppDatabase.observeConnections reads through it. The reader applies !!
     * to NOT NULL columns. valueOf throws IllegalArgumentException on a stored name that is no
     * longer a ProtocolType or UploadState constant, so renaming a constant breaks reading
     * existing rows.
     */
    val table = Table(database, "last_connections", "id", ::values) { c ->
        LastConnectionDbModel(
            id = c.long("id")!!, idOnServer = c.long("id_on_server")!!, title = c.string("title"),
            username = c.string("username"), host = c.string("host"), port = c.int("port"),
            connectionType = c.string("connection_type"), connectionStatus = c.int("connection_status")!!,
            errorMessage = c.string("error_message"), startupSnippetExpression = c.string("startup_snippet_expression"),
            colorScheme = c.string("color_scheme"), charset = c.string("charset"),
            localShellPath = c.string("local_shell_path"), localShellArgc = c.string("local_shell_argc"),
            hostOs = c.string("host_os"), isUseMosh = c.flag("is_use_mosh"),
            moshServerCommand = c.string("mosh_server_command"), status = c.int("status")!!,
            deviceId = c.long("device_id"), proxyType = c.string("proxy_type"), proxyHost = c.string("proxy_host"),
            proxyPort = c.int("proxy_port"), proxyUsername = c.string("proxy_username"),
            proxyPassword = c.string("proxy_password"), envVariables = c.string("env_variables"),
            isShared = c.flag("is_shared"), encryptedWith = c.long("encrypted_with"),
            hostLocalId = c.long("host_local_id"), createdAt = c.string("created_at")!!,
            updatedAt = c.string("updated_at"), timestamp = c.string("timestamp"), actorId = c.long("actor_id"),
            customTags = Json.decodeFromString(c.string("custom_tags")!!),
            protocol = c.string("protocol")?.let { ProtocolType.valueOf(it) },
            sessionLogFilename = c.string("session_log_filename"),
            sessionLogFileSecretKey = c.string("session_log_file_secret_key"),
            sessionLogFileStatus = UploadState.valueOf(c.string("session_log_file_status")!!)
        )
    }

    /**
     * Must write every column the reader expects. A Boolean put is stored as 1 or 0, which flag
     * reads back, and customTags goes through the same Json the reader decodes with.
     */
    private fun values(m: LastConnectionDbModel) = ContentValues().apply {
        put("id", m.id); put("id_on_server", m.idOnServer); put("title", m.title); put("username", m.username)
        put("host", m.host); put("port", m.port); put("connection_type", m.connectionType)
        put("connection_status", m.connectionStatus); put("error_message", m.errorMessage)
        put("startup_snippet_expression", m.startupSnippetExpression); put("color_scheme", m.colorScheme)
        put("charset", m.charset); put("local_shell_path", m.localShellPath); put("local_shell_argc", m.localShellArgc)
        put("host_os", m.hostOs); put("is_use_mosh", m.isUseMosh); put("mosh_server_command", m.moshServerCommand)
        put("status", m.status); put("device_id", m.deviceId); put("proxy_type", m.proxyType)
        put("proxy_host", m.proxyHost); put("proxy_port", m.proxyPort); put("proxy_username", m.proxyUsername)
        put("proxy_password", m.proxyPassword); put("env_variables", m.envVariables); put("is_shared", m.isShared)
        put("encrypted_with", m.encryptedWith); put("host_local_id", m.hostLocalId); put("created_at", m.createdAt)
        put("updated_at", m.updatedAt); put("timestamp", m.timestamp); put("actor_id", m.actorId)
        put("custom_tags", Json.encodeToString(m.customTags)); put("protocol", m.protocol?.name)
        put("session_log_filename", m.sessionLogFilename); put("session_log_file_secret_key", m.sessionLogFileSecretKey)
        put("session_log_file_status", m.sessionLogFileStatus.name)
    }

    /**
     * A null id returns null without touching the database.
     */
    override suspend fun getConnectionById(id: Long?): LastConnectionDbModel? = id?.let { table.first("id = ?", it) }
    override suspend fun getAllConnections(): List<LastConnectionDbModel> = table.query()
    override suspend fun deleteConnection(id: Long): Any = table.delete("id = ?", id)
    /**
     * Returns the assigned row ids in input order. A model whose id is already stored replaces
     * that row.
     */
    override suspend fun insertConnections(lastConnectionDbModels: List<LastConnectionDbModel>): Any = table.insert(lastConnectionDbModels)
    override suspend fun updateConnections(lastConnectionDbModels: List<LastConnectionDbModel>): Any = table.update(lastConnectionDbModels)
    override suspend fun deleteAllConnections(): Any = table.delete()
    /**
     * The row with the highest id, that is, the most recently assigned one under AUTOINCREMENT;
     * null on an empty table.
     */
    override suspend fun getLastConnection(): Any? = table.query(orderBy = "id DESC", limit = "1").firstOrNull()
    override suspend fun getConnectionsCount(): Any = table.count()
    /**
     * single() holds because exactly one row is passed. The result is that row's id, or -1 if the
     * insert failed.
     */
    override suspend fun insertConnection(lastConnectionDbModel: LastConnectionDbModel): Any = table.insert(listOf(lastConnectionDbModel)).single()
    /**
     * Matches on host_local_id only; rows whose host_local_id is NULL never match.
     */
    override suspend fun getConnectionsForHost(hostId: Long): Any = table.query("host_local_id = ?", hostId)
    override suspend fun deleteConnectionsForHost(hostId: Long): Any = table.delete("host_local_id = ?", hostId)
    override suspend fun updateConnection(lastConnection: LastConnectionDbModel): Any = table.update(listOf(lastConnection))
}

internal class SessionLogDaoImpl(database: AppDatabase) : SessionLogDao {
    /**
     * Keyed by last_connection_id without AUTOINCREMENT, so there is at most one row per
     * connection id, and inserting for an id already present replaces that row. upload_status
     * holds a SessionStatus constant name.
     */
    val table = Table(database, "session_logs", "last_connection_id", ::values) { c ->
        SessionLogDbModel(
            c.long("last_connection_id")!!, c.long("remote_id")!!, c.long("size")!!, c.string("checksum"),
            c.string("disconnected_at"), c.string("updated_at"), SessionStatus.valueOf(c.string("upload_status")!!),
            c.string("ip_address"), c.string("location")
        )
    }

    private fun values(m: SessionLogDbModel) = ContentValues().apply {
        put("last_connection_id", m.lastConnectionId); put("remote_id", m.remoteId); put("size", m.size)
        put("checksum", m.checksum); put("disconnected_at", m.disconnectedAt); put("updated_at", m.updatedAt)
        put("upload_status", m.uploadStatus.name); put("ip_address", m.ipAddress); put("location", m.location)
    }

    /**
     * Returns the row id, which equals the given lastConnectionId because that column is the
     * table's INTEGER PRIMARY KEY.
     */
    override suspend fun insertSessionLog(sessionLogDbModel: SessionLogDbModel): Any = table.insert(listOf(sessionLogDbModel)).single()
    /**
     * Only each model's lastConnectionId is used; the other fields are ignored, and all deletes
     * share one transaction.
     */
    override suspend fun deleteSessionLogs(sessionLogDbModels: List<SessionLogDbModel>): Any =
        table.deleteByKeys(sessionLogDbModels.map { it.lastConnectionId })
    override suspend fun getSessionLogById(id: Long): SessionLogDbModel? = table.first("last_connection_id = ?", id)
    override suspend fun getAllSessionLogs(): List<SessionLogDbModel> = table.query()
    override fun observeSessionLogs() = table.observe()
    override suspend fun clearSessionLogs(): Any = table.delete()
    override suspend fun deleteSessionLog(id: Long): Any = table.delete("last_connection_id = ?", id)
}

internal class VaultDaoImpl(database: AppDatabase) : VaultDao {
    /**
     * local_id is AUTOINCREMENT, so the ids of deleted vaults are never handed out again.
     */
    private val table = Table(database, "vaults", "local_id", ::values) { c ->
        VaultDbModel(
            c.long("local_id")!!, c.string("name"), c.long("remote_id")!!, c.long("original_key"), c.string("role"),
            c.flag("is_default"), c.flag("is_checked")
        )
    }

    private fun values(m: VaultDbModel) = ContentValues().apply {
        put("local_id", m.localId); put("name", m.name); put("remote_id", m.remoteId); put("original_key", m.originalKey)
        put("role", m.role); put("is_default", m.isDefault); put("is_checked", m.isChecked)
    }

    override fun observeVaults() = table.observe()
    override suspend fun getVaults(): List<VaultDbModel> = table.query()
    override suspend fun getVaultById(localId: Long): VaultDbModel? = table.first("local_id = ?", localId)
    override suspend fun insertVaults(vaultDbModels: List<VaultDbModel>): Any = table.insert(vaultDbModels)
    override suspend fun insertVault(vaultDbModels: VaultDbModel): Any = table.insert(listOf(vaultDbModels)).single()
    override suspend fun updateVaults(vaultDbModels: List<VaultDbModel>): Any = table.update(vaultDbModels)
    override suspend fun updateVault(vaultDbModel: VaultDbModel): Any = table.update(listOf(vaultDbModel))
    /**
     * Deletes by localId alone, all in one transaction.
     */
    override suspend fun deleteVaults(vaultDbModels: List<VaultDbModel>): Any = table.deleteByKeys(vaultDbModels.map { it.localId })
    override suspend fun deleteVault(vaultDb: VaultDbModel): Any = table.deleteByKeys(listOf(vaultDb.localId))
    override suspend fun clearVaults(): Any = table.delete()
    override suspend fun getVaultCount(): Int = table.count()
    /**
     * Passes 1, not true: args bind as strings, and the INTEGER column compares equal to "1" but
     * not to "true". If several vaults are marked default, the one with the lowest local_id is
     * returned.
     */
    override suspend fun getDefaultVault(): Any? = table.first("is_default = ?", 1)
    /**
     * A null key returns null without querying.
     */
    override suspend fun getVaultByOriginalKey(originalKey: Long?): VaultDbModel? = originalKey?.let { table.first("original_key = ?", it) }
}

internal class TeamDeviceDaoImpl(database: AppDatabase) : TeamDeviceDao {
    /**
     * device_type holds the UserDeviceType constant name and is read back with valueOf. Rows are
     * keyed by the id as given, so insertTeamDevices replaces devices that have the same id.
     */
    private val table = Table(database, "team_devices", "id", { m: TeamDeviceDbModel ->
        ContentValues().apply { put("id", m.id); put("device_type", m.deviceType.name); put("name", m.name) }
    }) { c -> TeamDeviceDbModel(c.long("id")!!, UserDeviceType.valueOf(c.string("device_type")!!), c.string("name")) }

    override fun observeTeamDevices() = table.observe()
    override suspend fun getTeamDeviceById(id: Long): TeamDeviceDbModel? = table.first("id = ?", id)
    override suspend fun insertTeamDevices(teamDeviceDBModels: List<TeamDeviceDbModel>): Any = table.insert(teamDeviceDBModels)
    override suspend fun clearTeamDevices(): Any = table.delete()
}

internal class HostInteractionDaoImpl(database: AppDatabase) : HostInteractionDao {
    /**
     * One row per remote_host_id: inserting an interaction for a host already present replaces its
     * last_interacted_at rather than adding a row.
     */
    private val table = Table(database, "host_interactions", "remote_host_id", { m: HostInteractionDbModel ->
        ContentValues().apply { put("remote_host_id", m.remoteHostId); put("last_interacted_at", m.lastInteractedAt) }
    }) { c -> HostInteractionDbModel(c.long("remote_host_id")!!, c.string("last_interacted_at")) }

    override suspend fun getHostInteractionById(id: Long): Any? = table.first("remote_host_id = ?", id)
    /**
     * Returns a one-element list of ids, unlike insertVault, which unwraps its list with single().
     */
    override suspend fun insertHostInteraction(hostInteraction: HostInteractionDbModel): Any = table.insert(listOf(hostInteraction))
    override suspend fun deleteAllHostInteractions(): Any = table.delete()
    override suspend fun getHostInteractions(): Any = table.query()
    override fun observeHostInteractions() = table.observe()
    override suspend fun deleteHostInteraction(id: Long): Any = table.delete("remote_host_id = ?", id)
    override suspend fun insertHostInteractions(hostInteractionDBModels: List<HostInteractionDbModel>): Any = table.insert(hostInteractionDBModels)
    /**
     * Matches each model by remoteHostId; hosts not yet stored are not added.
     */
    override suspend fun updateHostInteractions(hostInteractionDBModels: List<HostInteractionDbModel>): Any = table.update(hostInteractionDBModels)
}

/** One row per connection uuid: inserting a uuid again replaces its size. */
internal class SessionLogAnalyticsDaoImpl(database: AppDatabase) : SessionLogAnalyticsDao {
    /**
     * The uuid conflict goes through CONFLICT_REPLACE, which deletes the old row. Example: with
     * row (5, "u1", 10) stored, inserting (0, "u1", 20) drops local_id, deletes row 5, and adds
     * the new row under a fresh AUTOINCREMENT id, never 5 again.
     */
    private val table = Table(database, "session_log_analytics", "local_id", { m: SessionLogAnalyticsDbModel ->
        ContentValues().apply { put("local_id", m.localId); put("connection_uuid", m.connectionUuid); put("size", m.size) }
    }) { c -> SessionLogAnalyticsDbModel(c.long("local_id")!!, c.string("connection_uuid"), c.long("size")!!) }

    override suspend fun getAnalytics(): List<SessionLogAnalyticsDbModel> = table.query()
    override suspend fun getAnalyticsById(id: Long): Any? = table.first("local_id = ?", id)
    override suspend fun insertAnalytics(data: List<SessionLogAnalyticsDbModel>): Any = table.insert(data)
    /**
     * Deletes by local_id, so after a replacement the old id no longer matches anything.
     */
    override suspend fun deleteAnalytics(id: Long): Any = table.delete("local_id = ?", id)
}
