/*
 * An Android activity that inflates one layout and wires eighteen views in it so that each becomes
 * invisible when tapped, with each tap also reported to CdpAutoTrackHelper. Every lifecycle
 * callback it overrides is bracketed the same way: a pre-event goes to the
 * EnhancedActivityLifeCycleManager singleton, then the framework's super call runs, then a
 * post-event goes to the same singleton. The views share no state with each other. Hiding one view
 * has no effect on the others, and nothing in the class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows a set of views, each of which hides itself when clicked.
 */
public class ClickHideActivity extends Activity {
    /**
     * Declared final, like the other lifecycle overrides, so a subclass cannot drop the manager
     * calls that surround the super call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created event is sent before super.onCreate, and the post-created event is the
        // method's last statement, so the span between them covers inflation, listener wiring and
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise the lookups return
        // null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_khvkmrgjah);
        // Each of the eighteen blocks follows the same pattern: look up a view by id, then attach
        // a listener that hides that same view. If an id is missing from this layout, findViewById
        // returns null and the setOnClickListener call on the next line throws.
        final View firstView = findViewById(R.id.evngksmxbv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hides the captured local rather than the parameter v, which works
                // because the local is final. Both refer to the same view here because the
                // listener is attached to that view only. INVISIBLE keeps the view's space in the
                // layout, so sibling views do not shift when it disappears.
                firstView.setVisibility(View.INVISIBLE);

                // The click is reported after the view is hidden, so any code that runs inside the
                // tracking call already sees the view as invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.izdykcxznh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.wqgzxibtzv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.mwzhpsqecx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.ikfgjgogin);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.ifvnsxmwmj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.bgkxxqqenk);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Adding another hideable view means repeating this block with a new id that exists in the
        // layout. No list or loop drives the wiring.
        final View eighthView = findViewById(R.id.wisrpdwgfy);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.emcqladmdj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.qjnupckxwt);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.uhahijyrnz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.vejveihqnq);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.nbsmvcsfjb);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.rhwmcicfgy);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.inoshitrqm);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.uuntxbjdtg);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventeenthView = findViewById(R.id.hgevftfyoi);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eighteenth and last hideable view. All eighteen become visible again only when the
        // activity is created anew and the layout is inflated again.
        final View eighteenthView = findViewById(R.id.svhgipzhpd);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never added to the layout
        final CheckBox sdfsdfsdf = new CheckBox(this);
        sdfsdfsdf.setVisibility(View.VISIBLE);

        // The toast appears on every creation, including a re-creation where savedInstanceState is
        // non-null, such as after a configuration change.
        Toast.makeText(this,getString(R.string.obfhcvmtko), Toast.LENGTH_SHORT).show();
        // Sent only after everything above has completed, so an exception earlier in onCreate
        // means the post-created event is never sent.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // In each of the overrides below, the ordering is the same: pre-event, then super, then
        // post-event. This lets the manager bracket exactly the framework's own handling of each
        // step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroyed event is sent after super.onDestroy has returned, so the manager
        // receives this activity reference once the activity is already destroyed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pausing happens before onStop and again before onDestroy. The manager therefore receives
        // the paused pair first whenever the activity leaves the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resuming also follows onStart each time the activity returns from the stopped state, not
        // only after the first creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The started pair is reported on the first launch and again each time the activity
        // returns from being stopped.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stopped pair precedes the destroyed pair whenever the activity is finished normally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
