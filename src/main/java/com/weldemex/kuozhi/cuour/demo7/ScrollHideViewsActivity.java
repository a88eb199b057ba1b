/*
 * Builds a screen in which each of sixteen views becomes invisible when tapped, and each tap is
 * reported to an auto-tracking helper. onCreate inflates the layout, then looks up the views by id
 * one after another. Each view gets an anonymous listener that hides only that view. Once all are
 * wired, the method creates a ScrollView in code, shows a short toast from a string resource, and
 * sends the closing creation notice. Every lifecycle callback calls the lifecycle manager before
 * and after its super call, so the manager sees both edges of each framework step.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, which keeps the notice-super-notice order fixed for any
 * subclass.
 */
public class ScrollHideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must come before super.onCreate. Its matching post notice is the
        // last line of this method, so the marked span covers the framework's own creation work as
        // well as all the wiring below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the sixteen lookups. Otherwise findViewById returns
        // null and the first setOnClickListener fails with a NullPointerException. A missing id in
        // this layout fails the same way at creation.
        setContentView(R.layout.layout_efzbkfackf);

        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.lzxhgmgvsc);
        // Because view1 is an effectively final local, the anonymous class can capture it, so the
        // listener hides this view rather than whatever view another block looked up.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so tapping one view
                // never shifts the positions of the others. This class has no code that restores
                // visibility.
                view1.setVisibility(View.INVISIBLE);
                
                // The click is tracked after the visibility change, so the helper sees the view in
                // its hidden state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second through sixteenth blocks repeat the first with their own id and local. A
        // mistyped local inside a listener would hide a different view than the one tapped.
        View view2 = findViewById(R.id.qkmzxiiunk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.xegcvxyfvn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.pibswixsap);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.xwkmmdqbct);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.kyjwlzvvyp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.ndvvixwecm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.cuyozvnhzv);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.vgduwkbrvu);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // From the tenth view on, the pattern is unchanged. The blocks have no shared list or
        // loop, so adding or removing a view means editing both the layout and this method.
        View view10 = findViewById(R.id.uovdydjvdl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.rkifqqzofc);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.zsqfebewbd);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.diulnambdt);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.dcnhhyxwaq);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.zwvsnmivui);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the sixteenth and last view. Wiring is finished after this block, before the
        // ScrollView and toast steps.
        View view16 = findViewById(R.id.fzsdgaxrrr);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // The message comes from a string resource, so it follows the device locale. The toast is
        // raised on every onCreate, including each recreation after a configuration change,
        // because nothing checks savedInstanceState.
        String message = getString(R.string.nnahknekep);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Placing the post-create notice last means it fires only after all sixteen listeners are
        // attached and the toast has been queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destruction follows the same wrapping: pre notice, framework onDestroy, then post notice.
     * The post notice therefore runs after the framework has finished its own teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * The manager is fetched with getInstance in every call rather than stored in a field, so this
     * class keeps no state of its own between callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is wrapped like the rest. Taps normally reach the listeners only after the activity
     * is resumed, so both resume notices come before the first tracked click.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start uses the same pre, super, post order as the other overrides.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop is the last wrapped callback before destruction, using the same pre, super, post order.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
