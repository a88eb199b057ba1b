/*
 * Builds a screen from a layout resource in which each of ten views hides itself when tapped,
 * while a monitoring singleton is told of each lifecycle step. onCreate sets the layout and
 * attaches a listener to each view id. The listener makes that view INVISIBLE and forwards the
 * click to the auto-tracking helper. It then constructs a RadioButton and shows a short toast.
 * Each lifecycle override calls the monitor's pre hook, the framework method and then the post
 * hook, in that order.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonHideActivity extends Activity {

    /**
     * Final, like every override here, so the monitor calls around each callback stay in place in
     * any subclass.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Fires before the framework's own onCreate work; savedInstanceState is null on a fresh
        // start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Lookups below depend on this content view; calling findViewById before it returns null.
        setContentView(R.layout.layout_yozojscnfw);
        {
            // If this id is missing from the layout, findViewById returns null and
            // setOnClickListener throws, ending onCreate before the post-create hook.
            final View target = findViewById(R.id.yfmdwczqgg);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE, not GONE, so the view keeps its place in the layout; once hidden
                    // it receives no further taps.
                    target.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding; v and target refer to the same view here.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // Same pattern as the block above, with its own scoped final target.
            final View target = findViewById(R.id.lxdhyiileg);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.ctxxitzjrp);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.yuatjqjmqy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.tfbzgjcegh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.lbuzxtucla);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.qzjwnjbfmh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.kjeqxjtczi);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View target = findViewById(R.id.pqozaveasc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // Tenth and last block; a further view needs its id in the layout and another block
            // like this one.
            final View target = findViewById(R.id.kaeaptopxr);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        new RadioButton(this).setVisibility(View.VISIBLE);
        // Shown on every run of onCreate, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.gldolgywzb), Toast.LENGTH_SHORT).show();
        // Placed after all setup, so the monitor's creation span includes the layout, listeners
        // and toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    /**
     * destroy
     */
    @Override
    public final void onDestroy() {
        // Super runs between the pre and post destroy hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

    }


    /**
     * Pause
     */
    @Override
    public final void onPause() {
        // The pause hooks wrap super.onPause in pre and post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

    }

    /**
     * Resume
     */
    @Override
    public final void onResume() {
        // The resume hooks bracket the framework's resume work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    /**
     * start
     */
    @Override
    public final void onStart() {
        // The pre-started hook runs before super.onStart and the post-started hook after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

    }

    /**
     * stop
     */
    @Override
    public final void onStop() {
        // The pre and post stop hooks surround super.onStop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

    }
}
