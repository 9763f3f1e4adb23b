/*
 * Stand-in for the app's sync API server, which can't be had here: a small working server on
 * localhost (the JDK's HTTP server) with only the endpoints the app's API client calls. It keeps
 * what it is sent (accounts, session-log records, uploaded chunks, joined files, the vaults'
 * session-logs settings) and answers from that. Accounts are unpaid unless a test's own
 * call sets them pro: an unpaid account keeps only its latest completed session log.
 */
package syncserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID

class SyncServer : AutoCloseable {

    class SessionLog(
        val id: Long,
        val owner: String,
        val lastConnectionId: Long,
        val fileSize: Long,
        val checksum: String,
        val disconnectedAt: String,
        val ipAddress: String?,
    ) {
        var status = "CREATED"
        var updatedAt: String = Instant.now().toString()
        /** Uploaded chunks by their index (from one) and the ETag each was answered with. */
        val chunks = sortedMapOf<Int, Pair<ByteArray, String>>()
        /** The joined file, once the upload is completed. */
        var content: ByteArray? = null
    }

    private class Presigned(val sessionLog: SessionLog, val index: Int)

    private class Reply(val code: Int, val body: JsonObject? = null, val headers: Map<String, String> = emptyMap())

    private class Refused(val code: Int, message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val keys = mutableMapOf<String, String>()
    private val proAccounts = mutableSetOf<String>()
    private val offerGrants = mutableMapOf<String, MutableSet<String>>()
    private val unlinkedStudents = mutableSetOf<String>()
    private val userTypes = mutableMapOf<String, String>()
    private val sessionLogs = linkedMapOf<Long, SessionLog>()
    private val presigned = mutableMapOf<String, Presigned>()
    private val personalVaultLogsSettings = mutableMapOf<String, Boolean>()
    private val vaultLogsSettings = mutableMapOf<String, MutableMap<Long, Boolean>>()
    private var nextId = 1L

    /** Where the app's API base URL setting points to reach this server. */
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun start(): SyncServer = apply {
        server.createContext("/") { exchange ->
            try {
                reply(exchange, answer(exchange))
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    @Synchronized
    fun addAccount(username: String, key: String) {
        keys[username] = key
    }

    @Synchronized
    fun setProMode(username: String, pro: Boolean) {
        if (pro) proAccounts += username else proAccounts -= username
    }

    /** A shared or team vault's session-logs setting the account last sent; null before any. */
    @Synchronized
    fun vaultLogsSetting(username: String, vaultId: Long): Boolean? = vaultLogsSettings[username]?.get(vaultId)

    /** Whether the server grants the account [offer] ("education" or "trial") when asked; it grants none unless set. */
    @Synchronized
    fun setOfferGrant(username: String, offer: String, grant: Boolean) {
        offerGrants.getOrPut(username) { mutableSetOf() }.apply { if (grant) add(offer) else remove(offer) }
    }

    /** Whether the account's GitHub student account is linked; while it is not, the education request is answered 400. */
    @Synchronized
    fun setStudentAccountLinked(username: String, linked: Boolean) {
        if (linked) unlinkedStudents -= username else unlinkedStudents += username
    }

    /** The session-log records the server holds, oldest first. */
    @Synchronized
    fun sessionLogs(): List<SessionLog> = sessionLogs.values.toList()

    private fun answer(exchange: HttpExchange): Reply = try {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes()
        synchronized(this) {
            when {
                exchange.requestMethod == "PUT" && path.size == 2 && path[0] == "uploads" -> uploadChunk(path[1], body)
                path == listOf("api", "v1", "account") -> account(exchange).let { username ->
                    Reply(200, buildJsonObject {
                        put("pro_mode", username in proAccounts)
                        put("user_type", buildJsonObject { put("type", userType(username)) })
                    })
                }
                path == listOf("api", "v1", "personal-vault") -> personalVault(account(exchange), exchange.requestMethod, body)
                path.size == 5 && path[2] == "vaults" && path[4] == "session-logs-settings" && exchange.requestMethod == "PATCH" ->
                    vaultSettings(account(exchange), path[3].toLong(), body)
                path == listOf("api", "v1", "vaults", "session-logs-settings") -> vaultSettings(account(exchange), null, body)
                exchange.requestMethod == "POST" && path.take(3) == listOf("api", "v1", "offers") && path.size == 4 ->
                    grantOffer(account(exchange), path[3])
                exchange.requestMethod != "POST" || path.take(3) != listOf("api", "v1", "session-logs") ->
                    throw Refused(404, "Not found")
                path.size == 3 -> initiate(account(exchange), json(body), exchange)
                path.size == 5 && path[4] == "presign" -> presign(sessionLog(exchange, path[3]), json(body))
                path.size == 5 && path[4] == "complete" -> complete(sessionLog(exchange, path[3]), json(body))
                else -> throw Refused(404, "Not found")
            }
        }
    } catch (e: Refused) {
        Reply(e.code, buildJsonObject { put("detail", e.message) })
    } catch (e: Exception) {
        Reply(400, buildJsonObject { put("detail", e.toString()) })
    }

    private fun account(exchange: HttpExchange): String {
        val credentials = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("ApiKey ")
        val username = credentials?.substringBefore(':')
        if (username == null || keys[username] != credentials.substringAfter(':')) {
            throw Refused(401, "Invalid API key")
        }
        return username
    }

    private fun userType(username: String) = userTypes[username] ?: if (username in proAccounts) "pro" else "starter"

    /**
     * 400 for education while the account's student account is unlinked; 403 unless the offer is
     * granted to the account; a trial only once and not to a pro account (409).
     */
    private fun grantOffer(username: String, offer: String): Reply {
        if (offer != "education" && offer != "trial") throw Refused(404, "Not found")
        if (offer == "education" && username in unlinkedStudents) throw Refused(400, "Student account not linked")
        if (offer == "trial" && username in proAccounts) throw Refused(409, "Trial already obtained")
        if (offer !in offerGrants[username].orEmpty()) throw Refused(403, "Offer unavailable")
        userTypes[username] = if (offer == "trial") "pro_trial" else "github_student"
        if (offer == "trial") proAccounts += username
        return Reply(201, buildJsonObject { put("type", userTypes[username]) })
    }

    private fun sessionLog(exchange: HttpExchange, id: String): SessionLog {
        val username = account(exchange)
        val sessionLog = id.toLongOrNull()?.let { sessionLogs[it] } ?: throw Refused(404, "No such session log")
        if (sessionLog.owner != username) throw Refused(403, "Not the account's session log")
        return sessionLog
    }

    /** GET answers the personal vault's session-logs setting; PATCH stores the one sent first. */
    private fun personalVault(username: String, method: String, body: ByteArray): Reply {
        when (method) {
            "PATCH" -> personalVaultLogsSettings[username] =
                json(body).getValue("session_logs_settings").jsonPrimitive.boolean
            "GET" -> Unit
            else -> throw Refused(405, "Method not allowed")
        }
        return Reply(200, buildJsonObject { put("session_logs_settings", personalVaultLogsSettings[username]) })
    }

    /** Stores a vault's setting when [vaultId] is given; answers every vault's (the personal one without an id). */
    private fun vaultSettings(username: String, vaultId: Long?, body: ByteArray): Reply {
        val settings = vaultLogsSettings.getOrPut(username) { sortedMapOf() }
        if (vaultId != null) settings[vaultId] = json(body).getValue("session_logs_settings").jsonPrimitive.boolean
        val personal = personalVaultLogsSettings[username]?.let { mapOf(null to it) }.orEmpty()
        return Reply(200, JsonObject(mapOf("vaults" to JsonArray((personal + settings).map { (id, enabled) ->
            buildJsonObject { put("id", id); put("settings", enabled) }
        }))))
    }

    private fun initiate(username: String, request: JsonObject, exchange: HttpExchange): Reply {
        val lastConnectionId = request.getValue("last_connection_id").jsonPrimitive.long
        if (sessionLogs.values.any { it.owner == username && it.lastConnectionId == lastConnectionId }) {
            throw Refused(409, "A session log exists for this connection")
        }
        val sessionLog = SessionLog(
            nextId++,
            username,
            lastConnectionId,
            request.getValue("file_size").jsonPrimitive.long.also { require(it > 0) },
            request.getValue("checksum").jsonPrimitive.content,
            request.getValue("disconnected_at").jsonPrimitive.content,
            exchange.remoteAddress.address.hostAddress,
        )
        sessionLogs[sessionLog.id] = sessionLog
        return Reply(201, sessionLog.toJson())
    }

    private fun presign(sessionLog: SessionLog, request: JsonObject): Reply {
        val chunks = request.getValue("urls").jsonArray.map { it.jsonObject }
        require(chunks.isNotEmpty() && sessionLog.status == "CREATED")
        val urls = chunks.map { chunk ->
            val token = UUID.randomUUID().toString()
            presigned[token] = Presigned(sessionLog, chunk.getValue("index").jsonPrimitive.int.also { require(it >= 1) })
            buildJsonObject {
                put("url", "${baseUrl}uploads/$token")
                put("checksum", chunk.getValue("checksum").jsonPrimitive.content)
                put("chunk_size", chunk.getValue("size").jsonPrimitive.int)
            }
        }
        return Reply(200, JsonObject(mapOf("urls" to JsonArray(urls))))
    }

    /** Stores the bytes under the presigned chunk and names their own checksum in the answer. */
    private fun uploadChunk(token: String, bytes: ByteArray): Reply {
        val target = presigned[token] ?: throw Refused(403, "Unknown upload URL")
        val eTag = "\"" + digest("MD5", bytes).joinToString("") { "%02x".format(it) } + "\""
        target.sessionLog.chunks[target.index] = bytes to eTag
        return Reply(200, headers = mapOf("ETag" to eTag, "x-amz-checksum-sha256" to sha256Base64(bytes)))
    }

    /**
     * Joins the listed chunks in order; the record is COMPLETED when the file matches the initiate
     * request's size and checksum, else REJECTED. Answers with the ids of the account's session
     * logs that the server dropped to keep an unpaid account's only latest one.
     */
    private fun complete(sessionLog: SessionLog, request: JsonObject): Reply {
        val listed = request.getValue("chunks").jsonArray.map { it.jsonObject.getValue("e_tag").jsonPrimitive.content }
        require(listed.isNotEmpty() && sessionLog.status == "CREATED")
        val content = listed.mapIndexed { i, eTag ->
            val (bytes, storedETag) = sessionLog.chunks[i + 1] ?: throw Refused(400, "Chunk ${i + 1} was not uploaded")
            if (storedETag != eTag) throw Refused(400, "Chunk ${i + 1} has another ETag")
            bytes
        }.reduce(ByteArray::plus)
        sessionLog.content = content
        val intact = content.size.toLong() == sessionLog.fileSize && sha256Base64(content) == sessionLog.checksum
        sessionLog.status = if (intact) "COMPLETED" else "REJECTED"
        sessionLog.updatedAt = Instant.now().toString()
        val dropped = if (!intact || sessionLog.owner in proAccounts) emptyList() else sessionLogs.values.filter {
            it.owner == sessionLog.owner && it.id != sessionLog.id && it.status == "COMPLETED"
        }.map { it.id }
        dropped.forEach { sessionLogs.remove(it) }
        return Reply(200, buildJsonObject {
            put("session_log", sessionLog.toJson())
            put("session_logs", JsonArray(dropped.map { JsonPrimitive(it) }))
        })
    }

    private fun SessionLog.toJson() = buildJsonObject {
        put("id", id)
        put("size", fileSize)
        put("checksum", checksum)
        put("disconnected_at", disconnectedAt)
        put("updated_at", updatedAt)
        put("status", status)
        put("ip_address", ipAddress)
        put("location", null as String?)
    }

    private fun json(body: ByteArray) = Json.parseToJsonElement(body.decodeToString()).jsonObject

    private fun digest(algorithm: String, bytes: ByteArray) = MessageDigest.getInstance(algorithm).digest(bytes)

    private fun sha256Base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(digest("SHA-256", bytes))

    private fun reply(exchange: HttpExchange, reply: Reply) {
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val body = reply.body?.toString()?.encodeToByteArray()
        if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
    }
}
