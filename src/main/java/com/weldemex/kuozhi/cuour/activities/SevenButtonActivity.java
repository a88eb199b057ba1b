/*
 * Sets up a screen where seven clickable views each hide themselves and pass the click to a
 * tracking helper, then shows a short toast. Creation and every later lifecycle step call a
 * monitoring manager once before and once after the framework's own handling. The overrides are
 * final, so a subclass cannot change that order. The activity keeps no fields, and all state lives
 * in the inflated views.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SevenButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Opens the monitored create step before super.onCreate does any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflates the view tree that all seven lookups below search; a missing id yields null and
        // a NullPointerException on the following call.
        setContentView(R.layout.layout_fifeoesdpm);
        // Each view hides itself when clicked.
        {
            // Each braced block holds its own local, which the anonymous listener captures as
            // effectively final.
            View viewId = findViewById(R.id.ebfiulerxs);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE rather than GONE, so the remaining views keep their positions; a
                    // fresh instance of the activity inflates all seven visible again.
                    viewId.setVisibility(View.INVISIBLE);
                    // Reported after hiding; the argument is the clicked view, the same object
                    // held in viewId.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.qnpnkixvdf);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.qnljyjcfyf);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.idntjyivum);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.hmkigallmi);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.sbzrfkweaj);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.fbfkaotrxa);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Throwaway spinner that is never attached to the window.
        new Spinner(this).setVisibility(View.VISIBLE);
        // Reads the message from a string resource and shows it once per create, after every
        // listener is set.
        Toast.makeText(this, getString(R.string.wzgartdeyt), Toast.LENGTH_SHORT).show();
        // Ends the create pair only after the toast, so the monitored span covers all setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same pattern: pre-hook, super
        // call, post-hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre-hook fires before the framework pauses the activity and the post-hook fires
        // after it returns.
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
        // Stop is bracketed the same way, so the monitor hears of it before and after the
        // framework's handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
