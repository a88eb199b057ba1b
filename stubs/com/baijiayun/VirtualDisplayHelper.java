// Stand-in for the RTC SDK's WebRTC class com.baijiayun.VirtualDisplayHelper: keeps the screen share's projection, context, handler and callbacks.
package com.baijiayun;

public class VirtualDisplayHelper {
    private static final VirtualDisplayHelper INSTANCE = new VirtualDisplayHelper();

    private android.content.Context context;
    private android.os.Handler callbackHandler;
    private android.media.projection.MediaProjection mediaProjection;
    private android.media.projection.MediaProjection.Callback mediaProjectionCallback;
    private Object virtualDisplayCallback;

    public static VirtualDisplayHelper getInstance() { return INSTANCE; }

    public void setContext(android.content.Context context) { this.context = context; }
    public void setCallbackHander(android.os.Handler handler) { callbackHandler = handler; }
    public void setMediaProjection(android.media.projection.MediaProjection projection) { mediaProjection = projection; }
    public void setMediaProjectionCallback(android.media.projection.MediaProjection.Callback callback) { mediaProjectionCallback = callback; }
    public void setVirtualDisplayCallback(Object callback) { virtualDisplayCallback = callback; }
    public android.media.projection.MediaProjection getMediaProjection() { return mediaProjection; }
}
