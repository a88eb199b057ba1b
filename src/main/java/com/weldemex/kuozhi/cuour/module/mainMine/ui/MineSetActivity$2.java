/*
 * Confirm and cancel handler for the clear-cache dialog. Confirming dismisses the dialog and
 * deletes the app's internal cache directory. It also deletes the external cache directory, but
 * only while external storage is mounted. It then recomputes the size shown in the activity's
 * cache label.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.os.Environment;
import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.ralronex.common.utils.DataCleanUtil;

class MineSetActivity$2 implements SureTitleDialog.CallBack {

    public final MineSetActivity activity;

    public MineSetActivity$2(MineSetActivity activity) {
        this.activity = activity;
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public void onSure(SureTitleDialog sureTitleDialog, View view) {
        sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
        DataCleanUtil.deleteRecursively(activity.getCacheDir());
        // The mount check comes first because getExternalCacheDir can return null when shared
        // storage is unavailable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            DataCleanUtil.deleteRecursively(activity.getExternalCacheDir());
        }
        try {
            // The label is refreshed only after both deletions, so it shows the size that remains.
            activity.cacheCountText.setText(DataCleanUtil.getCacheSize(activity));
        } catch (Exception e) {
            // the cache size label keeps its text when the size cannot be read
        }
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public void onCancel(SureTitleDialog sureTitleDialog, View view) {
        sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
    }
}
