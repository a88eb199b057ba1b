// Stand-in for the cast SDK's screen-hide layer: the bitmap drawn over the whole frame while the
// screen is hidden, kept as a watermark layer.
package com.hpplay.component.screencapture.glutils;

public class ScreenHideRender extends WatermarkRender {
    public ScreenHideRender(int width, int height, int rotation) {
        super(width, height, rotation);
    }
}
