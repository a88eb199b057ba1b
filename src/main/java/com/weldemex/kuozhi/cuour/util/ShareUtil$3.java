/*
 * Share listener passed in by ShareUtil.shareMiniProgram, with the same behavior as ShareUtil$1. A
 * failed share shows the share_error string as a toast, resolved through the held activity.
 */
package com.weldemex.kuozhi.cuour.util;

import android.app.Activity;

import com.weldemex.kuozhi.R;
import com.ralronex.common.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareUtil$3 implements UMShareListener {
    public final Activity activity;

    public ShareUtil$3(final Activity activity) {
        this.activity = activity;
    }

    //分享开始的回调
    @Override
    public final void onStart(SHARE_MEDIA platform) {


    }

    /**
     * Success produces no feedback, and neither do start or cancel.
     */
    @Override
    public final void onResult(SHARE_MEDIA platform) {


    }

    //分享失败的回调
    @Override
    public final void onError(SHARE_MEDIA platform, Throwable t) {

        ToastUtil.showToast(0, activity.getString(R.string.share_error));
    }

    //分享取消的回调
    @Override
    public final void onCancel(SHARE_MEDIA platform) {

    }
}
