/*
 * Inflates a layout containing one view that hides itself on a tap and then reports the tapped
 * view to CdpAutoTrackHelper. Each overridden lifecycle callback places its super call between a
 * pre and a post call on the EnhancedActivityLifeCycleManager singleton. onCreate ends with the
 * post-created call after showing a short Toast. The callbacks are final, so subclasses cannot
 * alter the hook order.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RelativeLayoutClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);

        }
        // The layout must be set before findViewById. The id below must exist in it, or the lookup
        // returns null and the listener assignment throws.
        setContentView(R.layout.layout_ynquqmaips);

        View view = findViewById(R.id.atvmzektsl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // INVISIBLE keeps the view's layout space, and the tracker call after it receives
                // the view in that hidden state.
                view.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = new RelativeLayout(this);
        view2.setVisibility(View.VISIBLE);

        // The Toast text comes from a string resource, and a missing id throws before the
        // post-created hook runs.
        Toast.makeText(this, getString(R.string.tsbccgghwg), Toast.LENGTH_SHORT).show();
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

        }
    }

    /**
     * Each callback from here on reports pre, then calls super, then reports post, so the manager
     * observes both edges of the transition.
     */
    @Override
    public final void onDestroy() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

        }
    }

    @Override
    public final void onPause() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

        }
    }

    @Override
    public final void onResume() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

        }
    }

    @Override
    public final void onStart() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

        }
    }

    @Override
    public final void onStop() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

        }
    }

}
