// Stand-in for the cast SDK's screen capture service: the bound service that holds a mirror session in
// the foreground. Capture itself (MediaProjection into the mirror renderer) is not rebuilt here.
package com.hpplay.component.screencapture;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class ScreenCaptureService extends Service {
    public class ScreenBinder extends Binder {
        public ScreenCaptureService getService() {
            return ScreenCaptureService.this;
        }
    }

    private final ScreenBinder binder = new ScreenBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
