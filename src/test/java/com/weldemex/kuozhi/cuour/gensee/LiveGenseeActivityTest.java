package com.weldemex.kuozhi.cuour.gensee;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gensee.entity.InitParam;
import com.weldemex.kuozhi.cuour.gensee.share.ShareCourseBean;
import com.weldemex.kuozhi.cuour.gensee.vod.PlaybackGenseeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C16: a Gensee live lesson joins its room; a replay whose site can't be reached says so. */
@RunWith(RobolectricTestRunner.class)
public class LiveGenseeActivityTest {

    @Test
    public void theLiveRoomJoinsAndHidesItsWaitImage() {
        InitParam param = new InitParam();
        param.setDomain("site.example");
        param.setLiveId("L1");
        param.setNickName("Li Lei");
        LiveGenseeActivity room = open("/weldemex/gensee/live", param, LiveGenseeActivity.class);
        assertEquals(View.GONE, room.waitView.getVisibility());
        assertEquals("Algebra live", room.liveNameView.getText().toString());
    }

    @Test
    public void aReplayWhoseSiteCannotBeReachedShowsTheError() {
        InitParam param = new InitParam();
        param.setDomain("site.example");
        param.setNumber("12345678");
        open("/weldemex/gensee/vod", param, PlaybackGenseeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("回放加载失败（1）", toast.getText().toString());
    }

    /** Opens the room as LiveTaskLauncher does, for a public course. */
    private static <T extends android.app.Activity> T open(String path, InitParam param, Class<T> type) {
        ARouter.getInstance().build(path).withSerializable("play_param", param)
                .withSerializable("share_param", new ShareCourseBean()).withBoolean("isLocal", false)
                .withString("title", "Algebra live").withString("isPublicCourse", "1")
                .navigation(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
