/*
 * Holds one heartbeat interval from LearnLogHelper2.reportProgress. On failure it passes the
 * interval to KTMainProvider.service.saveLearnLog to be stored locally; when no service is set the
 * interval is dropped, and success needs no action.
 */
package com.ralronex.common.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.provider.KTMainProvider;
import com.ralronex.common.provider.service.IKTMainProvider;

class SaveLearnLogSubscriber extends CommonSubscriber<JsonObject> {
    private final LearnLogHelper2 helper;
    private final int lastPlayPosition;
    private final long watchDuration, timestamp;


    SaveLearnLogSubscriber(LearnLogHelper2 helper, int lastPlayPosition, long watchDuration,long timestamp) {
        this.helper = helper;
        this.lastPlayPosition = lastPlayPosition;
        this.watchDuration = watchDuration;
        this.timestamp = timestamp;
    }

    @Override
    public void handleError(@NonNull ApiException apiException) {
        // 上传失败，则在本地保存这条观看记录
        IKTMainProvider service =  KTMainProvider.service;
        if (service != null) {
            // Position, duration and timestamp were captured when the report was made, but the
            // speed is read from the helper now, so a speed changed in between is saved with the
            // new speed. watchDuration is narrowed to int.
            service.saveLearnLog(helper.lessonId, helper.classroomId,lastPlayPosition,(int) watchDuration, helper.playbackSpeed, timestamp);
        }
    }

    @Override
    public void handleSuccess(@Nullable JsonObject t) {
    }

}
