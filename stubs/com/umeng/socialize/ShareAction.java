// Stand-in for Umeng Share's ShareAction: collects a share and hands it to the platform's
// handler, which answers the listener when the platform does.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a listener nothing is shared, unlike Umeng's ShareAction, where the callback is
        // optional.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform == null || media == null) {
            listener.onError(platform, new Throwable("no platform or media to share"));
            return;
        }
        UMShareAPI.get(activity).getHandler(platform).share(platform, listener);
    }
}
