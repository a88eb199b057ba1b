/*
 * Sets up a screen of nineteen views. Clicking any of them makes that view invisible and then
 * reports the click through CdpAutoTrackHelper.trackViewOnClick. Every lifecycle override (create,
 * start, resume, pause, stop, destroy) calls the matching super method between a pre and a post
 * call to the EnhancedActivityLifeCycleManager singleton. Each phase reaches the monitor as a
 * bracketed pair around the framework's own work. Creation also shows a short toast once the
 * listeners are wired.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the pre/post monitor calls around
 * any phase.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call runs before super.onCreate, so the span the monitor sees covers
        // framework creation, layout inflation and listener wiring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it each lookup
        // returns null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_poxfqoegbp);
        /*点击埋点*/
        /*点击元素id:[nujjeuxzmd]*/
        final View firstView = findViewById(R.id.nujjeuxzmd);
        // Each listener captures its own final local view. INVISIBLE keeps the view's layout
        // space, so hiding one view does not shift its neighbours.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Nothing in this activity sets a view back to VISIBLE, so a hidden view stays
                // hidden until the layout is inflated again, such as after the activity is
                // recreated.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, using the clicked view passed to the listener; here
                // that is the same object as firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[etblhrtydm]*/
        final View secondView = findViewById(R.id.etblhrtydm);
        // Same hide-then-track pattern as the first view; the listener closes over secondView, not
        // firstView.
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[crnulkgzxv]*/
        final View thirdView = findViewById(R.id.crnulkgzxv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[rbmzvbtcow]*/
        final View fourthView = findViewById(R.id.rbmzvbtcow);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[foxkzomgbz]*/
        final View fifthView = findViewById(R.id.foxkzomgbz);
        // The fifth of nineteen identical handlers; changing the click behaviour means editing
        // every block separately, since none share code.
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[ifodbmxrzb]*/
        final View sixthView = findViewById(R.id.ifodbmxrzb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[wuecyzlpgc]*/
        final View seventhView = findViewById(R.id.wuecyzlpgc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[vohfwyafqz]*/
        final View eighthView = findViewById(R.id.vohfwyafqz);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[phbvbqnkua]*/
        final View ninthView = findViewById(R.id.phbvbqnkua);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[ujzgrplagw]*/
        final View tenthView = findViewById(R.id.ujzgrplagw);
        // The tenth handler, with the same order: hide first, then track.
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[yqwiebsjej]*/
        final View eleventhView = findViewById(R.id.yqwiebsjej);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[enafybgfwq]*/
        final View twelfthView = findViewById(R.id.enafybgfwq);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[zaymbraqyi]*/
        final View thirteenthView = findViewById(R.id.zaymbraqyi);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[llgqapdvve]*/
        final View fourteenthView = findViewById(R.id.llgqapdvve);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[ikwxkjqhar]*/
        final View fifteenthView = findViewById(R.id.ikwxkjqhar);
        // The fifteenth handler; the captured variable and the looked-up id must match, or a click
        // would hide some other view.
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[yojvssghrj]*/
        final View sixteenthView = findViewById(R.id.yojvssghrj);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[opeykvmixq]*/
        final View seventeenthView = findViewById(R.id.opeykvmixq);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[jjvqufdjjg]*/
        final View eighteenthView = findViewById(R.id.jjvqufdjjg);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*点击元素id:[jymcgdavrf]*/
        final View nineteenthView = findViewById(R.id.jymcgdavrf);
        // The nineteenth and last handler; all views are wired before the toast and the
        // post-create notification below.
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // This runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked. The message is resolved in the current locale.
        Toast.makeText(this, this.getString(R.string.wkidodtack), Toast.LENGTH_SHORT).show();
        // The post-create call comes last, so the monitor's create span includes all listener
        // setup and the toast call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy call precedes super.onDestroy, and the post call follows it, keeping the
        // same bracket order as every other phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    @Override
    public final void onPause() {
        // Pause is bracketed like the other phases, so the monitor can time super.onPause alone.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    ;


    @Override
    public final void onResume() {
        // Pre-resume and post-resume surround super.onResume; the post call comes after the
        // framework has finished resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    ;


    @Override
    public final void onStart() {
        // Start is bracketed the same way; it runs after onCreate's post call and before the
        // resume pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    ;


    @Override
    public final void onStop() {
        // The stop pair surrounds super.onStop; it follows the pause pair when the screen leaves
        // view.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    ;

}
