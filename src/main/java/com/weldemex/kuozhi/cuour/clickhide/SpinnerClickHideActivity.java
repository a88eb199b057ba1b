/*
 * Builds a screen of eleven tappable views that each hide themselves when tapped, and reports both
 * the taps and every lifecycle step to outside trackers. onCreate inflates the layout, looks up
 * each view by id and gives it a listener that sets that view INVISIBLE and then passes it to
 * CdpAutoTrackHelper.trackViewOnClick. Each lifecycle override wraps the superclass call between a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton, so the manager
 * sees each step start before the framework work and end after it. Nothing in this class makes a
 * hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Marking the lifecycle methods final stops subclasses from overriding them and skipping the
 * paired manager notifications.
 */
public class SpinnerClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager records the step
        // before any framework or layout work begins.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. An id missing from it gives
        // null, and the next setOnClickListener then throws.
        setContentView(R.layout.layout_iyhapcekuq);
        View randomButton1 = findViewById(R.id.dtustjbijo);
        // The anonymous listener captures this effectively final local, so it always hides this
        // one view. That is the same view as v, because the listener is attached only here.
        randomButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours don't shift.
                // An invisible view receives no touch events, so a tap normally hides and tracks
                // each view once.
                randomButton1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same find, hide and track pattern repeats for each remaining id, up to the eleventh
        // view.
        View randomButton2 = findViewById(R.id.kabisldnbp);
        randomButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton3 = findViewById(R.id.ggjiznwrrw);
        randomButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton4 = findViewById(R.id.nogshibgrw);
        randomButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton5 = findViewById(R.id.amfrpmcrma);
        randomButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton6 = findViewById(R.id.nxzpkdgoak);
        randomButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton7 = findViewById(R.id.porwbuwypq);
        randomButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton8 = findViewById(R.id.huqtgtwigr);
        randomButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton9 = findViewById(R.id.ajnvleosrg);
        randomButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton10 = findViewById(R.id.xjmucuahwd);
        randomButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View randomButton11 = findViewById(R.id.urunohclqj);
        randomButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomButton11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Never added to the view hierarchy.
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, including when the activity is recreated after a
        // configuration change.
        Toast.makeText(this, getString(R.string.dyguwfujfh), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, so the manager's create span covers layout inflation,
        // listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop each keep the same order as creation: a pre
        // notice, then the superclass call, then a post notice.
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
