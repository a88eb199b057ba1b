/*
 * Builds a screen from one layout in which seventeen views each hide themselves on a tap and
 * report that tap through CdpAutoTrackHelper.trackViewOnClick. The per-view pattern is the same as
 * in the eight-view flipper screen of this package, only with more ids. Each lifecycle override
 * surrounds its super call with the matching pre and post call on
 * EnhancedActivityLifeCycleManager.getInstance(), and onCreate ends by building a Spinner and
 * showing a short toast before the post-create call.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Declares no fields; all per-view state lives in the effectively final locals captured by the
 * anonymous listeners created in onCreate.
 */
public class HideOnClickSpinnerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call is the first statement and the post-create call the last, so all
        // layout inflation and listener wiring happens between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lqvmqbcoph);
        // Each of the seventeen lookups depends on its id being present in the layout set above;
        // findViewById returns null for an absent id, and the setOnClickListener call on the next
        // line would then throw NullPointerException.
        View firstView = findViewById(R.id.cvqccrhsss);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener hides the view it captured, which is the same view passed in as v;
                // INVISIBLE rather than GONE leaves a blank gap of the same size, so the positions
                // of the remaining views do not change.
                firstView.setVisibility(View.INVISIBLE);
                // Reported after hiding, so the tracked view is already invisible when
                // trackViewOnClick receives it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.vxmrdcjkew);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.xulzuugwne);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.ysnwerfnoe);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.jmdrvhdqzl);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.yqruoohmdi);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.qdehtelfju);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.nikftdktsj);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this activity makes a hidden view visible again; only a new inflation in a
        // later onCreate brings all seventeen back.
        View ninthView = findViewById(R.id.cacwrofwqt);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.cxyssfkhwp);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.ddplypphvv);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.geilokkucs);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.vvvfjxnqby);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.aukconknjs);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.jzctkwlzka);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.sopitenjok);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the seventeen; adding another view means repeating this lookup-and-listener
        // block with a new id that exists in the layout.
        View seventeenthView = findViewById(R.id.hbyunqzisi);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // getString resolves the resource at run time, and the toast appears on every onCreate,
        // including each recreation of the activity.
        Toast.makeText(this, getString(R.string.dvzgvoirvq), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // The pre-destroy call runs before super.onDestroy has completed and the post-destroy call
        // only after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause, resume, start and stop all follow the same three-step order; keep it when
        // editing, because moving a call past super changes the lifecycle state it observes.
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
        // Last override; like the others it is final, so subclasses inherit this bracketing
        // unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
