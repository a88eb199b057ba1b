/*
 * Builds a screen of seventeen views that each turn invisible when tapped and report the tap to
 * CdpAutoTrackHelper. onCreate inflates the layout, looks up each view by id and gives it its own
 * anonymous listener, then shows a short toast. Every lifecycle callback is final and places the
 * superclass call between the matching pre and post hooks of the EnhancedActivityLifeCycleManager
 * singleton, so the monitor sees each stage start and finish in order.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Has no fields. The only per-view state is each view's own visibility, which the listeners reach
 * through the local variables they capture.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate, so the monitor records the start of
        // creation before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without a content view each lookup returns
        // null, and the following setOnClickListener throws.
        setContentView(R.layout.layout_tvlbioolcg);

        // The id must exist in the layout inflated above. A null here fails on the next line with
        // a NullPointerException, which aborts onCreate before the post-created hook is reached.
        View view0 = findViewById(R.id.xxrliyifmz);
        // The anonymous listener captures view0, so view0 must stay effectively final. Inside
        // onClick it is the same object as the v argument.
        view0.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move.
                // Nothing in this class makes the view visible again.
                view0.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden, so the tracker receives the view already
                // in the INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each block from here to view16 repeats the same pattern for another id. To add one, copy
        // a block and give it a new local name, because each listener must capture its own
        // variable.
        View view1 = findViewById(R.id.yjiqwyybjc);
        view1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.jrxjskafoq);
        view2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.fcejaosyus);
        view3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.dyvaqmairk);
        view4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.ophltttpms);
        view5.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.qbuuufnecj);
        view6.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.bwrvhltvfp);
        view7.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.vefvpiwtpm);
        view8.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.xpaqhstonl);
        view9.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.vagowyhjox);
        view10.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.ssxhsvtikl);
        view11.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ppdzgjhoya);
        view12.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.zyovfxidsa);
        view13.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.kypipqjmqe);
        view14.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.zcdhgtjdiu);
        view15.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the seventeen lookups, view0 through view16. Any of them can abort
        // creation if its id is missing from the layout.
        View view16 = findViewById(R.id.hzwanrjvbv);
        view16.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout rl = new RelativeLayout(this);
        rl.setVisibility(View.VISIBLE);
        // Shown only after all listeners are attached. The text comes from a string resource and
        // is displayed for the short toast duration.
        Toast.makeText(this, getString(R.string.aogqzcpvho), Toast.LENGTH_SHORT).show();
        // The post-created hook is the last statement, so it fires only when every lookup and
        // listener setup above has succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * Declared final, like every callback here, so a subclass cannot override it and drop the pre
     * and post monitor hooks.
     */
    @Override
    public final void onDestroy() {
        // Pre-destroyed runs before the framework teardown and post-destroyed runs after it. The
        // monitor can therefore bracket the whole destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause hooks bracket super.onPause in the same pre, super, post order used by every
        // callback in this class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks wrap super.onResume, so the post-resumed call marks the point where the
        // activity is in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks follow the same order. Pre-started fires before the activity becomes
        // visible to the user.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks complete the set. Every lifecycle stage this class overrides reports both
        // its entry and its exit to the monitor.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
