/*
 * Resolves a device id into a DeviceInfo. A null id gives the shared UNKNOWN_DEVICE_INFO
 * placeholder. Long.MIN_VALUE is reserved for the GOOGLE type, named from termiusStorage. Any
 * other id is looked up through GetTeamDeviceInfoUseCase and converted by TeamDeviceMapper,
 * falling back to the placeholder if either step yields null.
 */
package app.sessionlogs

import sessionlogmodels.DeviceInfo
import app.session.logs.DeviceType
import app.sync.db.TeamDeviceMapper
import com.server.auditor.ssh.client.app.TermiusStorage
import teamdevices.GetTeamDeviceInfoUseCase

class TeamDeviceInfoProvider(
    private val termiusStorage: TermiusStorage,
    private val getTeamDeviceInfoUseCase: GetTeamDeviceInfoUseCase
) {

    companion object {
        /**
         * The deviceId -1 and the empty name mark an unresolved device; this one instance is
         * reused by every fallback.
         */
        private val UNKNOWN_DEVICE_INFO = DeviceInfo(
            deviceId = -1L,
            deviceType = DeviceType.UNKNOWN,
            deviceName = ""
        )
    }

    private fun googleDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            deviceId= Long.MIN_VALUE,
            deviceType = DeviceType.GOOGLE,
            deviceName= termiusStorage.googleDeviceDescription,
        )
    }

    suspend fun loadDeviceInfo(id: Long?): DeviceInfo {
        if (id == null) {
            return UNKNOWN_DEVICE_INFO
        }

        // Long.MIN_VALUE identifies the Google device
        if (id == Long.MIN_VALUE) {
            return googleDeviceInfo()
        }

        val deviceInfo = getTeamDeviceInfoUseCase.execute(id)
        if (deviceInfo != null) {
            val device = TeamDeviceMapper.toTeamDevice(deviceInfo)
            if (device != null) {
                return device
            }
        }

        return UNKNOWN_DEVICE_INFO
    }
}
