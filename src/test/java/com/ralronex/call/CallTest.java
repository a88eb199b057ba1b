/*
 * Exercises SYCallHelper, which logs a user into the IM client and wires the call kit to an
 * OnCallEventListener, by putting in a Recorder that turns every callback into a string. A call
 * test logs in first, starts a call through EaseCallKit, and answers the token request the
 * recorder captured. It then compares the event list and the kit state. Other tests check push
 * token binding against the configured credentials, and check that AgoraRtcDelegate hands engine
 * events to its handler only once the main looper runs. SYCallHelper and SYIMHelper keep static
 * state, so loggedIn installs a fresh recorder each time.
 */
package com.ralronex.call;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.ralronex.call.push.PushConfig;
import com.ralronex.call.rtc.SYRtcEventHandler;
import com.ralronex.call.rtc.agora.AgoraRtcDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The IM login and the 1:1 call kit, joined by SYCallHelper to the app's OnCallEventListener. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * Records callbacks in order as prefixed strings. It keeps the token callback so a test can
     * answer the token request later.
     */
    static class Recorder implements OnCallEventListener {
        final List<String> events = new ArrayList<>();
        onRtcTokenCallback tokenCallback;

        @Override public void onGenerateToken(String channelName, onRtcTokenCallback callback) {
            events.add("token:" + channelName);
            tokenCallback = callback;
        }
        @Override public boolean isOtherBusy() { return false; }
        @Override public void onIncomingCall(String fromUserId, String channelName) { events.add("incoming:" + fromUserId); }
        @Override public void onCallStart() { events.add("start"); }
        @Override public void onEndCall(String fromUserId) { events.add("end:" + fromUserId); }
        @Override public void onCallError(int code, String desc) { events.add("error:" + code + ":" + desc); }
        @Override public void onTokenExpired() { events.add("expired"); }
    }

    /**
     * Sets up the helper and logs in as Alice. The recorder is installed before login, so events
     * raised by login or by later calls reach it.
     */
    private Recorder loggedIn() {
        Context context = ApplicationProvider.getApplicationContext();
        SYCallHelper helper = SYCallHelper.getInstance();
        helper.init(context, new PushConfig(), false, false);
        Recorder recorder = new Recorder();
        helper.eventListener = recorder;
        SYCallHelper.loginUser("Alice", "im-token", "intro", "https://img.example/a.png");
        return recorder;
    }

    @Test
    public void aVideoCallAsksTheAppForItsRtcTokenAndEndsOnHangup() {
        Recorder recorder = loggedIn();
        assertTrue(SYCallHelper.isLoggedIn());
        // The IM user id comes back lowercased: Alice is logged in as alice.
        assertEquals("alice", EMClient.getInstance().getCurrentUser());

        EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VIDEO_CALL, "bob", null);
        assertEquals(EaseCallState.CALL_OUTGOING, EaseCallKit.getInstance().getCallState());
        // The first event is the token request. Its channel name is produced by the kit, so the
        // test reads it back rather than fixing it.
        String channel = recorder.events.get(0).substring("token:".length());
        // The uid string is not a number, and the expected events still show no error for it.
        recorder.tokenCallback.onRtcTokenUpdated("rtc-token", "not-a-number");
        EaseCallKit.getInstance().hangup("bob");

        // Only the token request and the end are recorded, and the end event carries the channel
        // name, not bob.
        assertEquals(List.of("token:" + channel, "end:" + channel), recorder.events);
        assertEquals(EaseCallState.CALL_IDLE, EaseCallKit.getInstance().getCallState());
        SYCallHelper.logoutUser();
        assertFalse(SYCallHelper.isLoggedIn());
        // takeIMLog drains the log: the first read holds the logout line and the second is empty.
        assertTrue(SYCallHelper.takeIMLog().contains("logout success"));
        assertEquals("", SYCallHelper.takeIMLog());
    }

    @Test
    public void aMissingTokenEndsTheCallAndError210StaysInTheKit() {
        Recorder recorder = loggedIn();
        EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL, "bob", null);
        String channel = recorder.events.get(0).substring("token:".length());
        // Receiving no token turns into a -1 error carrying the given text, and then the call
        // ends.
        recorder.tokenCallback.onRtcTokenReceived("no token");
        // Error 210 raised through the kit listener must not reach the app listener, so no second
        // error entry appears.
        SYCallHelper.getInstance().callKitListener.onCallError(EaseCallKit.EaseCallError.RTC_ERROR, 210, "ignored");
        assertEquals(List.of("token:" + channel, "error:-1:no token", "end:" + channel), recorder.events);
        assertEquals(EaseCallState.CALL_IDLE, EaseCallKit.getInstance().getCallState());
    }

    @Test
    public void aPushTokenIsBoundWithTheRomsCredentialAndVivoNeedsBothHalves() {
        loggedIn();
        // The manufacturer selects which push credentials apply. Here the app id is set but the
        // key is missing.
        ShadowBuild.setManufacturer("vivo");
        SYIMHelper.pushConfig.vivoAppId = "105";
        SYIMHelper.pushConfig.vivoAppKey = null;
        // Reading the log empties it, so the next read holds only the upload's lines.
        SYCallHelper.takeIMLog();
        SYIMHelper.uploadPushToken("device-1");
        // With only half the credential, the bind is refused and this message is logged.
        assertTrue(SYCallHelper.takeIMLog().contains("无法识别的推送证书名称"));
        SYIMHelper.pushConfig.vivoAppKey = "key";
        SYIMHelper.uploadPushToken("device-1");
        assertTrue(SYCallHelper.takeIMLog().contains("bindDeviceToken success"));
    }

    @Test
    public void theRtcDelegateHandsEngineEventsToItsHandlersOnTheMainThread() {
        List<String> seen = new ArrayList<>();
        // The delegate is built with the app id rtc-app. Its engine field is read directly by the
        // test below.
        AgoraRtcDelegate rtc = new AgoraRtcDelegate(ApplicationProvider.getApplicationContext(), "rtc-app");
        rtc.setEventHandler(new SYRtcEventHandler() {
            @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { seen.add("joined:" + channel + ":" + uid); }
            @Override public void onNetworkQuality(int uid, int txQuality, int rxQuality) { seen.add("quality:" + txQuality + "/" + rxQuality); }
        });
        // The join reports success to the handler only through the main looper, so nothing is seen
        // yet.
        rtc.joinChannel(7, "rtc-token", "room-1");
        assertTrue(rtc.isVideoJoined());
        assertTrue(seen.isEmpty());
        // Calls the engine's event handler directly, as the engine would. This event is also
        // delivered only after the looper runs, and it arrives after the join.
        rtc.engine.handler.onNetworkQuality(7, 1, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("joined:room-1:7", "quality:1/2"), seen);

        rtc.muteLocalAudio(true);
        rtc.setEnableSpeakerphone(true);
        // The mute is checked both on the delegate and on the engine it forwards to.
        assertTrue(rtc.isAudioMuted() && rtc.engine.localAudioMuted && rtc.isSpeakerphoneEnabled());
        rtc.leaveChannel();
        assertFalse(rtc.isVideoJoined());
    }
}
