/*
 * Builds a screen from one layout in which each of twelve views hides itself when clicked, and
 * forwards every lifecycle callback to a monitoring singleton. onCreate inflates the layout, wires
 * the click listeners, shows a short toast, then reports creation finished. Each other callback is
 * wrapped so EnhancedActivityLifeCycleManager gets a pre event before the superclass call and a
 * post event after it. No state is kept in fields; each listener holds only its own view.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All overridden callbacks are final, so a subclass cannot change the pre, super, post order they
 * keep.
 */
public class GridPanelActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so the monitor sees creation begin, with the bundle that is
        // null on a first launch and carries saved state on recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must come before every findViewById below; without a content view, or if the layout
        // lacks an id, the lookup returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_vqlelccfaz);

        // The final local lets the listener reach its own view; INVISIBLE keeps the view's layout
        // space, so neighbouring views do not move, and a hidden view takes no further touches.
        final View view = findViewById(R.id.xzukugemoi);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                // Reported after hiding, with the clicked view v, which is the same object as view
                // here.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.ilavgoflga);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.pvxnpmsqjg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.qphqxaewym);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.zejasqdbyv);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as above: each lookup pairs with a listener that hides only that view, so
        // views disappear independently in any click order.
        final View view5 = findViewById(R.id.rpqszikuuu);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.nemqfttsjh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.jageckskrs);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.gomdkfguth);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.kculrbanoz);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.ybamnploxe);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.ttksyiseqn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        GridView gridview = new GridView(this);
        gridview.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.txcxkfnufx), Toast.LENGTH_SHORT).show();
        // Sent last so the span between the pre and post events covers inflation, listener wiring
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same shape: pre event, superclass
        // call, post event, with no other work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pre and post events bracket super.onPause so the monitor can time the framework's own
        // pause work.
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
