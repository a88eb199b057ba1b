/*
 * Builds a screen of ten tappable views, each of which hides itself on a click and then passes the
 * click to CdpAutoTrackHelper. onCreate inflates the layout, binds one anonymous listener per view
 * by id, and shows a short toast. Each lifecycle callback sends EnhancedActivityLifeCycleManager a
 * notice immediately before and after the super call, and those callbacks are final.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields, so the ten views' visibility is the whole of the screen's state.
 */
public class HideTenViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Placed ahead of super.onCreate so the manager sees creation begin before the platform
        // does any work; savedInstanceState is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before any lookup below; a fresh inflation on each onCreate means a recreated
        // activity starts with all ten views as the layout defines them.
        setContentView(R.layout.layout_ptgsekbbsw);

        // Each view hides itself when it is tapped.
        View view1 = findViewById(R.id.krwwhltdto);
        // If any of the ten ids is missing from layout_ptgsekbbsw, findViewById returns null and
        // this call throws a NullPointerException while the activity is being created.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE leaves the view's space reserved, so the remaining
                // views keep their positions.
                view1.setVisibility(View.INVISIBLE);
                // Tracking follows the hide step, so the view is already invisible even if this
                // call throws.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view2 = findViewById(R.id.ajhvblnznz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view3 = findViewById(R.id.czcnesmgnj);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view4 = findViewById(R.id.ysmjukwxfp);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view5 = findViewById(R.id.ojxyaojfaj);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // None of the listeners makes its view visible again, and a hidden view no longer receives
        // taps from its parent.
        View view6 = findViewById(R.id.sdmqjkilxl);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view7 = findViewById(R.id.lkhmvmoeyu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view8 = findViewById(R.id.dtnfirmext);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view9 = findViewById(R.id.qyjvjcflrc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View view10 = findViewById(R.id.dkyrrxpqhp);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);

        // Shown once per onCreate, so it appears again whenever the activity is recreated.
        Toast toast = Toast.makeText(this, getString(R.string.ahaidpdqsr), Toast.LENGTH_SHORT);
        toast.show();

        // Kept as the final step so the post-create notice comes after the layout, the ten
        // listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The same bracketing applies to destroy, pause, resume, start and stop: pre-hook, super
        // call, post-hook, in that order.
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
