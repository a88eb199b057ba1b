/*
 * An Activity whose layout holds eighteen views that each turn invisible when tapped, and each tap
 * is also passed to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback it overrides
 * (create, start, resume, pause, stop, destroy) follows one order: a pre call on the
 * EnhancedActivityLifeCycleManager singleton, then the superclass method, then the matching post
 * call. This lets the manager see both sides of each framework step. onCreate also builds a
 * DatePicker and shows a short toast from a string resource.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {
    /**
     * Runs once per Activity instance. It is final, so a subclass cannot override it and leave out
     * the monitoring calls around creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager records the start of
        // creation before the framework does its work. The matching post hook is the last
        // statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise those lookups
        // return null and the setOnClickListener calls throw.
        setContentView(R.layout.layout_lpdgzyxubg);

        // Each view hides itself when clicked
        final View view1 = findViewById(R.id.ddspeqxtcy);
        // The listener hides the view through the captured final reference. INVISIBLE keeps the
        // view's space in the layout, unlike GONE, so the other seventeen views do not shift. The
        // hide happens once, because a ViewGroup does not dispatch touches to an invisible child.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is hidden before the tracking call. The view passed to that call is
                // still the same object, now invisible.
                view1.setVisibility(View.INVISIBLE);
                // The argument is the listener's parameter, which for this listener is view1
                // itself.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern as view1. Each of the eighteen blocks differs only in its resource id and
        // captured variable, so adding or removing one does not affect the others.
        final View view2 = findViewById(R.id.qtflncofps);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.eklmkxeylf);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.vjoiqdydrz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.etvpjwgrka);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.zbrkjaxtbb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.iktjbkndaa);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.okyexyciml);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.migsxsuyps);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.uvpsejgnbf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.uwiqghwkbr);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.mqpifggeop);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.zzykeuwqoe);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.wkkaozhohy);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view15 = findViewById(R.id.yzebytolzt);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view16 = findViewById(R.id.cxsdaeynhx);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view17 = findViewById(R.id.ifvbhbpeyq);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The last of the eighteen self-hiding views.
        final View view18 = findViewById(R.id.unpyjzmikk);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        DatePicker datepicker = new DatePicker(this);
        datepicker.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the Activity is recreated, for
        // example after a configuration change such as rotation.
        Toast.makeText(HideOnClickActivity.this, getString(R.string.dcsyjhzria), Toast.LENGTH_SHORT).show();

        // The post-create hook runs after every view has its listener, so setup is complete when
        // the manager is told creation has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }



    /**
     * The pre hook runs before super.onDestroy and the post hook after it, so the manager brackets
     * the framework's teardown. onActivityPostDestroyed is the final call this instance makes to
     * the manager.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Same pre, super, post order. Unlike creation and destruction, the pause pair runs each time
     * the Activity leaves the foreground.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * The resume pair can also run many times per instance, alternating with the pause pair as the
     * Activity moves in and out of the foreground.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }


    /**
     * The start pair wraps super.onStart in the same order. It runs on each transition to visible,
     * before the resume pair.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The stop pair wraps super.onStop the same way. It runs after the pause pair when the
     * Activity is no longer visible.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
