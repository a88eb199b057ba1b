/*
 * Shows a layout with fourteen views that each hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, then toasts a string resource. The fourteen listeners share no state: each
 * captures only its own final local, so hiding one view leaves the rest untouched. Every lifecycle
 * callback is final and brackets its super call between the EnhancedActivityLifeCycleManager
 * singleton's pre and post hooks for that stage.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextViewClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager is notified ahead of the base class and
        // before any view exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // All fourteen lookups below search this layout, so it must be set first.
        setContentView(R.layout.layout_umhilnntck);

        // A missing id yields null here and the next line throws NullPointerException, so each id
        // must exist in this layout.
        final View firstView = findViewById(R.id.auskcftizy);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the remaining views stay
                // where they were.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking follows hiding, so the tracker always receives a view that is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.uotikuhfnk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.tzhqseribr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.cnwkszkrph);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the views above; adding a view means repeating the lookup, the final
        // local and the listener.
        final View fifthView = findViewById(R.id.fhocfoehnz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.qiennigkmu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each id is looked up in turn; one missing id stops onCreate at that point, leaving later
        // views without listeners and skipping the toast and the post-created hook.
        final View seventhView = findViewById(R.id.stqupfminq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.krynagpzen);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.uckfywumzj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.hsdtplrokg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.oktsjfpfvc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.wxshpbaday);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.vzukfcsjte);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.oqrpipllwj);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Detached view; never added to the layout.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);

        // Shown after all listeners are set, once per onCreate, so recreating the activity shows
        // it again.
        Toast.makeText(TextViewClickHideActivity.this, getString(R.string.jprbckhddu), Toast.LENGTH_SHORT).show();

        // The post-created hook comes last, after the layout, all fourteen listeners and the toast
        // are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs before the base class handles destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();

        // The post hook runs once the base class has finished its destroy handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop below follow the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();

        // Post-paused follows super.onPause, matching the pre hook above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();

        // Post-resumed fires only after super.onResume returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();

        // Post-started fires once super.onStart has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();

        // Post-stopped fires after the base class has handled the stop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
