/*
 * Wraps seven mapping steps from different classes behind one RxJava Function, among them message
 * launch, study report lookup, permission tips, gallery saving and playback data loading. Each
 * instance captures two values, owner and arg. apply passes them, together with the emitted value,
 * to the static method chosen by mType, and returns that method's result unchanged as the next
 * value in the stream.
 */
package com.baijiayun.groupclassui.global;

import android.app.Activity;

import com.baijiahulian.common.permission.PermissionTipsView;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.groupclassui.studyreport.StudyReportActivity;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.utils.LiveBaseUtils;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.PlaybackSource;

import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

// Maps an emitted value, together with captured arguments, through the function selected by mType.
public final class GroupClassFunctionMapper implements Function {
    /**
     * Both fields are stored as Object and cast per case, so the constructor's argument order and
     * types must match the code.
     */
    public final Object owner, arg;
    public final int mType;

    /**
     * Shortcut for the gallery case: it fixes mType at 3, stores the path as arg and stores the
     * activity as owner.
     */
    public GroupClassFunctionMapper(Activity activity, String path) {
        this.mType = 3;
        this.arg = path;
        this.owner = activity;
    }

    public GroupClassFunctionMapper(Object owner, Object target, int type) {
        this.mType = type;
        this.owner = owner;
        this.arg = target;
    }

    @Override
    public Object apply(Object o) {
        switch (mType) {
            case 0:
                return GroupClassActivity.launchMessageM((GroupClassActivity) owner, (String) arg, (Boolean) o);
            case 1:
                return StudyReportActivity.getResultFromGirlFriends((StudyReportActivity) owner, (String) arg, (Long) o);
            case 2:
                return VideoWindow.grantFailTips((VideoWindow) owner, (PermissionTipsView) arg, (Boolean) o);
            case 3:
                // Argument order differs from the field order here: arg goes first and owner
                // second.
                return LiveBaseUtils.saveImageToGallery((String) arg, (Activity) owner, (Boolean) o);
            case 4:
                // Both captured values are Files, and the emitted ResponseBody is the third
                // argument.
                return PlayerDataLoader.createFileFromResponseBody((File) owner, (File) arg, (ResponseBody) o);
            case 5:
                return PBRoomImpl.getPBRDataObservable((PBRoomImpl) owner, (DownloadModel) arg, (PBRoomData) o);
            default:
                return PBRoomImpl.getFirstGetRoomObservable((PBRoomImpl) owner, (PlaybackSource) arg, (File) o);
        }
    }
}
