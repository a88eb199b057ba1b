/*
 * Builds a screen of nineteen tappable views, each of which hides itself when clicked and then
 * reports the click to CdpAutoTrackHelper. Every lifecycle callback is wrapped in the same way.
 * The EnhancedActivityLifeCycleManager singleton receives a pre-hook before the superclass method
 * runs and a post-hook after it returns. onCreate inflates the layout, wires all listeners and
 * shows a toast, and only then fires the post-create hook, so the manager sees creation as
 * finished after all setup. No fields hold state; each listener reaches its view through a
 * captured local.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every overridden lifecycle method is final, so a subclass cannot replace one and drop the
 * pre/post hooks around the framework call.
 */
public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Fired before super.onCreate so the manager is told about the activity before the
        // framework's own create work begins; the same bundle goes to both the pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must run before any findViewById below, since those lookups search the content view set
        // here; moved later, every lookup would return null and the first setOnClickListener would
        // throw.
        setContentView(R.layout.layout_gcpknfgmji);
        // The nineteen blocks from here to the seekbar line share one pattern: look up a view by
        // id, then attach a listener that hides that same view.
        View firstView = findViewById(R.id.xxmssoinbj);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift when
                // it disappears; the captured local is the same object the listener was attached
                // to, so it matches the view argument.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the view handed to the tracker is
                // already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same lookup-and-hide wiring for another id; each listener closes over its own local, so
        // hiding one view never touches another.
        View secondView = findViewById(R.id.lxbtztahoa);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.tcmsrndtvj);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.oohcwrxnqd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.arnvucgmvt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.furuuklpuk);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.mwllixbmki);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.vyvuodiynm);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.xymwkhttvk);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.csassxpqfl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.kbflpshljv);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.fyenhfrsnm);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.erurbmqoze);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.rxdxfxbnsh);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.bkntufwdcm);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.sflslncmjl);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.cgqhieaccz);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthView = findViewById(R.id.sinmuitslg);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View nineteenthView = findViewById(R.id.kkwflwpzzj);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new SeekBar(this).setVisibility(View.VISIBLE);
        // Shown only after every listener is attached. The 0 is Toast.LENGTH_SHORT, and the text
        // is read from string resource hqnxtqkkem at call time.
        Toast.makeText(HideViewsActivity.this, getString(R.string.hqnxtqkkem), 0).show();
        // Kept as the last statement so the post-create hook fires only once layout, listeners and
        // toast are done; an exception earlier in onCreate means this hook never runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Teardown follows the same bracket as creation, with the pre-hook first, then framework
        // teardown, then the post-hook; swapping the order would report the activity destroyed
        // before the framework had run its own destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks bracket super.onPause, so the manager can tell the moment before pausing
        // from the moment after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume uses the same pre, super, post order; the post-hook runs only after the
        // framework's resume has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks bracket super.onStart in the same order as every other callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop mirrors start, with the pre-hook, then super.onStop, then the post-hook, keeping
        // the manager's view of each transition consistent.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
