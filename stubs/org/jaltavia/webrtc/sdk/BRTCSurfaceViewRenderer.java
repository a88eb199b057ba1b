// Stand-in for the RTC SDK's video view (org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer), a renderer
// that is not rebuilt: it keeps the render callbacks and name that init gives until release.
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

import com.baijiayun.RendererCommon;

public class BRTCSurfaceViewRenderer extends SurfaceView {
    public RendererCommon.RendererEvents rendererEvents;
    public String name;

    public BRTCSurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(RendererCommon.RendererEvents events, String name) {
        this.rendererEvents = events;
        this.name = name;
    }

    public void release() {
        rendererEvents = null;
        name = null;
    }
}
