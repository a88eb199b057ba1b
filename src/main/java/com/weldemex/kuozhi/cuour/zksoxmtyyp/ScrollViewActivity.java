/*
 * Inflates a layout holding thirteen views and gives each one a click listener that hides that
 * view and passes the tap to a click tracker. After the wiring, a short toast shows a string
 * resource. All six lifecycle callbacks shown notify the shared EnhancedActivityLifeCycleManager
 * instance before and after calling super. onCreate sends its post-create notice as its last step,
 * after the views, listeners and toast are set up.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calling the pre-create hook before super.onCreate lets the manager see the activity
        // before the framework processes savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // This must come before the findViewById calls below, which search only the view hierarchy
        // this call installs.
        setContentView(R.layout.layout_nuvpemxpfo);

        // Each view is held in a final local so the anonymous listener made for it can capture it.
        // All thirteen ids must exist in the layout: a null result makes its setOnClickListener
        // call throw and ends onCreate before the post-create hook.
        final View view0 = findViewById(R.id.btntdzymis);
        final View view1 = findViewById(R.id.snbsngsfpe);
        final View view2 = findViewById(R.id.qgscfrmebp);
        final View view3 = findViewById(R.id.hpljvdzkdw);
        final View view4 = findViewById(R.id.uftmpfwtqh);
        final View view5 = findViewById(R.id.jeocryonyd);
        final View view6 = findViewById(R.id.wnrovjnfdq);
        final View view7 = findViewById(R.id.xqgwxuevmp);
        final View view8 = findViewById(R.id.nacxezciva);
        final View view9 = findViewById(R.id.iuktoovzqw);
        final View view10 = findViewById(R.id.aohmiixsfr);
        final View view11 = findViewById(R.id.gdviabkbew);
        final View view12 = findViewById(R.id.ljtlwbbivr);

        // Each view hides itself when tapped.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hiding with INVISIBLE rather than GONE leaves the view's space in place. Once
                // invisible it no longer receives touches, so this handler runs once unless
                // something shows the view again.
                view0.setVisibility(View.INVISIBLE);
                // Tracking follows the visibility change, so the view handed to the tracker is
                // already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new ScrollView(this).setVisibility(View.VISIBLE);
        // getString throws if the resource id cannot be resolved, which would also stop onCreate
        // before the post-create hook below.
        Toast.makeText(this, getString(R.string.eesxipqgiy), Toast.LENGTH_SHORT).show();

        // Because this call comes last, the post-create hook fires only if every lookup, listener
        // setup and the toast above succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy is reported before super.onDestroy runs, and post-destroy after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks wrap super.onPause in the same pre-then-post order used by every
        // callback here.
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
        // Start and stop are bracketed the same way, so the manager receives matched pre and post
        // notices for each transition.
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
