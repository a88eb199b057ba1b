/*
 * Gives each listener callback below an empty body, so a subclass overrides only the UI events it
 * cares about and the rest do nothing.
 */
package io.agora.agoraeduuikit.provider

/**
 * Open and not abstract, so a caller can subclass it and override just one callback.
 */
open class UIDataProviderListenerImpl :UIDataProviderListener{

    override fun onVolumeChanged(volume: Int, streamUuid: String) {}

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {}

    override fun onCoHostListChanged(userList: List<AgoraUIUserDetailInfo>) {}

    override fun onScreenShareStart(info: AgoraUIUserDetailInfo) {}

    override fun onScreenShareStop(info: AgoraUIUserDetailInfo) {}

    override fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>) {}

    override fun onHandsWaveEnable(enable: Boolean) {}

    /**
     * map may be null, so overrides must check before reading it.
     */
    override fun onUserHandsWave(userUuid: String, time: Int, map: Map<String, Any?>?) {}

    override fun onUserHandsDown(userUuid: String, map: Map<String, Any?>?) {}

    override fun onLocalUserKickedOut() {}

}
