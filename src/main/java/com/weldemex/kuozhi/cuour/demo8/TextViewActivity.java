/*
 * Builds a screen from a layout resource and attaches a listener to fifteen of its views, so a
 * click makes the clicked view invisible and passes it to CdpAutoTrackHelper. After the listeners
 * are set, onCreate shows a short toast from a string resource. Each lifecycle override is final
 * and runs the same steps: a pre notification to the EnhancedActivityLifeCycleManager singleton,
 * then the superclass callback, then the matching post notification.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation is announced before super.onCreate, with the same savedInstanceState the
        // framework receives.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before the fifteen lookups below, because findViewById only
        // searches the hierarchy this call installs.
        setContentView(R.layout.layout_dlglmaxsve);

        // Each view hides itself when clicked
                    View view1 = findViewById(R.id.ucangdlqys);
            // Each id must be present in this layout. A missing one yields null, and the call on
            // it throws, which ends onCreate before the post-create notification.
            view1.setOnClickListener(new View.OnClickListener() {
                // The listener captures view1 as an effectively final local, so each listener only
                // ever hides its own view.
                public final void onClick(View v) {
                    // With INVISIBLE the view still takes its space in the layout, so the others
                    // keep their positions, and no code here restores it.
                    view1.setVisibility(View.INVISIBLE);
                    // Tracking receives v, which is view1 itself, after the visibility change.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view2 = findViewById(R.id.zbskncyisj);
            view2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view3 = findViewById(R.id.llbzgqtczn);
            view3.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view4 = findViewById(R.id.njynnzuayr);
            view4.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view5 = findViewById(R.id.lazzminrql);
            view5.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view6 = findViewById(R.id.aeaxsjrzhv);
            view6.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view7 = findViewById(R.id.vviparufdi);
            view7.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    // The remaining blocks repeat the lookup, hide and track steps, one per id.
                    // Adding a view means copying a block with a new id and a new local name.
                    View view8 = findViewById(R.id.vpudnqeguu);
            view8.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view8.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view9 = findViewById(R.id.iwxydyjtbt);
            view9.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view9.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view10 = findViewById(R.id.zoroohaxmz);
            view10.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view10.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view11 = findViewById(R.id.htlfsdkbui);
            view11.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view11.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view12 = findViewById(R.id.izpunylfei);
            view12.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view12.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view13 = findViewById(R.id.aldfrzxfwq);
            view13.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view13.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view14 = findViewById(R.id.ulmwbkrkno);
            view14.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    view14.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
                    View view15 = findViewById(R.id.mglfoxpenc);
            view15.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // Hiding an already invisible view leaves it as it is, so if this listener
                    // runs again nothing visible changes.
                    view15.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // show() queues the toast and returns at once, so the post-create step below is not
        // delayed.
        Toast.makeText(this, getString(R.string.ozmkjsofvk), Toast.LENGTH_SHORT).show();
        // Sent after every listener and the toast, so the post phase marks the end of all work in
        // onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The manager is notified both before and after super.onDestroy, so it sees the activity
        // on each side of the framework's destroy handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // If super.onPause throws, the post-paused notification is never sent.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resumed pair surrounds the activity returning to the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The started pair surrounds the activity becoming visible.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stopped pair mirrors the started one as the activity leaves view.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
