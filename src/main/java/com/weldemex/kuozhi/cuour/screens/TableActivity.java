/*
 * Builds a screen from a layout holding seven tappable views. Each view hides itself on a tap and
 * then passes the tap to a click tracker, and a short toast appears once setup is done. Every
 * lifecycle callback it overrides brackets the framework call with pre- and post-events to the
 * shared EnhancedActivityLifeCycleManager singleton. These methods are final, so subclasses cannot
 * drop or reorder that bracketing.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TableActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qzzjkxfaaz);
        // All seven ids must exist in the inflated layout. A missing id makes findViewById return
        // null, and setOnClickListener on the following line then throws NullPointerException.
        final View view = findViewById(R.id.hlglhrgwzd);
        view.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the rows around it do not
                // move. Once hidden, the view no longer takes taps, and the tracker call is made
                // after the view is hidden. The other six handlers work the same way.
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.ocmnvtsboh);
        view1.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.vgpvcmxmys);
        view2.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.awmxzatydu);
        view3.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.qlsleomvpq);
        view4.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.fogilzbxty);
        view5.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.dkyrnjzszv);
        view6.setOnClickListener(new OnClickListener() {
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        // This runs on every onCreate, so the toast shows again whenever the activity is
        // recreated, such as after a rotation.
        Toast.makeText(this, getString(R.string.uwrinwtaau), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The post-destroyed event is sent only after super.onDestroy returns. The manager
        // therefore hears from this instance both before and after the framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop all follow this pattern. Keeping the super call between
        // the two manager calls gives the manager matching before and after points for each
        // transition.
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
