/*
 * Shows a screen of sixteen views that each hide themselves when tapped, and reports every such
 * tap by passing the view to CdpAutoTrackHelper.trackViewOnClick. onCreate inflates the layout,
 * looks up each view by id and attaches its own anonymous click listener, then shows a short
 * toast. Every lifecycle override calls a pre hook on the shared EnhancedActivityLifeCycleManager
 * singleton, then the super method, then a post hook, in that order.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot replace them and skip the pre and post
 * notifications around each super call.
 */
public class ClickHideActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager is notified ahead of the framework's own
        // creation work; savedInstanceState is null on a fresh launch and is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must come before any findViewById call; without the inflated layout every lookup below
        // would return null and the following setOnClickListener would throw a
        // NullPointerException.
        setContentView(R.layout.layout_onqlkcqdwj);
        // Each lookup assumes the id exists in this layout; an id missing from the layout gives
        // null and crashes onCreate at the next line.
        View ghyopcsmsx = findViewById(R.id.ghyopcsmsx);
        ghyopcsmsx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift when it disappears, and a hidden view no longer receives taps, so nothing
                // in this screen reports it a second time.
                v.setVisibility(View.INVISIBLE);
                // Runs after the view is hidden, so the tracker receives a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Same hide-then-track listener as the first view; each of the sixteen views gets its own
        // listener instance, and none of them changes any other view.
        View gsrqafbjvk = findViewById(R.id.gsrqafbjvk);
        gsrqafbjvk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View ykwkguzhcr = findViewById(R.id.ykwkguzhcr);
        ykwkguzhcr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View mimwtwirwh = findViewById(R.id.mimwtwirwh);
        mimwtwirwh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View xctehvxbhf = findViewById(R.id.xctehvxbhf);
        xctehvxbhf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View wbmyanjfak = findViewById(R.id.wbmyanjfak);
        wbmyanjfak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View fqifgimlyv = findViewById(R.id.fqifgimlyv);
        fqifgimlyv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View lfkdlcyhhb = findViewById(R.id.lfkdlcyhhb);
        lfkdlcyhhb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View mmtbifwlrg = findViewById(R.id.mmtbifwlrg);
        mmtbifwlrg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View dvrtylqobv = findViewById(R.id.dvrtylqobv);
        dvrtylqobv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View skppuamcju = findViewById(R.id.skppuamcju);
        skppuamcju.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View oqfuaeozxt = findViewById(R.id.oqfuaeozxt);
        oqfuaeozxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View aaoowwnzhm = findViewById(R.id.aaoowwnzhm);
        aaoowwnzhm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View defnokudky = findViewById(R.id.defnokudky);
        defnokudky.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View dkmgjpvevr = findViewById(R.id.dkmgjpvevr);
        dkmgjpvevr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Last of the sixteen views; adding another needs a matching id in the layout and a copy
        // of this lookup-and-listener block.
        View pxxygsazmx = findViewById(R.id.pxxygsazmx);
        pxxygsazmx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });


        // The layout is created but never attached to the view hierarchy.
        new TableLayout(this).setVisibility(View.VISIBLE);


        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.fzyzrllbfv), Toast.LENGTH_SHORT).show();

        // Called only after the layout, all listeners and the toast are set up, so the post hook
        // sees the fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre hook, super call, post hook: the same three-step order used by every lifecycle
        // override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks wrap super.onPause so the manager can observe both sides of the
        // transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume notifications bracket super.onResume in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start notifications follow the same bracketing; moving the super call outside the hooks
        // would change what each hook observes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop notifications end the bracketed set; onDestroy may follow if the activity finishes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
