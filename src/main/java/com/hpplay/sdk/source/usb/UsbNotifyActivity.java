/*
 * Activity that closes itself as soon as it is created. If a usbMirrorListener is registered, it
 * first sets UsbMirrorController's staticStart flag and asks for a mirror start with a 1000 ms
 * delay. Every lifecycle method wraps its super call between the lifecycle manager's pre and post
 * hooks, in that order.
 */
package com.hpplay.sdk.source.usb;

import android.app.Activity;
import android.os.Bundle;

import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.process.LelinkSdkManager;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class UsbNotifyActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        SourceLog.info("UsbControlActivity", " UsbControlActivity onCreate");
        // Without a registered listener nothing is started, and the post-created hook is still
        // called before returning, so each pre hook keeps its matching post.
        if (LelinkSdkManager.getInstance().usbMirrorListener == null) {
            finish();
            SourceLog.info("UsbControlActivity", " usb mirror is not enable ");
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

            return;
        }
        // Setting staticStart before the start request stops a later connected USB state broadcast
        // from asking for another start.
        UsbMirrorController.getInstance().staticStart = true;
        UsbMirrorController.startUsbMirror(1000);
        finish();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


}
