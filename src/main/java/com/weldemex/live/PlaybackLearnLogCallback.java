/*
 * Lets PlaybackActivity serve as the last-position source for both learn-log helpers, as a
 * download-manager callback and as a one-argument Kotlin function for errors. Both position
 * branches return the activity's current position, so type does not change that result.
 */
package com.weldemex.live;

import com.weldemex.live.base.SyktVideoDownloadManager;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.ralronex.common.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackLearnLogCallback implements LearnLogHelper.LastPositionProvider, LearnLogHelper2.LastPositionProvider, SyktVideoDownloadManager.OnAddDownloadCallback, Function1<Object, Unit> {
    public final int type;
    public final PlaybackActivity activity;

    public PlaybackLearnLogCallback(PlaybackActivity playbackActivity, int type) {
        this.type = type;
        this.activity = playbackActivity;
    }

    @Override
    public int getLastPosition() {
        switch (this.type) {
            case 0:
                return this.activity.getCurrentPosition();
            default:
                return this.activity.getCurrentPosition();
        }
    }

    /** A failed download request: its message is shown. */
    @Override
    public Unit invoke(Object error) {
        // A non-Throwable null error becomes the text "null" through String.valueOf. A Throwable
        // passes its getMessage() result unchanged.
        showErrorAndDismiss(error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error));
        return Unit.INSTANCE;
    }

    public void showErrorAndDismiss(String message) {
        ToastUtil.showToast(0, message);
        // The toast is shown first, then the loading dialog is closed.
        this.activity.getLoadDialog().dismiss();
    }
}
