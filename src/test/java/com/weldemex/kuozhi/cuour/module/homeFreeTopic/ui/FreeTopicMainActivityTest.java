package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C10: the free question bank shows the category's totals and modes; a paper mode opens its paper list. */
@RunWith(RobolectricTestRunner.class)
public class FreeTopicMainActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    @Test
    public void showsTheTotalsAndModesAndAPaperModeOpensItsPaperList() throws Exception {
        backend = Screens.backend("{\"data\": {"
                + "\"api/plugins/specialExam/me/examStatistic/5\": {\"total\": \"1200\", \"accuracy\": \"80%\"},"
                + "\"api/plugins/specialExam/examModes\": {\"modes\": [{\"id\": 2, \"name\": \"Past papers\", \"showType\": \"paper\"}]}}}");
        DataStoreUtils.getConfig().putString("sort_id", "5");
        Screens.signInKT();

        FreeTopicMainActivity screen = open("/weldemex/free_topic/main", FreeTopicMainActivity.class);
        Screens.waitFor(() -> screen.modeAdapter.getData().size() == 1 && screen.tvTopicTotal.getText().length() > 0);
        assertEquals("999+", screen.tvTopicTotal.getText().toString());
        assertEquals("80%", screen.tvRightPercent.getText().toString());
        assertEquals("Past papers", Screens.firstRowText(screen.rvTopicMode, com.weldemex.kuozhi.R.id.tv_title));

        screen.rvTopicMode.getChildAt(0).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FreeTopicList_2_Activity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("id", 0));
        assertEquals("Past papers", list.getStringExtra("name"));
    }
}
