/*
 * Builds a screen from one layout and wires eighteen views so that tapping any of them makes that
 * view invisible, then passes it to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback
 * the class overrides places the framework call between a matching pre and post call on the shared
 * EnhancedActivityLifeCycleManager instance. That instance therefore sees each transition both
 * before and after the base Activity handles it. Visibility changes live only on the inflated
 * views, and nothing in the class restores them. A fresh onCreate inflates the layout again, so
 * every view starts in its layout-defined state.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * All overridden callbacks are declared final, so a subclass cannot replace them or drop the
 * pre/post bracketing around the framework call.
 */
public class VanishingButtonsActivity extends Activity {

    // Each view hides itself when clicked.
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so it is called ahead of any framework
        // or layout work. The bundle is null on a first launch and holds saved state when the
        // activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.layout_rhheadcifp);
        // Each id must exist in this layout, because findViewById returns null for a missing id.
        // The following setOnClickListener would then throw NullPointerException and abort
        // onCreate before the post-create hook.
        final View firstView = findViewById(R.id.avgfdnhxsj);
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                // The listener hides the captured local rather than clickedView; both are the same
                // view because this listener is attached only to firstView. INVISIBLE keeps the
                // view's space in the layout, so the other views do not shift when one disappears.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden, so it receives the view already in the
                // INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        // The same block repeats for the other seventeen ids. Adding a view means one more
        // findViewById and listener pair in which the listener hides the same local it is attached
        // to.
        final View secondView = findViewById(R.id.sagbyycjfy);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View thirdView = findViewById(R.id.vdcoqsbavx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View fourthView = findViewById(R.id.tmypkwmwhx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View fifthView = findViewById(R.id.jfiinaeuaz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View sixthView = findViewById(R.id.kblebpifpy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View seventhView = findViewById(R.id.ddbretwjxl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View eighthView = findViewById(R.id.ousfhilihk);
        eighthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View ninthView = findViewById(R.id.bkoyeadtlk);
        ninthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View tenthView = findViewById(R.id.fiwboflxnx);
        tenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View eleventhView = findViewById(R.id.upxfmfcqio);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View twelfthView = findViewById(R.id.efiqlrbtsz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View thirteenthView = findViewById(R.id.qrihwhqsmi);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View fourteenthView = findViewById(R.id.whguibxwxa);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View fifteenthView = findViewById(R.id.cxidssincb);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View sixteenthView = findViewById(R.id.egqvmrjbzn);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        final View seventeenthView = findViewById(R.id.tnmnvybnkx);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        // This is the last of the eighteen wired views. Each one can only go from its
        // layout-defined visibility to INVISIBLE while this activity instance lives.
        final View eighteenthView = findViewById(R.id.rsckvjepbh);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        new FrameLayout(this).setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, including each
        // time the activity is recreated.
        Toast.makeText(this, getString(R.string.kzvqhnhjku), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after the layout, all eighteen listeners and the toast
        // are in place. An exception thrown earlier in onCreate skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * The pre hook sees the activity before the base onDestroy runs, and the post hook sees it
     * after.
     */
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause follows the same order: pre hook, base onPause, post hook. Reordering these would
     * change what state the manager observes at each call.
     */
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is bracketed the same way, so both hooks run on every return to the foreground, not
     * only the first.
     */
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start uses the pre, framework, post order like the other callbacks.
     */
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop uses the pre, framework, post order like the other callbacks. Together with onStart, it
     * gives the manager a matched pair for each visible period.
     */
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
