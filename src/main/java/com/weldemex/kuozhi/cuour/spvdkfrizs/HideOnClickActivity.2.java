/*
 * Shows a screen built from layout_umkfoukvjx in which each of eighteen views hides itself when
 * tapped and reports the tap to CdpAutoTrackHelper. onCreate inflates the layout, gives each view
 * its own anonymous listener, creates a Switch and shows a short toast from a string resource.
 * Each listener holds its own local view, makes it invisible, then passes the tapped view to the
 * tracker. Every lifecycle override, onCreate included, calls the EnhancedActivityLifeCycleManager
 * singleton first, before super, and again as its last step, so that manager sees each stage as a
 * pre and post pair.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the manager is told before the
        // framework restores any saved state from bundle; bundle may be null on a fresh start and
        // is passed on as is.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below; every one of the eighteen ids
        // must exist in this layout, or findViewById returns null and the following
        // setOnClickListener throws.
        setContentView(R.layout.layout_umkfoukvjx);
        // Each of these views turns invisible when it is tapped.
        View view1 = findViewById(R.id.ohbhxewnvd);
        // The listener reads the captured local view1 rather than its parameter; since it is
        // registered on view1, both refer to the same view when it fires.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Visibility 4 is View.INVISIBLE, so the view stops drawing but keeps its space
                // and the other views do not shift; setting it again on an already hidden view
                // changes nothing.
                view1.setVisibility(4);
                // Tracking runs after the view is hidden, with the view that received the click.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern repeats for each remaining view: find, register a listener that hides
        // that same view, then track the click.
        View view2 = findViewById(R.id.rovgisasbv);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.pwpnizngfl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.jvzzvkyufx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.pjqjhhagke);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.apmqmjowel);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.smyrikubea);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.xkneijekap);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.pwgvstqnmb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.cmocyguglp);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view10.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.cyzxplqnch);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view11.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view12 = findViewById(R.id.lpmldrexjd);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view12.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view13 = findViewById(R.id.dslywjhxob);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view13.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view14 = findViewById(R.id.zrzgrhgwuf);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view14.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view15 = findViewById(R.id.nsbhuptgea);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view15.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view16 = findViewById(R.id.irfpowvjpb);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view16.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view17 = findViewById(R.id.xfutuwqxmi);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view17.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view18 = findViewById(R.id.qnynetjllu);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view18.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Visibility 0 is View.VISIBLE.
        new Switch(this).setVisibility(0);
        // Duration 0 is Toast.LENGTH_SHORT; the message text comes from the string resource
        // evmcgxodrv, looked up through getString.
        Toast.makeText(this, getString(R.string.evmcgxodrv), 0).show();
        // The post-create hook comes only after the layout, all eighteen listeners and the toast
        // are set up, so the manager's pre and post calls bracket the whole of that setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy hook runs before super.onDestroy, while the activity is still fully
        // intact, and the post hook runs once the framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause follows the same bracket: manager first, then the framework, then the manager
        // again.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way, so the post hook fires only after super.onResume has
        // returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start uses the same pre, super, post order as the other stages.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop keeps that order too; moving a manager call to the other side of super would change
        // what it sees about this stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
