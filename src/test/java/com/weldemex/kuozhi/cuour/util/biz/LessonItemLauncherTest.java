package com.weldemex.kuozhi.cuour.util.biz;

import android.app.Activity;
import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.provider.KTMainProvider;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.kuozhi.cuour.module.course.ui.TextLessonActivity;
import com.weldemex.kuozhi.cuour.module.main.ui.MainTabsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C15: opening a lesson item loads it and goes to the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class LessonItemLauncherTest {
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTextLessonOpensTheTextScreenWithItsContent() throws Exception {
        backend.load("{\"data\": {\"api/lessons\": [{\"id\": 5, \"type\": \"text\", \"title\": \"Reading\", \"content\": \"<p>Page</p>\"}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        FastClickUtil.lastClickTime = 0;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        KTMainProvider.service.startLiveOrPlayback(caller, 3, 5);
        MainTabsTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextLessonActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Reading", opened.getStringExtra("title"));
        assertEquals("<p>Page</p>", opened.getStringExtra("content"));
    }
}
