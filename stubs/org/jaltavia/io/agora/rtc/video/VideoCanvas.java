// Stand-in for the RTC SDK's Agora-compatible video canvas (org.jaltavia.io.agora.rtc.video.VideoCanvas).
package org.jaltavia.io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int uid;
    public String attachedName;

    public VideoCanvas(View view, int uid) {
        this.view = view;
        this.uid = uid;
    }
}
