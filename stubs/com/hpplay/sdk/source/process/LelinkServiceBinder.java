// Stand-in for the cast SDK's service-side binder: keeps the listeners, settings and player info
// that clients hand it, passes connects, plays and options to the managers, and holds this
// process's own relay listeners that the managers get in place of the clients' ones.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.AIAuthListener;
import com.hpplay.sdk.source.AIBrowseResultListener;
import com.hpplay.sdk.source.AICloudMirrorPlayListener;
import com.hpplay.sdk.source.AICommonListener;
import com.hpplay.sdk.source.AIConnectStatusListener;
import com.hpplay.sdk.source.AICreatePinCodeListener;
import com.hpplay.sdk.source.AICreateShortUrlListener;
import com.hpplay.sdk.source.AIDaPlayListener;
import com.hpplay.sdk.source.AIDebugAVListener;
import com.hpplay.sdk.source.AIFavoriteDeviceListener;
import com.hpplay.sdk.source.AIHistoryDeviceListener;
import com.hpplay.sdk.source.AILelinkPlayListener;
import com.hpplay.sdk.source.AILogCallback;
import com.hpplay.sdk.source.AIMirrorChangeListener;
import com.hpplay.sdk.source.AINewPlayListener;
import com.hpplay.sdk.source.AIOnLineCheckListener;
import com.hpplay.sdk.source.AIReceiverPropertiesCallback;
import com.hpplay.sdk.source.AIRelevantInfoListener;
import com.hpplay.sdk.source.AISearchBannerDataCallback;
import com.hpplay.sdk.source.AISendPassCallback;
import com.hpplay.sdk.source.AIServiceInfoListParseListener;
import com.hpplay.sdk.source.AIServiceInfoParseListener;
import com.hpplay.sdk.source.AISinkKeyEventListener;
import com.hpplay.sdk.source.AISinkTouchEventListener;
import com.hpplay.sdk.source.SDKInterface;
import com.hpplay.sdk.source.ScreenRecordListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.SinkTouchEventArea;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.business.BusinessEntity;
import com.hpplay.sdk.source.common.store.Session;

import java.util.ArrayList;
import java.util.List;

public class LelinkServiceBinder extends SDKInterface.Stub {
    public volatile AIAuthListener authListener;
    public volatile AIDaPlayListener daPlayListener;
    public volatile AIRelevantInfoListener relevantInfoListener;
    public volatile AIReceiverPropertiesCallback receiverPropertiesCallback;
    public volatile AIConnectStatusListener connectStatusListener;
    public volatile AICommonListener commonListener;
    public volatile AINewPlayListener newPlayListener;
    public volatile AINewPlayListener playListener;
    public volatile AIDebugAVListener debugAVListener;
    public volatile AIOnLineCheckListener onLineCheckListener;
    public volatile List onLineCheckInfos;
    public volatile AIBrowseResultListener browseResultListener;
    public volatile AILogCallback logCallback;
    public volatile ScreenRecordListener screenRecordListener;
    public volatile String screenRecordPath;
    public volatile AIServiceInfoParseListener serviceInfoParseListener;
    public volatile AICloudMirrorPlayListener cloudMirrorPlayListener;
    public volatile AILelinkPlayListener lelinkPlayListener;
    public volatile AISinkKeyEventListener sinkKeyEventListener;
    public volatile AISinkTouchEventListener sinkTouchEventListener;
    public volatile SinkTouchEventArea sinkTouchEventArea;
    public volatile float sinkTouchEventRate;
    public volatile AIServiceInfoListParseListener serviceInfoListParseListener;
    public volatile AICreatePinCodeListener createPinCodeListener;
    public volatile AICreateShortUrlListener createShortUrlListener;
    public volatile AISearchBannerDataCallback searchBannerDataCallback;
    public volatile AIMirrorChangeListener mirrorChangeListener;
    public volatile AISendPassCallback sendPassCallback;
    public volatile AIFavoriteDeviceListener favoriteDeviceListener;
    public volatile AIHistoryDeviceListener historyDeviceListener;
    public final AIServiceInfoListParseListener serviceInfoListParseRelay = new AIServiceInfoListParseListener.Stub() {};
    public final AICreatePinCodeListener createPinCodeRelay = new AICreatePinCodeListener.Stub() {};
    public final AICreateShortUrlListener createShortUrlRelay = new AICreateShortUrlListener.Stub() {};
    public final AISearchBannerDataCallback searchBannerDataRelay = new AISearchBannerDataCallback.Stub() {};
    public final AIMirrorChangeListener mirrorChangeRelay = new AIMirrorChangeListener.Stub() {};
    public final AISendPassCallback sendPassRelay = new AISendPassCallback.Stub() {};
    public final AIFavoriteDeviceListener favoriteDeviceRelay = new AIFavoriteDeviceListener.Stub() {};
    public final AIHistoryDeviceListener historyDeviceRelay = new AIHistoryDeviceListener.Stub() {};
    public volatile String[] sessionParams;
    public volatile String sessionKey;
    public volatile String deviceTag;
    public volatile boolean muteAudio;
    public volatile boolean muteVideo;
    public volatile boolean audioEnabled;
    public volatile boolean videoEnabled;
    public volatile int playMode;
    public volatile boolean autoReconnect;
    public volatile LelinkPlayerInfo playerInfo;
    public volatile long audioBytes;

    @Override
    public void setSessionParams(String sessionId, String token, String delegationId, String caller, String secret, String extra) {
        Session.getInstance().sessionId = sessionId;
        sessionParams = new String[]{sessionId, token, delegationId, caller, secret, extra};
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public void setPlayMode(int mode) {
        playMode = mode;
    }

    public void connect(LelinkServiceInfo serviceInfo) {
        ConnectManager.getInstance().connect(serviceInfo);
    }

    public void applyPlayerInfo(LelinkPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public void setPlayerInfo(LelinkPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public void updateServiceList(ArrayList serviceList, boolean sync) {
        List<LelinkServiceInfo> known = LelinkSdkManager.getInstance().serviceInfos;
        known.clear();
        if (serviceList != null) {
            known.addAll(serviceList);
        }
    }

    @Override
    public void playWithServiceList(boolean isPlay, ArrayList infos, String url, int type) {
        if (isPlay && infos != null) {
            for (Object info : infos) {
                LelinkSdkManager.getInstance().startPlay((LelinkServiceInfo) info, null, url, type, false);
            }
        }
    }

    @Override
    public void setStringArrayOption(int option, String[] values) {
        if (values == null) {
            LelinkSdkManager.getInstance().options.remove(option);
        } else {
            LelinkSdkManager.getInstance().options.put(option, values);
        }
    }

    @Override
    public String getOption(int option) {
        Object value = LelinkSdkManager.getInstance().getOptionValue(option, null);
        return value == null ? null : value.toString();
    }

    @Override
    public void pushAudioFrame(byte[] frame, AudioFrameBean audioFrameBean) {
        audioBytes += frame == null ? 0 : frame.length;
    }

    @Override
    public void release() {
        BusinessEntity.getInstance().clear();
        ConnectManager.getInstance().bridges.clear();
    }

    @Override
    public void checkOnline(AIOnLineCheckListener onLineCheckListener, List serviceInfos) {
        this.onLineCheckListener = onLineCheckListener;
        onLineCheckInfos = serviceInfos;
    }

    @Override
    public void startScreenRecord(String path, ScreenRecordListener screenRecordListener) {
        screenRecordPath = path;
        this.screenRecordListener = screenRecordListener;
    }

    public void setSinkTouchEventListener(SinkTouchEventArea area, float rate, AISinkTouchEventListener listener) {
        sinkTouchEventArea = area;
        sinkTouchEventRate = rate;
        sinkTouchEventListener = listener;
    }

    public void setSinkKeyEventListener(AISinkKeyEventListener listener) {
        sinkKeyEventListener = listener;
    }

    @Override
    public void setAuthListener(AIAuthListener listener) {
        authListener = listener;
    }

    @Override
    public void setDaPlayListener(AIDaPlayListener listener) {
        daPlayListener = listener;
    }

    @Override
    public void setRelevantInfoListener(AIRelevantInfoListener listener) {
        relevantInfoListener = listener;
    }

    @Override
    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    @Override
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public void setReceiverPropertiesCallback(AIReceiverPropertiesCallback callback) {
        receiverPropertiesCallback = callback;
    }

    @Override
    public void setConnectStatusListener(AIConnectStatusListener listener) {
        connectStatusListener = listener;
    }

    @Override
    public void setCommonListener(AICommonListener listener) {
        commonListener = listener;
    }

    @Override
    public void setMuteFlags(boolean muteA, boolean muteV) {
        muteAudio = muteA;
        muteVideo = muteV;
    }

    @Override
    public void setNewPlayListener(AINewPlayListener listener) {
        newPlayListener = listener;
    }

    @Override
    public void setDebugAVListener(AIDebugAVListener listener) {
        debugAVListener = listener;
    }

    @Override
    public void setBrowseResultListener(AIBrowseResultListener listener) {
        browseResultListener = listener;
    }

    @Override
    public void setLogCallback(AILogCallback callback) {
        logCallback = callback;
    }

    @Override
    public void setServiceInfoParseListener(AIServiceInfoParseListener listener) {
        serviceInfoParseListener = listener;
    }

    @Override
    public void setCloudMirrorPlayListener(AICloudMirrorPlayListener listener) {
        cloudMirrorPlayListener = listener;
    }

    @Override
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    @Override
    public void setLelinkPlayListener(AILelinkPlayListener listener) {
        lelinkPlayListener = listener;
    }

    @Override
    public void setPlayListener(AINewPlayListener listener) {
        playListener = listener;
    }
}
