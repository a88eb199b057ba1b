package com.baijiayun.livebase.utils;

import android.app.Activity;

import com.baijiayun.livebase.utils.zxing.ZxingUtils;

import io.reactivex.functions.Consumer;

/** Result of the camera permission request made before a QR scan: hands it to ZxingUtils, which opens the scanner or tells that the camera is not allowed. */
public final class CameraPermissionConsumer implements Consumer<Boolean> {
    public final Activity activity;
    public final int requestType;

    public CameraPermissionConsumer(Activity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void accept(Boolean granted) {
        ZxingUtils.onCameraPermissionResult(activity, granted);
    }
}
