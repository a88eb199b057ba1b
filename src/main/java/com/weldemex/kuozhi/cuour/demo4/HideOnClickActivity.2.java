/*
 * Shows a screen of thirteen views that each hide themselves when tapped, and reports every tap to
 * CdpAutoTrackHelper. onCreate inflates the layout, attaches one anonymous listener per view, then
 * shows a short toast. Every lifecycle callback the class overrides wraps its super call between a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton, so the manager
 * sees the start and end of each phase. All overrides are final, so subclasses cannot change this
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {



    /**
     * The pre-created notification goes out before super.onCreate, and the post-created one only
     * after the layout, listeners and toast are set up, so the manager's window covers the whole
     * creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below: until the layout is set, those lookups
        // return null and setOnClickListener would throw.
        setContentView(R.layout.layout_crzxmvbyon);

        // Each view hides itself when clicked
        findViewById(R.id.fbxxkitxza).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Invisible views stop receiving touches and nothing in this class makes
                // them visible again, so each view's tap is handled once while this activity
                // instance lives.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding and receives the clicked view itself, so the report
                // identifies which of the thirteen views was tapped.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.wwkzhsfcdg).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.ilfarorbin).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.itygnqhxmb).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.vsxspzakiu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.euqipaxjpa).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.nhhywjvpsf).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.qyjoescdsg).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.baxwsjrtfj).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.ujkdsuvjwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.rzdrindraf).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        findViewById(R.id.okzjufsytp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Last of the thirteen identical listeners; any change to the click behaviour has to be
        // repeated in each of them.
        findViewById(R.id.gyojdeupdq).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        Switch switchViewValue0 = new Switch(this);
        switchViewValue0.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, including when the system recreates the activity, since
        // it is not guarded by savedInstanceState.
        Toast.makeText(this, getString(R.string.ywpbxgwnjt), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    /**
     * Pre-destroy is sent before super.onDestroy and post-destroy after it, matching the order
     * used in every other override.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same bracketing for the pause phase; the post notification only fires if super.onPause
     * returns normally.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume counterpart of the pause bracketing above.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start-phase bracketing; pairs with onStop below.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop-phase bracketing; the manager receives pre and post events around the framework's own
     * stop handling.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
