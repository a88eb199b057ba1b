/*
 * Seeds the Realm store with one finished replay, opens the downloads screen by its route, and
 * checks the live tab's list, deletion and the starting tab. openWithOneSavedReplay writes the
 * record before the screen opens, so the screen finds it on creation. The route test writes
 * nothing and only checks which pager page and radio button are chosen.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gensee.download.VodDownLoadStatus;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloads screen, opened by its route, lists the replays saved on the device and removes them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManageActivityTest {
    @Test
    public void liveTabListsTheSavedReplays() {
        DownloadManageActivity screen = openWithOneSavedReplay();
        // Index 0 is the live tab, the page the route opens on when no page extra is given.
        assertEquals(0, screen.viewPager.getCurrentItem());
        DownloadLiveFragment live = (DownloadLiveFragment) screen.fragments.get(0);
        assertEquals(1, live.downloadList.size());
        assertEquals("Lesson one", Screens.firstRowText(live.recyclerView, R.id.tv_title));
        assertEquals("Algebra class", Screens.firstRowText(live.recyclerView, R.id.tv_classroom_name));
        assertEquals(View.VISIBLE, live.statusLayout.getVisibility());
    }

    @Test
    public void selectingAllAndConfirmingRemovesTheReplaysFromTheDevice() {
        DownloadManageActivity screen = openWithOneSavedReplay();
        DownloadLiveFragment live = (DownloadLiveFragment) screen.fragments.get(0);
        // Edit mode, then select all, then delete: the confirm dialog exists only after this
        // sequence and a looper idle.
        screen.selectButton.performClick();
        screen.checkAll.performClick();
        screen.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        live.sureDialog.getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Three separate checks follow: the in-memory list, the adapter leaving edit mode, and the
        // rows stored in Realm.
        assertEquals(0, live.downloadList.size());
        assertFalse(live.adapter.editMode);
        // A new instance from the same configuration reads what the delete committed, and
        // try-with-resources closes it.
        try (Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration())) {
            assertEquals(0, realm.where(GenseeVodDownloadBean.class).findAll().size());
        }
    }

    @Test
    public void openedOnTheVideoPageMarksTheVideoTab() {
        // The page extra 1 selects the second pager item, which should also check videoRadio.
        ARouter.getInstance().build("/weldemex/mine/mydownload").withInt("page", 1).navigation(RuntimeEnvironment.getApplication());
        DownloadManageActivity screen = Screens.started(DownloadManageActivity.class);
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertTrue(screen.videoRadio.isChecked());
    }

    private static DownloadManageActivity openWithOneSavedReplay() {
        GenseeVodDownloadBean saved = new GenseeVodDownloadBean();
        saved.setVodId("v1");
        saved.setLessonName("Lesson one");
        saved.setClassroomName("Algebra class");
        saved.setStatus(VodDownLoadStatus.FINISH.getStatus());
        // The write is committed and the instance closed before the screen opens, so the screen's
        // own Realm read sees the row.
        try (Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration())) {
            realm.executeTransaction(r -> r.insertOrUpdate(saved));
        }

        return Screens.open("/weldemex/mine/mydownload", DownloadManageActivity.class);
    }
}
