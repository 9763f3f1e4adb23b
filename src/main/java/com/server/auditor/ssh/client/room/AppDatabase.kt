/*
 * Keeps the app's local tables in one SQLiteOpenHelper singleton and gives each DAO a generic
 * Table that maps models to rows and back. Every read and write runs on Dispatchers.IO. Each write
 * runs in one transaction and then bumps a per-table counter, and observe() re-queries the whole
 * table on each bump. The schema is created on first open from SCHEMA, and its column names must
 * match the strings the DAOs use. Callers reach the database only through getInstance.
 */
package com.server.auditor.ssh.client.room

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.server.auditor.ssh.client.app.TermiusApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import sessionlogmodels.VaultLogsSettingsEntity

/**
 * The app's own database (plain SQLite): one table per DB model of app.sync.db, each served by its DAO.
 * Observed reads emit again after each write to their table.
 */
class AppDatabase private constructor(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * Each DAO owns its own Table, and so its own write counter: a write through one DAO re-runs
     * only the observers of that DAO's table.
     */
    private val connectionDao = ConnectionDaoImpl(this)
    private val sessionLogDao = SessionLogDaoImpl(this)
    private val vaultDao = VaultDaoImpl(this)
    private val teamDeviceDao = TeamDeviceDaoImpl(this)
    private val hostInteractionDao = HostInteractionDaoImpl(this)
    private val sessionLogAnalyticsDao = SessionLogAnalyticsDaoImpl(this)

    /** Whether each vault keeps session logs, by the vault's remote id (no DAO interface declares it). */
    internal val vaultLogsSettings = Table(this, "vault_logs_settings", "vault_id", { row: VaultLogsSettingsEntity ->
        ContentValues().apply { put("vault_id", row.vaultId); put("enabled", row.enabled) }
    }) { c -> VaultLogsSettingsEntity(c.long("vault_id")!!, c.flag("enabled")) }

    /**
     * These return the app.sync.db interface types, so callers cannot reach a DAO's table through
     * them.
     */
    fun connectionDao(): app.sync.db.ConnectionDao = connectionDao
    fun sessionLogDao(): app.sync.db.SessionLogDao = sessionLogDao
    fun vaultDao(): app.sync.db.VaultDao = vaultDao
    fun teamDeviceDao(): app.sync.db.TeamDeviceDao = teamDeviceDao
    fun hostInteractionDao(): app.sync.db.HostInteractionDao = hostInteractionDao
    fun sessionLogAnalyticsDao(): app.sync.db.SessionLogAnalyticsDao = sessionLogAnalyticsDao

    /** All last connections, again after each write (ConnectionDao declares no observe call). */
    fun observeConnections() = connectionDao.table.observe()

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, on the first
     * readableDatabase or writableDatabase access. The statements run in list order.
     */
    override fun onCreate(db: SQLiteDatabase) {
        SCHEMA.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        private const val NAME = "app_database.db"
        private const val VERSION = 1

        /**
         * Readers look columns up by these names and throw when one is missing. Booleans are
         * INTEGER columns holding 1 or 0, and enums and JSON are stored as TEXT.
         */
        private val SCHEMA = listOf(
            "CREATE TABLE last_connections (id INTEGER PRIMARY KEY AUTOINCREMENT, id_on_server INTEGER NOT NULL, " +
                "title TEXT, username TEXT, host TEXT, port INTEGER, connection_type TEXT, connection_status INTEGER NOT NULL, " +
                "error_message TEXT, startup_snippet_expression TEXT, color_scheme TEXT, charset TEXT, local_shell_path TEXT, " +
                "local_shell_argc TEXT, host_os TEXT, is_use_mosh INTEGER NOT NULL, mosh_server_command TEXT, " +
                "status INTEGER NOT NULL, device_id INTEGER, proxy_type TEXT, proxy_host TEXT, proxy_port INTEGER, " +
                "proxy_username TEXT, proxy_password TEXT, env_variables TEXT, is_shared INTEGER NOT NULL, " +
                "encrypted_with INTEGER, host_local_id INTEGER, created_at TEXT NOT NULL, updated_at TEXT, timestamp TEXT, " +
                "actor_id INTEGER, custom_tags TEXT NOT NULL, protocol TEXT, session_log_filename TEXT, " +
                "session_log_file_secret_key TEXT, session_log_file_status TEXT NOT NULL)",
            "CREATE TABLE session_logs (last_connection_id INTEGER PRIMARY KEY, remote_id INTEGER NOT NULL, " +
                "size INTEGER NOT NULL, checksum TEXT NOT NULL, disconnected_at TEXT NOT NULL, updated_at TEXT NOT NULL, " +
                "upload_status TEXT NOT NULL, ip_address TEXT, location TEXT)",
            "CREATE TABLE vaults (local_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, remote_id INTEGER NOT NULL, " +
                "original_key INTEGER, role TEXT NOT NULL, is_default INTEGER NOT NULL, is_checked INTEGER NOT NULL)",
            "CREATE TABLE team_devices (id INTEGER PRIMARY KEY, device_type TEXT NOT NULL, name TEXT NOT NULL)",
            "CREATE TABLE host_interactions (remote_host_id INTEGER PRIMARY KEY, last_interacted_at TEXT NOT NULL)",
            "CREATE TABLE session_log_analytics (local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "connection_uuid TEXT NOT NULL UNIQUE, size INTEGER NOT NULL)",
            "CREATE TABLE vault_logs_settings (vault_id INTEGER PRIMARY KEY, enabled INTEGER NOT NULL)"
        )

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = TermiusApplication.getAppContext()): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
    }
}

/** The rows of one table: reads, writes by key, and reads that emit again after each write. */
internal class Table<T>(
    private val database: AppDatabase,
    private val name: String,
    private val key: String,
    private val toValues: (T) -> ContentValues,
    private val read: (Cursor) -> T
) {
    /**
     * Counts completed writes and is used only as a change signal. Because it is a StateFlow, a
     * new collector gets the current value at once, and writes in quick succession may be merged
     * into one emission.
     */
    private val writes = MutableStateFlow(0)

    /**
     * Each arg is bound by its toString, so pass 1 rather than true for a flag column. Rows come
     * in key order unless orderBy says otherwise, and use closes the cursor even if read throws.
     */
    suspend fun query(where: String? = null, vararg args: Any, orderBy: String = key, limit: String? = null): List<T> = io {
        database.readableDatabase.query(name, null, where, args.map { it.toString() }.toTypedArray(), null, null, orderBy, limit)
            .use { cursor -> buildList { while (cursor.moveToNext()) add(read(cursor)) } }
    }

    suspend fun first(where: String, vararg args: Any): T? = query(where, *args, limit = "1").firstOrNull()

    suspend fun count(): Int = io { android.database.DatabaseUtils.queryNumEntries(database.readableDatabase, name).toInt() }

    /** Inserts or replaces each row; a row whose key is 0 gets a new key, which is returned. */
    suspend fun insert(rows: List<T>): List<Long> = write { db ->
        rows.map { row ->
            val values = toValues(row)
            // A key of 0 marks a new row. Removing the column lets SQLite assign the next id
            // instead of storing 0.
            if (values.getAsLong(key) == 0L) values.remove(key)
            // CONFLICT_REPLACE first deletes any row that clashes on the key or on a UNIQUE
            // column. Example: a vault with localId 0 loses local_id, AUTOINCREMENT assigns one
            // (say 7), and 7 appears in the result at that row's position.
            db.insertWithOnConflict(name, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * Each row is matched by its own key value. A row whose key matches nothing is skipped without
     * error, and all rows share one transaction.
     */
    suspend fun update(rows: List<T>) = write { db ->
        rows.forEach { row ->
            val values = toValues(row)
            db.update(name, values, "$key = ?", arrayOf(values.getAsString(key)))
        }
    }

    /**
     * With no where, every row is deleted.
     */
    suspend fun delete(where: String? = null, vararg args: Any) = write { db ->
        db.delete(name, where, args.map { it.toString() }.toTypedArray())
    }

    /**
     * One DELETE per key, all in one transaction, so a failure part way rolls back the earlier
     * deletes.
     */
    suspend fun deleteByKeys(keys: List<Long>) = write { db ->
        keys.forEach { db.delete(name, "$key = ?", arrayOf(it.toString())) }
    }

    /**
     * Emits the full table once on collection and again after each write through this Table.
     * Writes made through another Table do not trigger it.
     */
    fun observe(): Flow<List<T>> = writes.map { query() }

    /**
     * setTransactionSuccessful is reached only when block returns, so a throw rolls back
     * everything and skips the counter bump. The bump happens after endTransaction, so observers
     * re-query committed data.
     */
    private suspend fun <R> write(block: (SQLiteDatabase) -> R): R = io {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }.also { writes.update { it + 1 } }

    private suspend fun <R> io(block: () -> R): R = withContext(Dispatchers.IO) { block() }

}

/**
 * Gives null for SQL NULL. getColumnIndexOrThrow throws IllegalArgumentException when the column
 * is absent.
 */
internal fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.long(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
/**
 * Narrows the stored long with toInt, so values outside the Int range wrap.
 */
internal fun Cursor.int(column: String): Int? = long(column)?.toInt()
/**
 * True only for a stored 1; both 0 and NULL read as false.
 */
internal fun Cursor.flag(column: String): Boolean = long(column) == 1L
