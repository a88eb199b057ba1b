/*
 * Signs in, opens the my-tests page against a backend that returns one test record, and clicks the
 * action button on that record's row in the first page fragment. The record is neither complete
 * nor unlocked, so the activity that gets started must carry the record's testUrl as its "url"
 * extra. tearDown stops the backend and signs out.
 */
package com.ralronex.wujiaxinli.module.mymetal;

import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.page;
import static com.ralronex.wujiaxinli.Screens.row;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My tests (route /wujia/mine/metal): a record's button opens its test, or its report once unlocked. */
@RunWith(RobolectricTestRunner.class)
public class MyMetalActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void aRecordNotYetUnlockedOpensItsTest() {
        // completeStatus 0 and deblockStatus 0 place the record in the first page and make its
        // button lead to the test rather than a report.
        backend = backend("{\"data\": {\"evaluate/getRecordInfo\": {\"pages\": 1, \"records\": [{\"title\": \"Mood test\", \"type\": \"0\","
                + "\"completeStatus\": 0, \"deblockStatus\": 0, \"testUrl\": \"https://h5.test/test?id=1\"}]}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        MyMetalActivity metals = open("/wujia/mine/metal", MyMetalActivity.class);
        MyMetalListFragment undone = page(metals, 0);
        waitFor(() -> undone.adapter.getData().size() == 1);
        row(undone.recyclerView, 0).findViewById(R.id.tv_action_btn).performClick();
        // This is the intent the button click started, and its url extra must be the record's
        // testUrl unchanged.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://h5.test/test?id=1", web.getStringExtra("url"));
    }
}
