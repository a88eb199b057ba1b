/*
 * Builds a screen from a layout resource and wires fifteen of its views so that clicking one makes
 * that view invisible and then reports the click through CdpAutoTrackHelper. After the wiring, it
 * creates a DatePicker, sets it visible, and shows a short toast taken from a string resource.
 * Every lifecycle callback it overrides places the superclass call between a matching pre and post
 * call on the EnhancedActivityLifeCycleManager singleton, so that monitor sees each phase begin
 * and end in order. The listeners share no state beyond the activity's own view tree.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows a layout whose views hide themselves when clicked.
 */
public class DatePickerActivity extends Activity {
    /**
     * The pre-created hook runs before super.onCreate and the post-created hook is the last
     * statement, so the monitor brackets the layout inflation, the listener wiring and the toast.
     * If any step in between throws, the post-created call is never reached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call. Otherwise the lookups return
        // null and the setOnClickListener calls that follow throw a NullPointerException.
        setContentView(R.layout.layout_jxtaecossp);
        // Each view is held in its own final local, so its anonymous listener hides exactly that
        // view. INVISIBLE keeps the view's layout space, so neighbouring views do not shift, and
        // nothing in this class makes a hidden view visible again.
        final View view0 = findViewById(R.id.crqorelxsz);
        view0.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                // Visibility changes before the tracking call, so trackViewOnClick receives a view
                // that is already invisible.
                view0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.kkryybjfgm);
        view1.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.uigblhuvne);
        view2.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.iuyeccdjhh);
        view3.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.jcjvcxcnka);
        view4.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.gpqrbfipfu);
        view5.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-then-track pattern repeats for every remaining id. Adding a view means
        // adding the lookup, the final local and the listener together.
        final View view6 = findViewById(R.id.alddwxktag);
        view6.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.ldvjovmrpo);
        view7.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.kpmiyguifv);
        view8.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.blamzkwbhd);
        view9.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.mtmerolrqg);
        view10.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.dlxmvuvnzp);
        view11.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.ulahdzfstg);
        view12.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view13 = findViewById(R.id.uqdidwpong);
        view13.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This is the fifteenth and last clickable view, and its listener uses the same order as
        // the others.
        final View view14 = findViewById(R.id.zwiwznmydd);
        view14.setOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view15 = new DatePicker(this);
        view15.setVisibility(View.VISIBLE);
        // The toast is shown once per onCreate, so it appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(this, this.getString(R.string.cawnqvfyty), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destruction uses the same bracketing: the pre hook runs before super.onDestroy and the post
     * hook runs after it returns.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause is bracketed the same way, and the post hook runs only after the superclass pause
     * completes.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume hooks surround super.onResume, so the monitor records the points just before and just
     * after the activity starts interacting with the user.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start hooks surround super.onStart in the same pre, super, post order.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop hooks surround super.onStop, keeping the superclass call between the two, which matches
     * the order every other callback here uses.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
