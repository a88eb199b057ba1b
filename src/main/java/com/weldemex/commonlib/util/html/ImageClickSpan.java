/*
 * Handles taps on an HTML image. onClick calls LiveRoomHelper.buildPostcardWithInt with route
 * "/weldemex/viewpager_image", key "index" and 0, and adds imageUrl as a one-element "images"
 * array. It then navigates with context and reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.commonlib.util.html;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 自定义ClickableSpan类，覆写onClick方法，用来实现图片点击功能
 */
public class ImageClickSpan extends ClickableSpan {
    public String imageUrl;

    public Context context;

    @Override
    public final void onClick(View widget) {
        LiveRoomHelper.buildPostcardWithInt(0, "/weldemex/viewpager_image", "index")
                .withSerializable("images", new String[]{imageUrl})
        .navigation(context);
        CdpAutoTrackHelper.trackViewOnClick(widget);
    }
}
