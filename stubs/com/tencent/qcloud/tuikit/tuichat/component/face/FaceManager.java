// Stand-in for TUIChat's FaceManager: the emoji set is not shipped, so text is shown as it is and
// no emoji is reported.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    public static boolean handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content);
        return false;
    }
}
