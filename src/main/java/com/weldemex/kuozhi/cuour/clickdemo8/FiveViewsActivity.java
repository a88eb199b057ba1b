/*
 * Inflates one layout, wires five views so that a tap hides the tapped view and then reports it to
 * CdpAutoTrackHelper, and shows a short toast. Each overridden lifecycle callback is final and
 * places the framework call between pre and post notifications sent to the
 * EnhancedActivityLifeCycleManager singleton, so the monitor sees every phase begin and end in
 * order.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FiveViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created hook must run before super.onCreate so that framework setup counts
        // inside the measured phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must contain all five ids looked up below; a missing id makes findViewById
        // return null and the next setOnClickListener throw.
        setContentView(R.layout.layout_lrrrrspvvt);

        View view0 = findViewById(R.id.pmegobhzcs);
        // The listener hides its own captured view; v is that same view because this listener is
        // attached to nothing else. INVISIBLE leaves the layout space occupied.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view0.setVisibility(View.INVISIBLE);
                // Reported after hiding, so v is already INVISIBLE when the tracker receives it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.ewsfotieed);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.tvufbuaila);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.texjfbgctx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.wzajboqqqi);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        RadioButton radio = new RadioButton(this);
        radio.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown for the short duration each
        // time onCreate runs.
        Toast.makeText(this, getString(R.string.vebqqvtmgj), Toast.LENGTH_SHORT).show();
        // Last statement, so the created phase spans inflation, the five listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop each use the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Keep super.onPause between its two notifications.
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
        // Start follows the same bracketing order.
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
