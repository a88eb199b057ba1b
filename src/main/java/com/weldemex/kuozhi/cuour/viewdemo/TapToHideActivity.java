/*
 * Builds a screen of nineteen views that each disappear when tapped, and reports every tap and
 * lifecycle step to two outside helpers. onCreate inflates the layout, looks up each view by id
 * and gives it its own listener, which hides that same view and then passes the tap to the click
 * tracker. Each lifecycle override wraps its superclass call in a pre and a post notice to the
 * shared EnhancedActivityLifeCycleManager instance, so the monitor sees where each platform step
 * starts and ends. No state is kept in fields; each listener holds only the view it was made for.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override below is final, so a subclass cannot drop or reorder the pre and post notices
 * around the platform callbacks.
 */
public class TapToHideActivity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, so the span the monitor sees covers
        // the platform's own work, layout inflation and all listener setup below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Every id looked up below must exist
        // in this layout, or findViewById returns null and the next setOnClickListener throws,
        // which ends creation.
        setContentView(R.layout.layout_brmqhskdyj);
        View firstView = findViewById(R.id.mjeukertgg);
        // The listener hides the captured local firstView rather than its view argument. Both are
        // the same object here, because this listener is attached only to firstView.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other views stay where
                // they are when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and is given the tapped view, once per tap.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The same three steps repeat for each of the remaining eighteen ids: look up the view,
        // attach a listener that hides it, then report the tap. Each view needs its own local and
        // listener, because each listener hides only the view it captured.
        View secondView = findViewById(R.id.pwdcnvuimk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.oshdjmqohi);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.abmrhkbgux);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.zffscaqplv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.kulfnlonoq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.yssyrhdpjk);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.aqfmsszeeg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.jkrhbjhqws);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.oqsethzoor);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.zrdpjdxnja);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.exxmasnyif);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = findViewById(R.id.cqezqxslro);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = findViewById(R.id.ishksjvekm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifteenthView = findViewById(R.id.dnezqyhlhe);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixteenthView = findViewById(R.id.ejylrkaxws);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventeenthView = findViewById(R.id.tzmoofcyaj);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighteenthView = findViewById(R.id.upcaokgzqu);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the last of the nineteen. A view added to the layout is hidden on tap only if it
        // gets its own block like these.
        View nineteenthView = findViewById(R.id.oqizhbkqbu);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                nineteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
        // The text comes from a string resource, so it follows the device locale. The toast is
        // shown each time onCreate runs, including when the platform recreates the activity.
        Toast.makeText(this, getString(R.string.rldzzoezai), Toast.LENGTH_SHORT).show();
        // The post-create notice is the last step, so the monitor sees creation end only after
        // every listener is attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre notice goes before super.onDestroy and the post notice after it. Each lifecycle
     * override below keeps this same shape, so the monitor can pair every pre notice with its post
     * notice.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The pause notices wrap super.onPause in the same pre and post order.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The resume notices wrap super.onResume in the same pre and post order, so the monitor can
     * time how long the platform's resume takes.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The start notices wrap super.onStart in the same pre and post order.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The stop notices wrap super.onStop in the same pre and post order. The superclass call must
     * stay between them, or the monitor's pre and post pairs no longer frame the platform step.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
