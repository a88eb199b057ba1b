/*
 * Reports the local user's camera, microphone or speaker state to the server. syncDeviceState
 * turns the context state into a number and builds a DeviceStateUpdateReq that fills only the
 * slots for that device kind. It then sends the request as a PUT built from the DeviceStateService
 * interface and passes it to CoreRetrofitManager. Nothing is sent when there is no local user.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceInfo
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceState2
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.core.internal.server.struct.request.DeviceStateUpdateReq

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal class MediaCompat(private val eduCore: AgoraEduCore) {
    private val tag = "MediaCompat"

    /**
     * Gives the camera and mic state codes: Error 0, Open 1, Close 2. The speaker branch in
     * syncDeviceState uses its own mapping instead.
     */
    private fun convertStateValue(state: AgoraEduContextDeviceState2): Int {
        return when (state) {
            AgoraEduContextDeviceState2.Error -> 0
            AgoraEduContextDeviceState2.Open -> 1
            AgoraEduContextDeviceState2.Close -> 2
        }
    }

    fun syncDeviceState(
        deviceInfo: AgoraEduContextDeviceInfo,
        state: AgoraEduContextDeviceState2
    ) {
        // Without a local user id there is no user path to PUT to, so the call ends here with no
        // log and no request.
        val localUserUuid = eduCore.localUser()?.userInfo?.userUuid ?: return
        val stateValue = convertStateValue(state)
        // Camera is checked before mic, and any device that is neither is treated as the speaker.
        // For example, an open front camera yields DeviceStateUpdateReq(1, 0).
        val req =
            if (deviceInfo.isCamera) {
                // 0: front camera, 1: back camera
                val cameraType = if (deviceInfo.isFrontCamera) 0 else 1
                DeviceStateUpdateReq(stateValue, cameraType)
            } else if (deviceInfo.isMic) {
                // The mic state goes in the third position, and both camera slots stay null.
                DeviceStateUpdateReq(null, null, stateValue)
            } else {
                // The speaker uses 1 for Open and 0 for anything else, so Error and Close both
                // send 0, unlike the 0/2 split used for camera and mic.
                val speakerState = if (state == AgoraEduContextDeviceState2.Open) 1 else 0
                DeviceStateUpdateReq(null, null, null, speakerState)
            }
        LogX.i(tag, "syncDeviceState:userUuid: $localUserUuid, deviceInfo: $deviceInfo, req: $req")
        // The app and room ids come from the core config, and the built call is handed to
        // CoreRetrofitManager.exc together with a SyncDeviceStateCallback.
        CoreRetrofitManager.exc(
            CoreRetrofitManager.getService(DeviceStateService::class.java)
                .updateDeviceState(
                    appId = eduCore.config.appId,
                    roomUuid = eduCore.config.roomUuid,
                    userUuid = localUserUuid,
                    body = req
                ),
            SyncDeviceStateCallback()
        )
    }

    interface DeviceStateService {
        @PUT("edu/apps/{appId}/v2/rooms/{roomUuid}/users/{userUuid}/device")
        fun updateDeviceState(
            @Path("appId") appId: String?,
            @Path("roomUuid") roomUuid: String?,
            @Path("userUuid") userUuid: String?,
            @Body body: DeviceStateUpdateReq?,
        ): Call<HttpBaseRes<Any>>
    }
}
