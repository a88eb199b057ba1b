/*
 * Converts device, state and render settings between the edu context types and the MediaProxy
 * types, and also builds render configs for the Rte layer. The public methods convert whole
 * objects and pass each enum field to a private one-to-one mapper. Device type and device state
 * convert both ways without loss. Mirror mode does not convert back, because the proxy side keeps
 * it only as a Boolean. The class holds no state.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.context.AgoraEduContextDeviceInfo
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceState2
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceType
import io.agora.agoraeducore.core.context.EduContextMirrorMode
import io.agora.agoraeducore.core.context.EduContextRenderConfig
import io.agora.agoraeducore.core.context.EduContextRenderMode
import io.agora.agoraeducore.core.internal.framework.proxy.MediaProxy
import io.agora.agoraeducore.core.internal.rte.data.RteMirrorMode
import io.agora.agoraeducore.core.internal.rte.data.RteRenderConfig
import io.agora.agoraeducore.core.internal.rte.data.RteRenderMode

internal class MediaProxyMediator {
    /**
     * Every proxy device type has a context counterpart with the same name. toProxyDeviceType is
     * the exact inverse, so a type survives a round trip.
     */
    private fun toEduContextDeviceType(type: MediaProxy.DeviceType): AgoraEduContextDeviceType {
        return when (type) {
            MediaProxy.DeviceType.Camera -> AgoraEduContextDeviceType.Camera
            MediaProxy.DeviceType.Mic -> AgoraEduContextDeviceType.Mic
            MediaProxy.DeviceType.Speaker -> AgoraEduContextDeviceType.Speaker
        }
    }

    private fun toProxyDeviceType(type: AgoraEduContextDeviceType): MediaProxy.DeviceType {
        return when (type) {
            AgoraEduContextDeviceType.Camera -> MediaProxy.DeviceType.Camera
            AgoraEduContextDeviceType.Mic -> MediaProxy.DeviceType.Mic
            AgoraEduContextDeviceType.Speaker -> MediaProxy.DeviceType.Speaker
        }
    }

    /**
     * AUTO and ENABLED both become true, so once a mode is on the proxy side those two can no
     * longer be told apart. Only DISABLED gives false.
     */
    private fun toProxyMirrorMode(mode: EduContextMirrorMode): Boolean {
        return when (mode) {
            EduContextMirrorMode.AUTO -> true
            EduContextMirrorMode.ENABLED -> true
            EduContextMirrorMode.DISABLED -> false
        }
    }

    /**
     * Maps each mode to the proxy value of the same name.
     */
    private fun toProxyRenderMode(mode: EduContextRenderMode): MediaProxy.RenderMode {
        return when (mode) {
            EduContextRenderMode.HIDDEN -> MediaProxy.RenderMode.Hidden
            EduContextRenderMode.FIT -> MediaProxy.RenderMode.Fit
        }
    }

    /**
     * Unlike toProxyMirrorMode, this keeps all three modes, AUTO included.
     */
    private fun toRteMirrorMode(mode: EduContextMirrorMode): RteMirrorMode {
        return when (mode) {
            EduContextMirrorMode.AUTO -> RteMirrorMode.AUTO
            EduContextMirrorMode.ENABLED -> RteMirrorMode.ENABLED
            EduContextMirrorMode.DISABLED -> RteMirrorMode.DISABLED
        }
    }

    private fun toRteRenderMode(mode: EduContextRenderMode): RteRenderMode {
        return when (mode) {
            EduContextRenderMode.FIT -> RteRenderMode.FIT
            EduContextRenderMode.HIDDEN -> RteRenderMode.HIDDEN
        }
    }

    /**
     * Copies the id and name as they are and converts only the type field.
     */
    fun toEduContextDeviceInfo(deviceInfo: MediaProxy.DeviceInfo): AgoraEduContextDeviceInfo {
        return AgoraEduContextDeviceInfo(
            deviceInfo.id,
            deviceInfo.name,
            toEduContextDeviceType(deviceInfo.type)
        )
    }

    /**
     * Exact inverse of toProxyDeviceState: each of the three states maps to the value of the same
     * name.
     */
    fun toEduContextDeviceState(state: MediaProxy.DeviceState): AgoraEduContextDeviceState2 {
        return when (state) {
            MediaProxy.DeviceState.Error -> AgoraEduContextDeviceState2.Error
            MediaProxy.DeviceState.Close -> AgoraEduContextDeviceState2.Close
            MediaProxy.DeviceState.Open -> AgoraEduContextDeviceState2.Open
        }
    }

    /**
     * Reads deviceId, deviceName and deviceType from the context object, the reverse of
     * toEduContextDeviceInfo.
     */
    fun toProxyDeviceInfo(deviceInfo: AgoraEduContextDeviceInfo): MediaProxy.DeviceInfo {
        return MediaProxy.DeviceInfo(
            deviceInfo.deviceId,
            deviceInfo.deviceName,
            toProxyDeviceType(deviceInfo.deviceType)
        )
    }

    fun toProxyDeviceState(state: AgoraEduContextDeviceState2): MediaProxy.DeviceState {
        return when (state) {
            AgoraEduContextDeviceState2.Error -> MediaProxy.DeviceState.Error
            AgoraEduContextDeviceState2.Close -> MediaProxy.DeviceState.Close
            AgoraEduContextDeviceState2.Open -> MediaProxy.DeviceState.Open
        }
    }

    /**
     * MediaProxy.RenderConfig takes the mirror flag first and the render mode second. For example,
     * AUTO with FIT becomes (true, Fit).
     */
    fun toProxyRenderConfig(config: EduContextRenderConfig): MediaProxy.RenderConfig {
        return MediaProxy.RenderConfig(
            toProxyMirrorMode(config.mirrorMode),
            toProxyRenderMode(config.renderMode)
        )
    }

    /**
     * RteRenderConfig takes the render mode first and the mirror mode second, the reverse of the
     * proxy order. For example, AUTO with FIT becomes (FIT, AUTO), which keeps AUTO distinct.
     */
    fun toRteRenderConfig(config: EduContextRenderConfig): RteRenderConfig {
        return RteRenderConfig(
            toRteRenderMode(config.renderMode),
            toRteMirrorMode(config.mirrorMode)
        )
    }
}
