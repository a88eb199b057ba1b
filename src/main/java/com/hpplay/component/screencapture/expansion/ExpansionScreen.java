/*
 * Shows a supplied view on a secondary Display as a Presentation tied to the Activity passed as
 * its context. It registers application-wide lifecycle callbacks so that destroying that activity,
 * matched by hashCode, releases the presentation; removal of the display releases it too. release
 * detaches the view from its parent on the UI thread, unregisters the callbacks, drops the
 * activity and dismisses the dialog. The Back key is consumed and passed on to the activity.
 */
package com.hpplay.component.screencapture.expansion;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hpplay.component.common.utils.CLog;

@TargetApi(17)
public class ExpansionScreen extends Presentation {

    public View contentView;
    public Activity activity;

    /**
     * Only onActivityDestroyed acts; the other callbacks just log.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            CLog.f("ExpansionMirrorScreen", " onActivityCreated ");

        }

        @Override
        public void onActivityStarted(Activity activity) {
            CLog.f("ExpansionMirrorScreen", " onActivityStarted ");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            CLog.f("ExpansionMirrorScreen", " onActivityResumed ");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            CLog.f("ExpansionMirrorScreen", " onActivityPaused ");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            CLog.f("ExpansionMirrorScreen", " onActivityStopped ");

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            CLog.f("ExpansionMirrorScreen", " onActivitySaveInstanceState ");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The outer activity is null after release, so late events are ignored.
            if (ExpansionScreen.this.activity != null) {
                CLog.f("ExpansionMirrorScreen", " onActivityDestroyed " + activity.hashCode() + " hash code " + ExpansionScreen.this.activity.hashCode());
                if (activity.hashCode() == ExpansionScreen.this.activity.hashCode()) {
                    release();
                }
            }
        }
    };

    public ExpansionScreen(Context context, Display display, View view) {
        super(context, display);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.contentView = view;
        CLog.f("ExpansionMirrorScreen", "------- ExpansionScreen ---- " + (contentView == null));
        this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * Declares no methods.
     */
    public interface IExternalScreenLifecycleListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CLog.f("ExpansionMirrorScreen", "------- onCreate ---- " + (contentView == null) + " === " + hashCode());
        // Attaches contentView; release later detaches it from whatever parent it has at that
        // time.
        setContentView(contentView);
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
        CLog.f("ExpansionMirrorScreen", "------- onDisplayRemoved ---- ");
        release();
        activity = null;
    }


    /**
     * Synchronized so concurrent releases do not interleave. View removal is posted to the UI
     * thread, while unregistering happens at once. A second call finds activity null and only
     * dismisses if the dialog is showing.
     */
    public final synchronized void release() {
        // Calls onStop directly rather than through the dialog lifecycle.
        onStop();
        CLog.f("ExpansionMirrorScreen", " onDestroy  ");
        try {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (contentView != null) {
                                CLog.f("ExpansionMirrorScreen", " remove view in Presentation");
                                ((ViewGroup) contentView.getParent()).removeView(contentView);
                                contentView = null;
                            }
                        } catch (Exception e) {
                            CLog.i("ExpansionMirrorScreen", e);
                        }
                    }
                });

                activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                activity = null;
            }
        } catch (Exception e) {
            CLog.i("ExpansionMirrorScreen", e);
        }

        // Dismisses only when showing, so repeated releases do not dismiss twice.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity != null) {
                CLog.f("ExpansionMirrorScreen", "------onKeyDown ----- ");
                activity.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
