package com.weldemex.live;

import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;

/**
 * Answer to "download over the mobile network?" on the replay screen: going on starts the
 * download, cancelling only closes the dialog.
 */
public final class PlaybackActivity$downloadVideo$1 implements SureTitleDialog.CallBack {
    public final PlaybackActivity activity;

    public PlaybackActivity$downloadVideo$1(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(SureTitleDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        activity.startVideoDownload();
    }

    @Override
    public void onCancel(SureTitleDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }
}
