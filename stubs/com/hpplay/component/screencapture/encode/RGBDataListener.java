// Stand-in for the cast SDK's RGB frame listener: the frame size, counters and callback that the screen
// controller hands to the codec helper for YUV/RGB capture.
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

public class RGBDataListener {
    public int frameCount;
    public long lastTime;
    public int width;
    public int height;
    public IScreenCaptureCallbackListener callbackListener;
}
