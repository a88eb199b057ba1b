package com.weldemex.kuozhi.cuour.data.db;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Each block raises oldVersion by one, so the steps run in sequence from any start. For example, a
 * start at 3 runs every block from 3 through 10.
 */
public class MyMigration implements RealmMigration {
    public MyMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("Realm", oldVersion + "-----" + newVersion);
        RealmSchema schema = realm.g0;
        // DynamicRealm exposes an editable schema
        if (oldVersion == 1) {
            oldVersion++;
        }
        if (oldVersion == 2) {
            schema.b("GenseeVodDownloadBean")
                    .a("mediaId", String.class)
                    .a("playLocalPath", String.class)
                    .a("videoType", String.class);
            oldVersion++;
        }
        if (oldVersion == 3) {
            RealmObjectSchema historySchema = schema.a("EssenceVideoHistoryDataBean");
            historySchema
                    .a("lessonId", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("lastPlayPosition", Integer.class)
                    .a("userId", String.class)
                    .a("videoId", String.class);
            oldVersion++;
        }
        if (oldVersion == 4) {
            schema.b("GenseeVodDownloadBean")
                    .a("percent", int.class)
                    .a("status", Integer.class);
            oldVersion++;
        }
        // This step refers again to names first added at version 2, such as "mediaId", so it
        // relies on that earlier step having run.
        if (oldVersion == 5) {
            schema.b("GenseeVodDownloadBean")
                    .e("mediaId")
                    .e("playLocalPath")
                    .a("userNumber", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            schema.b("GenseeVodDownloadBean")
                    .a("videoTypeExt", String.class);
            schema.b("VideoDownloadBean")
                    .a("videoTypeExt", String.class);
            oldVersion++;
        }
        if (oldVersion == 7) {
            schema.b("GenseeVodDownloadBean")
                    .a("bjyGroupId", Integer.class);
            oldVersion++;
        }
        if (oldVersion == 8) {
            schema.b("VideoDownloadBean")
                    .e("lessonItem")
                    .e("isClassroom")
                    .a("providerType", String.class)
                    .a("progress", Integer.class)
                    .a("state", Integer.class);
            schema.b("GenseeVodDownloadBean")
                    .e("isClassroom");
            oldVersion++;
        }

        if (oldVersion == 9) {
            schema.b("VideoDownloadBean")
                    .f("progress")
                    .f("state");
            oldVersion++;
        }
        // The last step does not advance oldVersion. Any step added after it needs an increment
        // here first, or it would never run.
        if (oldVersion == 10) {
            schema.a("LearnReportData")
                    .a("userId", Integer.class)
                    .f("userId")
                    .a("lessonId", Integer.class)
                    .f("lessonId")
                    .a("classroomId", Integer.class)
                    .f("classroomId")
                    .a("lastPlayPosition", Integer.class)
                    .f("lastPlayPosition")
                    .a("watchDuration", Integer.class)
                    .f("watchDuration")
                    .a("playbackSpeed", Float.class)
                    .f("playbackSpeed")
                    .a("timestamp", Long.class, FieldAttribute.PRIMARY_KEY)
                    .f("timestamp");
        }
    }
}
