/*
 * Inflates one layout, gives fourteen of its views a click listener that makes the tapped view
 * invisible and then reports the click to an auto-tracking helper, and shows a short toast at the
 * end of setup. Every lifecycle callback is wrapped so a lifecycle manager singleton is notified
 * before the superclass call and again after it. The views share no state, and each listener acts
 * only on the view passed to its click. Nothing in this class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击隐藏控件
 */
public class HideOnClickActivity3 extends Activity {

    /**
     * The pre-create hook runs before super.onCreate and the post-create hook runs after all
     * listeners and the toast, so the two calls bracket the whole setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below. Each ID must exist in this
        // layout, because findViewById otherwise returns null and the setOnClickListener call that
        // follows throws NullPointerException.
        setContentView(R.layout.layout_uhpggxpmvq);

        // One local is reused for every lookup. Because it is reassigned, it is not effectively
        // final, so the anonymous listeners cannot capture it and use their own click parameter
        // instead.
        View view;

        view = findViewById(R.id.bzvdwybcqm);
        // The listener's parameter shadows the outer local, so the view that gets hidden is the
        // one clicked, even though the local later points at other views.
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        // INVISIBLE keeps the view's layout space, so neighbouring
                                        // views do not shift, whereas GONE would collapse it. An
                                        // invisible view no longer receives taps, so this handler
                                        // fires at most once per view by touch.
                                        view.setVisibility(View.INVISIBLE);
                                        // Tracking runs after the visibility change, so the helper
                                        // receives a view that is already invisible.
                                        CdpAutoTrackHelper.trackViewOnClick(view);

                                    }
                                }
        );


        // This block repeats the hide-and-track pattern, and each later block differs only in the
        // resource ID it looks up.
        view = findViewById(R.id.wlvtnfikau);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );


        view = findViewById(R.id.dtdwhpkvoy);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.qhqzgctvjy);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.aayfzxjyhr);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.iczxhslyvo);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.nawxfxydlj);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.qhsmkmxcka);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.kacpxmcndj);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.rxtongxhir);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );
        // A listener added here or removed from this run does not affect the others, since no
        // block reads any view but its own.
        view = findViewById(R.id.soomjzeavj);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );
        view = findViewById(R.id.anpponfsuf);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        view = findViewById(R.id.wrhbsnfzlk);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        // This is the last of the fourteen hide-and-track listeners. A new view added to the
        // layout only reacts to clicks if it gets a block like this one.
        view = findViewById(R.id.tpwtojcegf);
        view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        view.setVisibility(View.INVISIBLE);
                                        CdpAutoTrackHelper.trackViewOnClick(view);
                                    }
                                }
        );

        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // The text comes from a string resource and is shown on every onCreate. A configuration
        // change that recreates the activity therefore shows it again, and the re-inflated layout
        // brings hidden views back to their layout-defined visibility.
        Toast.makeText(this, getString(R.string.cghbltuuyz), Toast.LENGTH_SHORT).show();

        // This hook is called last so the manager treats creation as finished only after every
        // listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining callback follows one rule: notify the manager's pre-hook, call the
     * superclass, then call its post-hook. Keep the superclass call between the two hooks so each
     * pair brackets the framework's own work.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Declaring these callbacks final stops a subclass from overriding one and skipping the
     * manager notifications around it.
     */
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
        // The post-destroy hook is the last call this class makes on the manager for this activity
        // instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
