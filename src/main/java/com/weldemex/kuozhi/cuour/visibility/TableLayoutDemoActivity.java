/*
 * Inflates a layout holding seven views that each become INVISIBLE on tap and report the tap to
 * CdpAutoTrackHelper, then creates a TableLayout and shows a brief toast read from string
 * resources. Every lifecycle override wraps its superclass call between a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton, keeping those events paired.
 * Each listener touches only its own captured view, so the handlers are independent and may fire
 * in any order.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TableLayoutDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so it precedes any state restore; a null savedInstanceState,
        // as on a first launch, is forwarded as is.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflation has to precede the lookups below; a missing layout or id makes findViewById
        // return null and the next setOnClickListener throw.
        setContentView(R.layout.layout_oprmevzrec);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.gfmrawcgsf);
        // Capturing the view as final lets the listener refer to it; six more blocks repeat this
        // with other ids.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A hidden view still takes up room, so the other views keep their places; nothing
                // here makes it visible again for this activity instance.
                firstView.setVisibility(View.INVISIBLE);
                // v is the clicked view, identical to firstView here, and is tracked after the
                // visibility change.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View secondView = findViewById(R.id.zzcyhusrof);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View thirdView = findViewById(R.id.qqancgesxo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View fourthView = findViewById(R.id.dslbhphven);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View fifthView = findViewById(R.id.puyzuhaltx);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View sixthView = findViewById(R.id.nbchnxvynu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View seventhView = findViewById(R.id.njfceridrc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        String message = getString(R.string.nbpxoaawot);
        // Toast.LENGTH_SHORT picks the shorter system duration; the toast repeats on every
        // creation of the activity.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Post-create is sent only after the listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each override is final and keeps the pre, super, post order, so subclasses cannot skip
        // or reorder the notifications.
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
