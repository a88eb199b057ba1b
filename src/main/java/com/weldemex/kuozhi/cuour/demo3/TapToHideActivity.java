/*
 * An Android screen whose views are each hidden the first time they are tapped, with every tap
 * also passed to a click-tracking helper. onCreate inflates the layout, finds eighteen views by ID
 * and gives each its own listener that hides that view. It also shows a short message. Every
 * lifecycle callback wraps its super call in a pre and a post notification to a shared lifecycle
 * manager singleton, so an outside monitor sees when each framework step starts and ends.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, so a subclass cannot override one and drop its pair of
 * monitor notifications.
 */
public class TapToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Sent before super.onCreate so the monitor's creation window starts before the framework
        // runs its own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Every ID looked up below must exist in this layout. findViewById returns null for a
        // missing one, and the setOnClickListener call that follows would then throw and abort
        // onCreate.
        setContentView(R.layout.layout_fueyvylxan);
        // Each block repeats one pattern: the view is kept in a final local so its anonymous
        // listener can refer to it, and the listener changes only that one view.
        final View view1 =  findViewById(R.id.xjtahlitxi);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // 4 is View.INVISIBLE. The view stays in the layout and keeps its space, so the
                // other views do not shift. Invisible views do not receive touches, so each
                // listener runs at most once per view. Nothing in this class makes a view visible
                // again, but a recreated activity inflates fresh, visible views.
                view1.setVisibility(4);
                // Called after hiding, with v being the same view the listener was set on, so each
                // tap is reported once.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // Same pattern as above for a second view; the remaining blocks differ only in the view
        // ID.
        final View view2 =  findViewById(R.id.xyvjggsvlt);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view2.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view3 =  findViewById(R.id.icnurdbmbm);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view3.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view4 =  findViewById(R.id.oztrlsljbd);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view4.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view5 =  findViewById(R.id.lovoutejpp);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view5.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view6 =  findViewById(R.id.emzfzxrsrs);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view6.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view7 =  findViewById(R.id.hvfxnoqfgp);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view7.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view8 =  findViewById(R.id.cgqcljgqke);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view8.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view9 =  findViewById(R.id.inaszyfunz);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view9.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view10 =  findViewById(R.id.mpqezloimo);
        view10.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view10.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view11 =  findViewById(R.id.ccwxeqnfgz);
        view11.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view11.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view12 =  findViewById(R.id.fgtfxpjaym);
        view12.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view12.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view13 =  findViewById(R.id.jeesaourlt);
        view13.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view13.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view14 =  findViewById(R.id.vrlpphwbsq);
        view14.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view14.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view15 =  findViewById(R.id.sftcwaqnid);
        view15.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view15.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view16 =  findViewById(R.id.oukvebceek);
        view16.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view16.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view17 =  findViewById(R.id.civqliayuu);
        view17.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The order inside each listener is fixed: hide the view first, then report the
                // click.
                view17.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        final View view18 =  findViewById(R.id.orodkovtqj);
        view18.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                view18.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // The message appears on every creation, including recreation
        // after a configuration change such as rotation.
        Toast.makeText(this, getString(R.string.jelfkocnnl), Toast.LENGTH_SHORT).show();
        // Sent last, after inflation, all eighteen listeners and the message, so the measured
        // creation span covers all of that setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    
    /**
     * Pre is sent before super and post after it, the same bracketing used by every other
     * lifecycle method here.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Sent after super.onDestroy has finished, so it marks the real end of destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * Paired with onResume below: each pause and resume pair is reported around the framework's
     * own handling.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    /**
     * The post notification comes after super.onResume, so the monitor sees the screen as resumed
     * only once the framework has finished resuming it.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * onStart and onStop use the same pre and post pairing, so the monitor can time how long each
     * visibility change takes.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * Pre is sent before super.onStop and post after it, matching every other callback.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
