// Stand-in for the Agora Flexible Classroom UI data listener: the room events the classroom UI hears.
package io.agora.agoraeduuikit.provider;

import java.util.List;
import java.util.Map;

public interface UIDataProviderListener {
    void onVolumeChanged(int volume, String streamUuid);

    void onAudioMixingStateChanged(int state, int errorCode);

    void onCoHostListChanged(List<AgoraUIUserDetailInfo> userList);

    void onScreenShareStart(AgoraUIUserDetailInfo info);

    void onScreenShareStop(AgoraUIUserDetailInfo info);

    void onUserListChanged(List<AgoraUIUserDetailInfo> userList);

    void onHandsWaveEnable(boolean enable);

    void onUserHandsWave(String userUuid, int time, Map<String, Object> payload);

    void onUserHandsDown(String userUuid, Map<String, Object> payload);

    void onLocalUserKickedOut();
}
