/*
 * Shows a layout of seventeen views and wires each one so that a tap makes it invisible and
 * reports the click to CdpAutoTrackHelper, then shows a short toast at the end of creation. Every
 * lifecycle override (create, start, resume, pause, stop, destroy) wraps its super call in a
 * matching pre and post call on the shared EnhancedActivityLifeCycleManager instance, so that
 * manager sees each stage just before and just after the platform handles it. The views share no
 * state, and each listener touches only the view it was attached to.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, so a subclass cannot reorder or drop the pre, super, post
 * sequence.
 */
public class HideOnTapActivity extends Activity {
    /**
     * Builds the screen in a fixed order: notify pre-create, run the platform onCreate, inflate
     * the layout, attach the listeners, show the toast, and notify post-create last so that post
     * call comes after the finished setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the setOnClickListener call that follows would then throw
        // NullPointerException.
        this.setContentView(R.layout.layout_kbenjgvkfp);

        // Each view hides itself when tapped.
        View view1 = this.findViewById(R.id.kcegmlndnq);
        // The anonymous listener reads view1 from the enclosing method, which Java allows because
        // view1 is never reassigned; v and view1 are the same object here.
        view1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so hiding one
                // view does not shift the others; an invisible view receives no touch events, and
                // nothing in this class makes it visible again.
                view1.setVisibility(View.INVISIBLE);
                // The click is reported only after the view is hidden, and the tapped view itself
                // is passed.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as view1, repeated for each of the remaining ids; a new view needs its own
        // never-reassigned local and a listener of the same form.
        View view2 = this.findViewById(R.id.kgdphfgsmy);
        view2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = this.findViewById(R.id.pzwgqsbsdc);
        view3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = this.findViewById(R.id.zihtgaykdr);
        view4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = this.findViewById(R.id.yptfbpwpah);
        view5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = this.findViewById(R.id.wtokqyyyir);
        view6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = this.findViewById(R.id.fopbzbaocg);
        view7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = this.findViewById(R.id.smeyinskgz);
        view8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = this.findViewById(R.id.shprkzhhmd);
        view9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = this.findViewById(R.id.scjmtiovbk);
        view10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = this.findViewById(R.id.afrgjltsbm);
        view11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = this.findViewById(R.id.obuapdnsrh);
        view12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = this.findViewById(R.id.ysgsffcest);
        view13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = this.findViewById(R.id.yogfwapgex);
        view14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = this.findViewById(R.id.tkuzlpurcn);
        view15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = this.findViewById(R.id.uzmtkbrzdx);
        view16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = this.findViewById(R.id.hkfdbgmzbc);
        view17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ToggleButton toggleButton = new ToggleButton(HideOnTapActivity.this);
        toggleButton.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown on every run of onCreate, with
        // the activity as its context.
        Toast.makeText(HideOnTapActivity.this, getString(R.string.bvuwxijqtz), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    /**
     * Each remaining override has the same shape: pre notification, platform callback, post
     * notification, with no work of its own.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }


    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }


    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


    @Override
    public final void onDestroy() {
        // Pre-destroy is reported while the activity is still intact, before the platform tears it
        // down in super.onDestroy().
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Declared last, but the platform calls it after onStart and before onPause, so source order
     * has no effect on call order.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

}
