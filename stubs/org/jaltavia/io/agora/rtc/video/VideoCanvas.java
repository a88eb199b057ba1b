// Stand-in for the RTC SDK's Agora-compatible video canvas (org.jaltavia.io.agora.rtc.video.VideoCanvas).
package org.jaltavia.io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;
    public String attachedName;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
