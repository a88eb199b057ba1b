// Stand-in for EaseCallKit, the Hyphenate 1:1 call kit. No call can reach another device here: the
// kit keeps the call state and reports to the app's listener as a call goes: an outgoing call sends
// its invite, asks the app for an RTC token and stays outgoing until it is hung up or the
// configured time-out passes with no answer.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;

import java.util.Map;
import java.util.UUID;

public class EaseCallKit {
    public enum EaseCallError {
        PROCESS_ERROR, RTC_ERROR, IM_ERROR
    }

    private static final EaseCallKit instance = new EaseCallKit();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
    private EaseCallKitListener callKitListener;
    private Class<?> videoCallClass;
    private boolean foreground = true;
    private EaseCallState callState = EaseCallState.CALL_IDLE;
    private EaseCallType callType;
    private String callee;
    private String channelName;
    private Map<String, Object> callExt;
    private String rtcToken;
    private int rtcUid;
    private long callStartedAt;
    private Runnable timeout;

    public static EaseCallKit getInstance() {
        return instance;
    }

    public void init(Context context, EaseCallKitConfig config) {
        appContext = context.getApplicationContext();
        if (config != null) {
            callKitConfig = config;
        }
    }

    public EaseCallKitConfig getCallKitConfig() {
        return callKitConfig;
    }

    /**
     * Only stored: no activity is started here, while the kit opens this class when a call starts.
     */
    public void registerVideoCallClass(Class<?> videoCallClass) {
        this.videoCallClass = videoCallClass;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        callKitListener = listener;
    }

    public synchronized EaseCallState getCallState() {
        return callState;
    }

    public void doForeground() {
        foreground = true;
    }

    public void doBackground() {
        foreground = false;
    }

    public void showTips(String tips) {
        if (appContext != null) {
            Toast.makeText(appContext, tips, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the kit, no invite goes over IM and no call screen opens; onInViteCallMessageSent is
     * reported straight away.
     */
    public void startSingleCall(EaseCallType type, String userId, Map<String, Object> ext) {
        EaseCallKitListener listener = callKitListener;
        EMClient client = EMClient.getInstance();
        if (appContext == null || !client.isLoggedIn()) {
            if (listener != null) {
                listener.onCallError(EaseCallError.IM_ERROR, 201, "the IM user is not logged in");
            }
            return;
        }
        final String channel;
        synchronized (this) {
            if (callState != EaseCallState.CALL_IDLE) {
                if (listener != null) {
                    listener.onCallError(EaseCallError.PROCESS_ERROR, 1, "a call is in progress");
                }
                return;
            }
            callState = EaseCallState.CALL_OUTGOING;
            callType = type;
            callee = userId;
            callExt = ext;
            channel = UUID.randomUUID().toString();
            channelName = channel;
            callStartedAt = SystemClock.elapsedRealtime();
            timeout = () -> endCall(channel, EaseCallEndReason.EaseCallEndReasonRemoteNoResponse);
            handler.postDelayed(timeout, callKitConfig.getCallTimeOut());
        }
        if (listener != null) {
            listener.onInViteCallMessageSent();
            if (callKitConfig.isEnableRTCToken()) {
                listener.onGenerateToken(client.getCurrentUser(), channel, client.getOptions().getAppKey(),
                        new EaseCallKitTokenCallback() {
                            @Override
                            public void onSetToken(String token, int uid) {
                                synchronized (EaseCallKit.this) {
                                    if (channel.equals(channelName)) {
                                        rtcToken = token;
                                        rtcUid = uid;
                                    }
                                }
                            }

                            @Override
                            public void onGetTokenError(int error, String errorMsg) {
                                EaseCallKitListener current = callKitListener;
                                if (current != null) {
                                    current.onCallError(EaseCallError.RTC_ERROR, error, errorMsg);
                                }
                                endCall(channel, EaseCallEndReason.EaseCallEndReasonHangup);
                            }
                        });
            }
        }
    }

    public void hangup(String userId) {
        String channel;
        synchronized (this) {
            channel = channelName;
        }
        if (channel != null) {
            endCall(channel, EaseCallEndReason.EaseCallEndReasonHangup);
        }
    }

    private void endCall(String channel, EaseCallEndReason reason) {
        EaseCallType type;
        long time;
        synchronized (this) {
            if (callState == EaseCallState.CALL_IDLE || !channel.equals(channelName)) {
                return;
            }
            handler.removeCallbacks(timeout);
            type = callType;
            time = SystemClock.elapsedRealtime() - callStartedAt;
            callState = EaseCallState.CALL_IDLE;
            channelName = null;
            callee = null;
            callExt = null;
            rtcToken = null;
            timeout = null;
        }
        EaseCallKitListener listener = callKitListener;
        if (listener != null) {
            listener.onEndCallWithReason(type, channel, reason, time);
        }
    }
}
