/*
 * Sets up a screen in which each of nine views becomes invisible when tapped, and each tap is
 * reported to an auto-tracking helper. onCreate inflates the layout first. It then looks up each
 * view by id and gives it an anonymous listener that hides that same view. After the wiring it
 * builds a ProgressBar in code and shows a short toast from a string resource. Every lifecycle
 * callback is wrapped in pre and post notices to the lifecycle manager, with the framework call in
 * between.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop the manager notices that wrap each
 * super call.
 */
public class ProgressHideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notice comes before super.onCreate and the post notice is the last statement, so
        // the span they mark covers framework setup, layout inflation, listener wiring and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call. Without the inflated layout each lookup
        // returns null, and the first setOnClickListener throws a NullPointerException. The same
        // crash happens if this layout lacks any of the nine ids.
        setContentView(R.layout.layout_cmsfasjwcw);

        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.douffkzuys);
        // The listener captures the effectively final local view1, so it always hides this exact
        // view. INVISIBLE keeps the view's layout space, so its neighbours do not shift. Nothing
        // in this class makes the view visible again.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                
                // Reporting comes after hiding, so the helper receives v with its visibility
                // already set to INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.tzvgqmmnkj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.cjxjgkvvdv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.pacefoukaa);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.qpzwpzmfnk);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.zrdisgefol);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.emcwqcguee);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.ezrbebvqiu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The ninth and last view follows the same pattern. Each further view needs its own id in
        // the layout and its own copy of this block.
        View view9 = findViewById(R.id.qtdpekschp);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // getString resolves the resource for the current locale. The toast is shown on every
        // onCreate, so it appears again whenever the activity is recreated, for example after a
        // configuration change.
        String message = getString(R.string.lxczgnhxal);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // This stays the final statement so the post-create notice fires only after every view is
        // wired and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Teardown uses the same wrapping: pre notice, framework onDestroy, post notice. Moving the
     * super call would take the framework step outside the marked span.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Each callback fetches the manager through getInstance rather than keeping it in a field, so
     * the activity holds no reference to it between callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is wrapped the same way, pre notice before super and post notice after.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start uses the same pre, super, post order as every other override here.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop closes the visible phase with the same wrapping, so every framework callback in this
     * class sits between its own pre and post notice.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
