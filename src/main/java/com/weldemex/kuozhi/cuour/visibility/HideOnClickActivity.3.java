/*
 * Shows a screen of fifteen views, each of which turns invisible when tapped while keeping its
 * place in the layout. onCreate inflates the layout, looks up each view by id and gives it a
 * listener that hides that same view and then passes the click to the auto-tracking helper. Every
 * lifecycle override wraps its super call between a pre and a post call on the shared lifecycle
 * manager instance, covering create, start, resume, pause, stop and destroy. A short toast appears
 * each time the activity is created.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields, so whether a view is hidden lives only in the view hierarchy; re-inflating the
 * layout, for example when the activity is recreated, shows every view again.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created hook runs before super.onCreate, so the manager is told before the
        // framework restores state or any view exists; bundle is null on a fresh launch and
        // non-null on recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the lookups below, because findViewById searches only the
        // current content view.
        setContentView(R.layout.layout_zkuyhltzye);
        // Each of the fifteen ids must exist in this layout: a missing id makes findViewById
        // return null, and the next setOnClickListener then throws NullPointerException and ends
        // onCreate.
        View view0 = findViewById(R.id.oblyeszfwb);
        view0.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The value 4 is View.INVISIBLE, which stops drawing the view but keeps its
                    // space, so neighbouring views do not move the way they would with GONE.
                    view0.setVisibility(4);
                    // Tracking runs after the hide and receives the listener's argument, which is
                    // the same view as view0 because the listener is attached to it.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        // Same pattern for the second view: each listener captures its own local and hides only
        // that view, so a tap never affects another one.
        View view1 = findViewById(R.id.supccxzskc);
        view1.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view1.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view2 = findViewById(R.id.sqwsadkpjx);
        view2.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view2.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view3 = findViewById(R.id.rwbvmepuyb);
        view3.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view3.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view4 = findViewById(R.id.ariefwmchk);
        view4.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view4.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view5 = findViewById(R.id.limianayce);
        view5.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view5.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view6 = findViewById(R.id.jbcwofrltx);
        view6.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view6.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view7 = findViewById(R.id.epaytehtew);
        view7.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view7.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view8 = findViewById(R.id.xqqeqtumnm);
        view8.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view8.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        // The ids are matched to views only by this code, so reordering these blocks changes
        // nothing on screen.
        View view9 = findViewById(R.id.seynvpbcdm);
        view9.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view9.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view10 = findViewById(R.id.vmapbxjfkm);
        view10.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view10.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view11 = findViewById(R.id.wzsfmslmre);
        view11.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view11.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view12 = findViewById(R.id.fxgucykvxo);
        view12.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view12.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view13 = findViewById(R.id.cjpytcadmp);
        view13.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view13.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        View view14 = findViewById(R.id.wcvhmlahoo);
        view14.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view14.setVisibility(4);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            new TableLayout(this).setVisibility(View.VISIBLE);
            // The text comes from a string resource, so it follows the device locale; it is shown
            // once per onCreate, including after recreation.
            Toast.makeText(this, getString(R.string.kcndssfchg), Toast.LENGTH_SHORT).show();
            // The post-created hook comes last, so the manager is notified only after every
            // listener has been attached.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
        }

        @Override
        public final void onDestroy() {
            // Pre-destroy is sent while the activity is still intact, and post-destroy only after
            // super.onDestroy has returned.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        }

        @Override
        public final void onPause() {
            // The same before-and-after ordering applies to pausing, so the manager can tell the
            // start of the step from its end.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
        }

        @Override
        public final void onResume() {
            // The pre and post resume calls bracket the moment the activity returns to the
            // foreground.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
        }

        @Override
        public final void onStart() {
            // The pre and post start calls bracket the activity becoming visible.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
        }

    @Override
    public final void onStop() {
        // The pre and post stop calls bracket the activity leaving the screen, after which
        // onDestroy or onStart may follow.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
