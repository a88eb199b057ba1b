/*
 * Shows one layout in which each of seven views hides itself on click, with every lifecycle
 * callback forwarded to a monitoring singleton as a pre and post pair around the superclass call.
 * onCreate inflates the layout, attaches the listeners, shows a short toast and finally reports
 * creation complete. Click handlers hide the view first, then report the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextPanelActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Precedes super.onCreate; bundle is null on a first launch and carries saved state on
        // recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Inflation must come first: findViewById returns null before it or for an id absent from
        // this layout, and the next call would then throw NullPointerException.
        setContentView(R.layout.layout_gbilkcgskv);

        // Captured as a final local so the anonymous listener can hide exactly this view;
        // INVISIBLE keeps its space in the layout, unlike GONE.
        final View view = findViewById(R.id.pwvgccsquh);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                // Tracking sees the click only after the view is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.fgsebyjspc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.wmymrtkbsy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.uxogbncbbb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.vujrhkjfwq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ldvkbgspzs);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Seventh and last clickable view; each lookup and listener pair is independent, so views
        // vanish in any order.
        final View view6 = findViewById(R.id.onbtvoreqh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView textview = new TextView(this);
        textview.setVisibility(View.VISIBLE);
        // Shown on each onCreate, so a rotation that recreates the activity shows it again.
        Toast.makeText(this, getString(R.string.ddujxczxnk), Toast.LENGTH_SHORT).show();
        // Last step, so the measured creation span includes inflation and listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback keeps the same order: pre event, superclass call, post event.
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
