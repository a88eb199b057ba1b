/*
 * Adds monitoring to the capture screen and nothing else. Each lifecycle callback calls the
 * monitor's pre-hook, runs OCRActivity's behaviour, then calls the post-hook. Every override is
 * final.
 */
package com.veldavan.face.ocr.ui;

import android.os.Bundle;

import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class OCRLandActivity extends OCRActivity {
    /**
     * The pre and post hooks bracket the full base onCreate, including fragment setup and
     * presenter wiring.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * The base onDestroy, which cancels handler work and resets the shared config, runs between
     * the two destroy hooks.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause, resume, start and stop overrides follow the same pre-hook, super, post-hook order
     * and add no logic of their own.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
