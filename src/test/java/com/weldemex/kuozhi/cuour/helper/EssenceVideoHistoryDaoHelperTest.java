/*
 * Saves play history for lessons 5 and 6 through EssenceVideoHistoryDaoHelper, then runs the
 * helper's delete transaction for lesson 5 on a Realm opened with RealmHelper's configuration. It
 * checks that lesson 5's record is gone and that lesson 6's record, with its position of 60,
 * remains.
 */
package com.weldemex.kuozhi.cuour.helper;

import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The essence videos' play history, saved per lesson, is deleted for one lesson. */
@RunWith(RobolectricTestRunner.class)
public class EssenceVideoHistoryDaoHelperTest {
    @Test
    public void deletingALessonsHistoryKeepsTheOtherLessons() {
        // The two saves differ in position, lesson id and time but share "7", so the delete is
        // shown to go by lesson id.
        EssenceVideoHistoryDaoHelper.saveVideoHistory(30, "5", "7", "2024-01-02 10:00");
        EssenceVideoHistoryDaoHelper.saveVideoHistory(60, "6", "7", "2024-01-02 11:00");
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        try {
            // executeTransaction commits the deletion built with "5" before the queries below read
            // the Realm.
            realm.executeTransaction(new EssenceVideoHistoryDaoHelper$2("5"));

            assertNull(realm.where(EssenceVideoHistoryDataBean.class).equalTo("lessonId", "5").findFirst());
            EssenceVideoHistoryDataBean kept = realm.where(EssenceVideoHistoryDataBean.class).equalTo("lessonId", "6").findFirst();
            assertEquals(Integer.valueOf(60), kept.lastPlayPosition);
        } finally {
            // Every Realm.getInstance must be matched by a close, which the finally ensures.
            realm.close();
        }
    }
}
