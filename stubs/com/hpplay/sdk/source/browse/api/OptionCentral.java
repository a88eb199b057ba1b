// Stand-in for the cast SDK's option holder: the listener that video frames pushed into a mirror
// go to.
package com.hpplay.sdk.source.browse.api;

import com.hpplay.sdk.source.bean.VideoFrameBean;

public class OptionCentral {
    public static volatile OnVideoUpdateListener videoUpdateListener;

    public interface OnVideoUpdateListener {
        void onVideoUpdate(byte[] frame, VideoFrameBean videoFrameBean);
    }
}
