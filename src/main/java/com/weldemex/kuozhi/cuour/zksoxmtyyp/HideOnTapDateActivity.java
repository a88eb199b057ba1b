/*
 * Builds a screen from one layout in which seven views each become invisible when tapped, passing
 * every tapped view to the click tracker, then briefly shows a toast from a string resource. Each
 * overridden lifecycle callback sends a pre call and a post call to the shared lifecycle manager
 * singleton, with the framework's super call in between. All state lives in the layout's views:
 * the activity has no fields, and each listener captures the local view it hides.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot change the pre, super, post order.
 */
public class HideOnTapDateActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager hears of creation before any framework or
        // layout work; the saved bundle is forwarded unchanged and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every ID looked up below must exist in this layout, otherwise findViewById returns null
        // and the following setOnClickListener call throws.
        setContentView(R.layout.layout_iwuxblrlii);

        // Each view hides itself when tapped.
        View clickableView1 = findViewById(R.id.wpatljbket);
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift;
                // an invisible view receives no further taps, and nothing in this class makes it
                // visible again.
                clickableView1.setVisibility(View.INVISIBLE);
                // The tap is reported after hiding, so the tracker receives a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView2 = findViewById(R.id.vntobawmcx);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView3 = findViewById(R.id.wlghkrveii);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView4 = findViewById(R.id.ektbywcooy);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView5 = findViewById(R.id.xgbuikqxmw);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView6 = findViewById(R.id.hmprqynbyv);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView7 = findViewById(R.id.uklskhalpz);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, so it appears again each time the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.mgtqmanrmu), Toast.LENGTH_SHORT).show();
        // Called last, so the post-created signal follows all listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pause, resume, start, stop and destroy below all use the same bracket of pre hook, framework
     * super call and post hook; if the super call throws, the post hook is skipped.
     */
    @Override
    public final void onDestroy() {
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
