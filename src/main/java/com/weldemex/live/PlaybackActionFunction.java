/*
 * Wraps PlaybackActivity's callbacks as Kotlin Function0 objects, with one action code fixed per
 * instance. Code 2 starts a video download straight away on Wi-Fi or when the stored offline_type
 * flag is true. Otherwise it shows a confirm dialog instead. Any code other than 0, 1 or 2 toggles
 * playback.
 */
package com.weldemex.live;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of PlaybackActivity's no-argument callbacks by action code. Code 1 returns the
 * room's playback view model, and every other code returns Unit.
 */
public final class PlaybackActionFunction implements Function0 {
    public final int action;
    public final PlaybackActivity activity;

    public PlaybackActionFunction(PlaybackActivity playbackActivity, int action) {
        this.action = action;
        this.activity = playbackActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.activity.finish();
                return unit;
            case 1:
                return this.activity.getRoomSdkManager().getPlaybackViewModel();
            case 2:
                // The || short-circuits, so the stored flag is read only when Wi-Fi is off, and it
                // defaults to false. For example, on mobile data with the flag never stored, both
                // sides are false and the dialog is shown.
                if (CommonUtil.isWifiConnected(this.activity.getApplicationContext()) || DataStoreUtils.getInstance().getBoolean("offline_type", false)) {
                    this.activity.startVideoDownload();
                } else {
                    // Ask before downloading over a mobile network
                    SureTitleDialog sureTitleDialog = new SureTitleDialog();
                    sureTitleDialog.title = this.activity.getString(com.weldemex.commonlib.R.string.prompt);
                    String string = this.activity.getString(com.weldemex.commonlib.R.string.goon);
                    String string2 = this.activity.getString(com.weldemex.commonlib.R.string.cancel);
                    sureTitleDialog.sureText = string;
                    sureTitleDialog.cancelText = string2;
                    sureTitleDialog.content = this.activity.getString(com.weldemex.commonlib.R.string.play_with_4g_info);
                    // No download starts in this branch; what happens on confirm is left to this
                    // callback, which holds the activity.
                    sureTitleDialog.callBack = new PlaybackActivity$downloadVideo$1(this.activity);
                    sureTitleDialog.showSafely(this.activity.getSupportFragmentManager());
                }
                return unit;
            default:
                // The toggle is chosen from isPlaying() at the moment of the call.
                if (this.activity.getPlaybackViewModel().isPlaying()) {
                    this.activity.getPlaybackViewModel().pausePlayback();
                } else {
                    this.activity.getPlaybackViewModel().resumePlayback();
                }
                return unit;
        }
    }

}
