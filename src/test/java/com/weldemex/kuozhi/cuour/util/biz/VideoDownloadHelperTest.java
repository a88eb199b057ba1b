/*
 * Checks that starting a video download for the signed-in user leaves a row another user made for
 * the same lesson in place. A finished row for user 9 and lesson 5 is put straight into data_m3u8.
 * The test then signs in, starts a download of lesson 5, and queries M3U8Util for a row under each
 * user.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.sql.SqliteUtil;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.util.M3U8Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** Downloading a lesson's video records it for the signed-in user and keeps what another user of the device downloaded of it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadHelperTest {
    @Test
    public void startingADownloadKeepsAnotherUsersDownloadOfTheLesson() {
        ContentValues theirs = new ContentValues();
        theirs.put("finish", 1);
        theirs.put("userId", 9);
        theirs.put("lessonId", 5);
        theirs.put("play_list", "index.m3u8");
        // The row is written straight to the database before sign-in, so it belongs to user 9 and
        // not to whoever signs in next.
        SqliteUtil.getDbHelper(ApplicationProvider.app).getWritableDatabase().insert("data_m3u8", null, theirs);
        Screens.signInKT();
        LessonItemBean lesson = new Gson().fromJson("{\"id\": 5, \"type\": \"video\", \"title\": \"Algebra\"}", LessonItemBean.class);

        VideoDownloadHelper.startDownload(3, "Algebra class", lesson);

        // The signed-in user's new row is expected under id 7. The other query finds the seeded
        // user-9 row with the value 1 used for it.
        assertNotNull(M3U8Util.queryM3U8Model(ApplicationProvider.app, 7, 5, 2));
        assertNotNull(M3U8Util.queryM3U8Model(ApplicationProvider.app, 9, 5, 1));
    }
}
