/*
 * Upgrades a stored Realm schema one step at a time, from the version on disk to the newest one.
 * Each if block handles one version and then raises oldVersion, so the blocks fall through in
 * order. For example, a file at version 2 runs every step from 2 through 10 in a single call. The
 * last block, at 10, reaches the schema version 11 declared in RealmHelper. Versions below 1 match
 * no block and leave the schema unchanged.
 */
package com.weldemex.kuozhi.cuour.data.db;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {
    public MyMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("Realm", oldVersion + "-----" + newVersion);
        RealmSchema schema = realm.getSchema();
        // DynamicRealm exposes an editable schema
        if (oldVersion == 1) {
            oldVersion++;
        }
        if (oldVersion == 2) {
            schema.get("GenseeVodDownloadBean")
                    .addField("mediaId", String.class)
                    .addField("playLocalPath", String.class)
                    .addField("videoType", String.class);
            oldVersion++;
        }
        if (oldVersion == 3) {
            // Creates a new class with lessonId as its primary key. The other fields are boxed
            // types, so Realm stores them as nullable.
            RealmObjectSchema historySchema = schema.create("EssenceVideoHistoryDataBean");
            historySchema
                    .addField("lessonId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("lastPlayPosition", Integer.class)
                    .addField("userId", String.class)
                    .addField("videoId", String.class);
            oldVersion++;
        }
        if (oldVersion == 4) {
            schema.get("GenseeVodDownloadBean")
                    .addField("percent", int.class)
                    .addField("status", Integer.class);
            oldVersion++;
        }
        // Removes two of the fields added at version 2 and adds userNumber. Data stored in the
        // removed columns is dropped.
        if (oldVersion == 5) {
            schema.get("GenseeVodDownloadBean")
                    .removeField("mediaId")
                    .removeField("playLocalPath")
                    .addField("userNumber", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            schema.get("GenseeVodDownloadBean")
                    .addField("videoTypeExt", String.class);
            schema.get("VideoDownloadBean")
                    .addField("videoTypeExt", String.class);
            oldVersion++;
        }
        if (oldVersion == 7) {
            schema.get("GenseeVodDownloadBean")
                    .addField("bjyGroupId", Integer.class);
            oldVersion++;
        }
        // Drops lessonItem and isClassroom and adds providerType, progress and state. progress and
        // state start as nullable Integer fields, and the next step makes them required.
        if (oldVersion == 8) {
            schema.get("VideoDownloadBean")
                    .removeField("lessonItem")
                    .removeField("isClassroom")
                    .addField("providerType", String.class)
                    .addField("progress", Integer.class)
                    .addField("state", Integer.class);
            schema.get("GenseeVodDownloadBean")
                    .removeField("isClassroom");
            oldVersion++;
        }

        // Turns the boxed progress and state columns added in the previous step into non-null
        // ones.
        if (oldVersion == 9) {
            schema.get("VideoDownloadBean")
                    .setRequired("progress", true)
                    .setRequired("state", true);
            oldVersion++;
        }
        // Creates LearnReportData with every field required and timestamp as its primary key. This
        // is the only block that does not advance oldVersion.
        if (oldVersion == 10) {
            schema.create("LearnReportData")
                    .addField("userId", Integer.class)
                    .setRequired("userId", true)
                    .addField("lessonId", Integer.class)
                    .setRequired("lessonId", true)
                    .addField("classroomId", Integer.class)
                    .setRequired("classroomId", true)
                    .addField("lastPlayPosition", Integer.class)
                    .setRequired("lastPlayPosition", true)
                    .addField("watchDuration", Integer.class)
                    .setRequired("watchDuration", true)
                    .addField("playbackSpeed", Float.class)
                    .setRequired("playbackSpeed", true)
                    .addField("timestamp", Long.class, FieldAttribute.PRIMARY_KEY)
                    .setRequired("timestamp", true);
        }
    }
}
