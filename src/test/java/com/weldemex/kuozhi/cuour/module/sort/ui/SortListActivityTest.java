/*
 * Serves a category tree, opens the category screen the way the main screen does, and checks what
 * picking a child stores and returns. openSort loads the tree, clears the stored sort_id and
 * launches the screen for a result with request code 1 from a plain activity. tearDown clears
 * sort_id again. Both tests check the stored category values and a RESULT_OK code.
 */
package com.weldemex.kuozhi.cuour.module.sort.ui;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking an exam category stores it and hands the main screen RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class SortListActivityTest {
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    /** Opens the screen as the main screen does when no category is stored, and waits for the tree. */
    private SortListActivity openSort(String tree) throws Exception {
        backend.load("{\"data\": {\"api/categoryTree/course\": {\"categoryTree\": " + tree + "}}}");
        AppEnvConfig.setApiHost(backend.start());
        DataStoreUtils.getConfig().putString("sort_id", "");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 1 makes the screen's result go back to the plain main activity, where
        // shadowOf(screen) can read it.
        ARouter.getInstance().build("/weldemex/select_sort").withBoolean("isShowBack", false).navigation(main, 1);
        return open(null, main, SortListActivity.class);
    }

    @Test
    public void pickingACategoryStoresItAndReturnsOk() throws Exception {
        SortListActivity screen = openSort("[{\"id\": \"1\", \"name\": \"Exams\", \"children\": ["
                + "{\"id\": \"5\", \"name\": \"Math\", \"wechatImage\": \"\"}, {\"id\": \"6\", \"name\": \"English\", \"wechatImage\": \"\"}]}]");
        SortFragment sort = (SortFragment) fragment(screen);
        // One parent with two children gives three adapter entries, the parent and its two
        // children; the looper idle comes before a view holder is looked up.
        Screens.waitFor(() -> sort.sortDtlRecyAdapter.getData().size() == 3);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 is the second child, English with id 6, so its id, its name and the parent id
        // 1 must be stored.
        sort.rvRight.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_child).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", DataStoreUtils.getConfig().getString("sort_id", ""));
        assertEquals("English", DataStoreUtils.getConfig().getString("sort_name", ""));
        assertEquals("1", DataStoreUtils.getConfig().getString("sort_parent_id", ""));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSoleCategoryIsPickedWithoutATap() throws Exception {
        // With a single child, Math with id 5, the screen picks it and finishes on its own, so no
        // tap is made.
        SortListActivity screen = openSort("[{\"id\": \"1\", \"name\": \"Exams\", \"children\": [{\"id\": \"5\", \"name\": \"Math\", \"wechatImage\": \"\"}]}]");
        Screens.waitFor(screen::isFinishing);
        assertEquals("5", DataStoreUtils.getConfig().getString("sort_id", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    private static Fragment fragment(SortListActivity screen) {
        // The sort page is the fragment placed in the rootView container.
        return screen.getSupportFragmentManager().findFragmentById(R.id.rootView);
    }
}
