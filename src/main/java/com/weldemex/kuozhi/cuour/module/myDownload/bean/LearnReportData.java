package com.weldemex.kuozhi.cuour.module.myDownload.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One study heartbeat kept in Realm until it is uploaded: who watched which lesson of which
 * class, the play position, the watched seconds and the playback speed, keyed by its time.
 */
public class LearnReportData extends RealmObject {
    public int userId;
    public int lessonId;
    public int classroomId;
    public int lastPlayPosition;
    public int watchDuration;
    public float playbackSpeed;
    @PrimaryKey
    public long timestamp;

    public LearnReportData() {
    }

    public LearnReportData(int userId, int lessonId, int classroomId, int lastPlayPosition,
                           int watchDuration, float playbackSpeed, long timestamp) {
        this.userId = userId;
        this.lessonId = lessonId;
        this.classroomId = classroomId;
        this.lastPlayPosition = lastPlayPosition;
        this.watchDuration = watchDuration;
        this.playbackSpeed = playbackSpeed;
        this.timestamp = timestamp;
    }

    /** A copy outside Realm, for the upload after the stored one is deleted. */
    public LearnReportData copy() {
        return new LearnReportData(userId, lessonId, classroomId, lastPlayPosition, watchDuration,
                playbackSpeed, timestamp);
    }
}
