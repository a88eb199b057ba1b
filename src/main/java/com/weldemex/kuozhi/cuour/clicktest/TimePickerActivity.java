/*
 * Builds a screen from a layout holding eleven clickable views, each of which hides itself when
 * clicked and then reports the click to CdpAutoTrackHelper. Every lifecycle callback is wrapped so
 * the EnhancedActivityLifeCycleManager singleton gets a pre call before the framework method and a
 * post call after it. onCreate also builds a TimePicker and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager sees the activity before
        // the framework or this method sets it up; onActivityPostCreated at the end of the method
        // closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are looked up below. findViewById returns null for an id
        // that is not in this layout, and the following setOnClickListener call would then throw a
        // NullPointerException, so every id used here must exist in it.
        setContentView(R.layout.layout_kuizkulxls);
        // Each view is held in a final local so the anonymous listener can capture it; the ten
        // blocks that follow repeat this pattern with different ids.
        final android.view.View firstView = findViewById(R.id.ezdaiyfmkc);
        firstView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so neighbouring
                // views do not shift. Nothing in this class makes it visible again until a later
                // onCreate inflates the layout anew.
                firstView.setVisibility(android.view.View.INVISIBLE);
                // Tracking runs after the view is hidden and receives the clicked view v, which is
                // the same object as firstView here.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View secondView = findViewById(R.id.rheypmhawt);
        secondView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                secondView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View thirdView = findViewById(R.id.rxnflunhzf);
        thirdView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                thirdView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View fourthView = findViewById(R.id.dqejmilqij);
        fourthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                fourthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View fifthView = findViewById(R.id.pncyirapbj);
        fifthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                fifthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View sixthView = findViewById(R.id.aaaozbmdcn);
        sixthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                sixthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View seventhView = findViewById(R.id.adwjetdecd);
        seventhView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                seventhView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View eighthView = findViewById(R.id.mgiohnezae);
        eighthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                eighthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View ninthView = findViewById(R.id.spsmfjwfck);
        ninthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                ninthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View tenthView = findViewById(R.id.mbjkscggvr);
        tenthView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                tenthView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View eleventhView = findViewById(R.id.wygygnycsl);
        eleventhView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                eleventhView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        // Created but never added to the layout
        android.widget.TimePicker timePicker = new android.widget.TimePicker(this);
        timePicker.setVisibility(android.view.View.VISIBLE);
        // The toast is shown on every onCreate, so it appears again each time the activity is
        // recreated, for example after a configuration change such as rotation.
        Toast.makeText(this, getString(R.string.pyigqldyzc), Toast.LENGTH_SHORT).show();
        // Called last so the post-create hook runs after all listeners are attached and the toast
        // is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * This and every later override follow one order: pre hook, super call, post hook, so the
     * manager's two calls bracket the framework's own step. The methods are final, so a subclass
     * cannot reorder or drop these calls.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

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
