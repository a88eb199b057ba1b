/*
 * Shows a layout of ten views that each become invisible when tapped, and brackets every lifecycle
 * callback with pre and post notifications to EnhancedActivityLifeCycleManager. In onCreate each
 * view is found by id and given a dedicated listener that keeps a reference to it. On a click the
 * listener hides that view, then passes the click to CdpAutoTrackHelper. A short toast is then
 * shown and the post-create notification fires, after the content view and all listeners are in
 * place.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Lifecycle methods are declared final, which keeps the hook pairing fixed for any subclass.
 */
public class HideOnClickListActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The manager is notified before super.onCreate, so its pre-create view of the activity
        // precedes any state restoration. The bundle is forwarded as received and may be null on a
        // first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id requested below has to be present in this layout. A missing one makes
        // findViewById return null and the chained setOnClickListener fail with a
        // NullPointerException.
        setContentView(R.layout.layout_aunjuocmug);

        View firstView = findViewById(R.id.ouztcpciye);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Per-listener field holding the view this listener hides. The initializer block below
            // fills it from the captured local when the listener is constructed.
            View view;

            {
                this.view = firstView;
            }

            public final void onClick(View view2) {
                // Hiding uses INVISIBLE rather than GONE, so the layout keeps the view's space and
                // nothing around it moves. Once hidden the view gets no further touches, and this
                // class never restores it.
                this.view.setVisibility(View.INVISIBLE);
                // Reporting follows the hide. The argument is the view the framework passed to
                // onClick, which matches the stored view since each listener sits on the view it
                // hides.
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View secondView = findViewById(R.id.dmngoevlcz);
        secondView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = secondView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View thirdView = findViewById(R.id.jxgpucsbzn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = thirdView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View fourthView = findViewById(R.id.aejdnkcmjv);
        fourthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = fourthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View fifthView = findViewById(R.id.hcjijedwlf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = fifthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View sixthView = findViewById(R.id.npuemfcbuo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = sixthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View seventhView = findViewById(R.id.cahbubfyki);
        seventhView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = seventhView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View eighthView = findViewById(R.id.ovzcktlzop);
        eighthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = eighthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        View ninthView = findViewById(R.id.azsqvpgfsf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = ninthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });
        // The last of the ten listeners repeats the same pattern, so a change to the hiding or
        // tracking order has to be made in all ten.
        View tenthView = findViewById(R.id.aecijapduv);
        tenthView.setOnClickListener(new View.OnClickListener() {
            View view;

            {
                this.view = tenthView;
            }

            public final void onClick(View view2) {
                this.view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }

        });

        ListView listView1 = new ListView(this);
        listView1.setVisibility(View.VISIBLE);
        // Because this runs inside onCreate, the toast reappears whenever the activity is
        // recreated, for example after rotation.
        Toast.makeText(this, getString(R.string.uugpddusht), Toast.LENGTH_SHORT).show();
        // Sent only after the layout and every listener are set up, so the post-create
        // notification reflects a fully initialised screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destruction is bracketed like creation, with the framework's onDestroy running between
        // the two hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // As with every other callback here, the resume hooks bracket super.onResume, keeping the
        // manager's pre and post events ordered around the framework call.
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
