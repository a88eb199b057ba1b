// Stand-in for the live-class SDK's local camera preview view (com.baijiayun.livecore.wrapper.impl.LPCameraView).
// No camera is opened: the view keeps the settings it is given.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;

public class LPCameraView extends LPVideoView {
    public LPCameraView(Context context) { super(context); }

    public LPCameraView(Context context, AttributeSet attrs) { super(context, attrs); }
}
