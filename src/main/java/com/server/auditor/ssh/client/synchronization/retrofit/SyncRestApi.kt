/*
 * Declares the sync server's REST calls for Retrofit; relative paths resolve against the client's
 * base URL. Every call is suspend and returns a Response, so non-2xx statuses come back as values
 * for the caller to check, while network failures throw IOException. A session-log file goes up in
 * steps: initiate to get the log's id, presign each chunk with that id, PUT the chunk to the
 * returned URL (@Url replaces the base URL, and the header carries the chunk's SHA-256 checksum),
 * then complete with the same id.
 */
package com.server.auditor.ssh.client.synchronization.retrofit

import app.session.logs.CreatedSessionLog
import app.session.logs.SessionLogUploadRequest
import com.server.auditor.ssh.client.synchronization.api.models.AccountResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import sessionlogmodels.CompleteSessionLogFileRequest
import sessionlogmodels.PresignRequest
import sessionlogmodels.PresignResponse
import sessionlogmodels.SessionLogUploadResponse
import sessionlogmodels.UpdatePersonalVaultRequest
import vault.RequestPersonalVaultApiResponse
import vault.UpdatePersonalVaultApiResponse
import vaultsettings.VaultLogsSettingsResponse

/** The app's sync API, as the app calls it. */
interface SyncRestApi {

    /**
     * The CreatedSessionLog returned here carries the id that the presign and complete calls take.
     */
    @POST("api/v1/session-logs/")
    suspend fun initiateSessionLogFileUpload(@Body request: SessionLogUploadRequest): Response<CreatedSessionLog>

    @POST("api/v1/session-logs/{id}/presign/")
    suspend fun presignSessionLogFileChunk(
        @Path("id") sessionLogId: Long,
        @Body request: PresignRequest,
    ): Response<PresignResponse>

    /** PUTs one chunk to the storage URL that presigning handed out. */
    @PUT
    suspend fun uploadSessionLogFileChunkContent(
        @Header("x-amz-checksum-sha256") checksum: String,
        @Url url: String,
        @Body content: RequestBody,
    ): Response<Unit>

    /**
     * Closes an upload started by initiateSessionLogFileUpload.
     */
    @POST("api/v1/session-logs/{id}/complete/")
    suspend fun completeSessionLogFileUpload(
        @Path("id") sessionLogId: Long,
        @Body request: CompleteSessionLogFileRequest,
    ): Response<SessionLogUploadResponse>

    @GET("api/v1/personal-vault/")
    suspend fun getPersonalVault(): Response<RequestPersonalVaultApiResponse>

    @PATCH("api/v1/personal-vault/")
    suspend fun updatePersonalVault(@Body request: UpdatePersonalVaultRequest): Response<UpdatePersonalVaultApiResponse>

    @GET("api/v1/vaults/session-logs-settings/")
    suspend fun getVaultsLogsSettings(): Response<VaultLogsSettingsResponse>

    @PATCH("api/v1/vaults/{id}/session-logs-settings/")
    suspend fun updateVaultLogsSettings(
        @Path("id") vaultId: Long,
        @Body request: UpdatePersonalVaultRequest,
    ): Response<VaultLogsSettingsResponse>

    /**
     * Read by SyncServiceHelper.refreshAccountState to update the pro flag.
     */
    @GET("api/v1/account/")
    suspend fun getAccount(): Response<AccountResponse>

    /**
     * Only the status matters for these two calls, as the body is Unit.
     */
    @POST("api/v1/offers/education/")
    suspend fun requestEducationOffer(): Response<Unit>

    @POST("api/v1/offers/trial/")
    suspend fun requestFreeTrial(): Response<Unit>
}
