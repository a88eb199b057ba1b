/*
 * Abstract screen-capture callback that also carries public width, height, frame rate, bit rate,
 * format and name fields.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

/**
 * 镜像数据获取回调
 */
public abstract class MirrorDataCallbackListener implements IScreenCaptureCallbackListener {

    public int width;
    public int height;
    public int frameRate;
    public int bitRate;
    public String format;
    public String name;

}
