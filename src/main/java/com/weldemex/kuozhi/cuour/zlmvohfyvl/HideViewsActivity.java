/*
 * Shows a screen whose four views each hide themselves when tapped, and reports each lifecycle
 * step to a shared monitor singleton. Every override sends the monitor a pre event, calls the
 * platform method, then sends the post event, so each pair brackets the framework's own work.
 * onCreate inflates the layout, wires one click listener per view, shows a short toast and only
 * then sends the post-create event. The only state is each view's visibility, held by the views
 * themselves.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the monitor's create window includes the framework's
        // setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_juhvuknncp);
        {
            // findViewById returns null if the inflated layout lacks this id, and the next call
            // would then throw during onCreate, so the layout must contain all four ids.
            View target = findViewById(R.id.kbgaxncvji);
            // The listener captures target, which Java allows because it is never reassigned; each
            // brace block declares its own target, so no two listeners share one.
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding, and vw is the view this listener was set on, so
                    // the record names the view just hidden.
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.vlxieyxuzh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.skycfayfob);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            View target = findViewById(R.id.nkbwofscqx);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View vw) {
                    //tracker trace click event for View.OnClickListener
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(vw);
                }
            });
        }
        {
            // Created and discarded; never attached to the layout.
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // The text comes from a string resource and is shown on every onCreate.
        Toast.makeText(this, getString(R.string.awpuknjbzo), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each override here keeps the order pre hook, super call, post hook.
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
