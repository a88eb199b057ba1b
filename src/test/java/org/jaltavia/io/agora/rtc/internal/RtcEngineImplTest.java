/*
 * Tests, under Robolectric, that the RtcEngine facade drives the shared BRTC engine. Each test
 * creates an engine with a Recorder as its handler and calls it. It then drains the main looper
 * and checks both the recorded callbacks and the fields of the BRTCImpl that BRTC.sharedInstance
 * returns. The facade and the test see the same BRTCImpl through that shared instance, so
 * assertions read its room, role, audio, video and remote-view fields directly.
 */
package org.jaltavia.io.agora.rtc.internal;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.jaltavia.io.agora.rtc.IRtcEngineEventHandler;
import org.jaltavia.io.agora.rtc.RtcEngine;
import org.jaltavia.io.agora.rtc.video.VideoCanvas;
import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The RTC SDK's Agora-compatible engine joins and leaves a channel on the BRTC engine. */
@RunWith(RobolectricTestRunner.class)
public class RtcEngineImplTest {

    /**
     * Records the three callbacks as strings in arrival order, so a test can check the whole
     * sequence with one toString comparison, for example "[joined:room-7:42, left]".
     */
    static class Recorder extends IRtcEngineEventHandler {
        final List<String> events = new ArrayList<>();

        @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { events.add("joined:" + channel + ":" + uid); }
        @Override public void onLeaveChannel(RtcStats stats) { events.add("left"); }
        @Override public void onAudioMixingStateChanged(int state, int errorCode) { events.add("mixing:" + state); }
    }

    private final Context context = ApplicationProvider.getApplicationContext();
    private final Recorder recorder = new Recorder();

    /**
     * Destroys the engine after every test, so each test starts from its own RtcEngine.create.
     */
    @After
    public void tearDown() {
        RtcEngine.destroy();
    }

    /**
     * Runs the tasks queued on Robolectric's main looper; the tests read recorded callbacks and
     * room state only after calling this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joiningStartsAudioAndVideoAndLeavingReleasesTheRemoteViews() {
        RtcEngine engine = RtcEngine.create(context, "app-1", recorder);
        BRTCImpl brtc = (BRTCImpl) BRTC.sharedInstance(context);
        // Role 2 is expected to reach BRTC as the audience role, which is checked after the join.
        assertEquals(0, engine.setClientRole(2));
        assertEquals(0, engine.enableVideo());

        // The uid is passed as the int 42 and is expected back as the BRTC user id string "42".
        assertEquals(0, engine.joinChannel("token-1", "room-7", null, 42));
        idle();

        assertEquals("[joined:room-7:42]", recorder.events.toString());
        assertEquals("room-7", brtc.room.roomId);
        assertEquals("42", brtc.room.userId);
        assertEquals("app-1", brtc.room.appId);
        assertEquals(BRTCDef.BRTCRoleType.BRTCRoleAudience, brtc.role);
        assertEquals(BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault, brtc.localAudio);
        assertFalse(brtc.localVideoMuted);

        BRTCSurfaceViewRenderer remote = new BRTCSurfaceViewRenderer(context);
        // A canvas for uid 9 must rename the renderer "_Big9" and register it under the key "9";
        // leaving must undo both and also clear the room.
        assertEquals(0, engine.setupRemoteVideo(new VideoCanvas(remote, 9)));
        assertEquals("_Big9", remote.name);
        assertSame(remote, brtc.remoteViews.get("9"));

        assertEquals(0, engine.leaveChannel());
        idle();

        assertEquals("[joined:room-7:42, left]", recorder.events.toString());
        assertTrue(brtc.remoteViews.isEmpty());
        assertNull(remote.name);
        assertNull(brtc.room);
    }

    @Test
    public void aJoinWithoutUidGetsAnEightDigitOne() {
        RtcEngine engine = RtcEngine.create(context, "app-1", recorder);

        // A uid of 0 leaves the choice to the engine; the recorded event is "joined:room-8:<uid>",
        // so the third field is the chosen uid.
        engine.joinChannel("token-1", "room-8", null, 0);
        idle();

        String[] joined = recorder.events.get(0).split(":");
        assertEquals("room-8", joined[1]);
        assertEquals(8, joined[2].length());
    }

    @Test
    public void invalidArgumentsAreRefusedWithMinusTwo() {
        RtcEngine engine = RtcEngine.create(context, "app-1", recorder);

        // Each call carries one bad value: role 3, an empty file path, a null configuration and a
        // negative interval.
        assertEquals(-2, engine.setClientRole(3));
        assertEquals(-2, engine.startAudioMixing("", false, false, 1));
        assertEquals(-2, engine.setVideoEncoderConfiguration(null));
        assertEquals(-2, engine.enableAudioVolumeIndication(-1, 3, false));
    }

    @Test
    public void loopbackMixingPlaysLocallyAndReportsItsStart() {
        RtcEngine engine = RtcEngine.create(context, "app-1", recorder);
        BRTCImpl brtc = (BRTCImpl) BRTC.sharedInstance(context);

        // Loopback is true, so the music must not be published; the cycle count 2 must arrive as
        // loopCount.
        assertEquals(0, engine.startAudioMixing("/sdcard/song.mp3", true, false, 2));
        idle();

        assertEquals("[mixing:710]", recorder.events.toString());
        BRTCAudioEffectManager.BRTCAudioMusicParam param = brtc.getAudioEffectManager().playing.values().iterator().next();
        assertFalse(param.publish);
        assertEquals(2, param.loopCount);
        // The position that is set must be read back unchanged as a long.
        assertEquals(0, engine.setAudioMixingPosition(1500));
        assertEquals(1500L, engine.getAudioMixingCurrentPosition());
    }
}
