/*
 * Handles both confirm buttons through one kind switch: the dialog is dismissed first, then target
 * is cast to the activity of that kind.
 */
package com.baijiayun.groupclassui.user;

import android.content.DialogInterface;
import android.os.Environment;

import com.ralronex.common.utils.DataCleanUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity;

/**
 * Confirm button of two dialogs. Kind 11: SettingActivity's "clear cache" deletes the app's cache
 * folders and shows the size that is left. Kind 12: BjyVideoPlayActivity's "buy" opens the
 * course's goods page, where it is bought.
 */
public final class f_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only 11 is tested, so kind 12 and any other kind take the video-player branch.
        switch (kind) {
            case 11: {
                SettingActivity activity = (SettingActivity) target;
                DataCleanUtil.deleteRecursively(activity.getCacheDir());
                // The external cache is cleared only when external storage is mounted; otherwise
                // only the internal cache is cleared.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    DataCleanUtil.deleteRecursively(activity.getExternalCacheDir());
                }
                // If measuring fails, the error is printed and the label keeps its previous size.
                try {
                    activity.cacheSizeText.setText(DataCleanUtil.getCacheSize(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                BjyVideoPlayActivity activity = (BjyVideoPlayActivity) target;
                // goodsId is turned into a string for the jump.
                ActivityJumpUtils.jumpToMeditationDetail(2, String.valueOf(activity.goodsId), activity);
                break;
            }
        }
    }
}
