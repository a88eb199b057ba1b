/*
 * Inflates a layout in which twelve views each turn INVISIBLE on their first tap and then pass the
 * tapped view to CdpAutoTrackHelper. The overridden lifecycle callbacks bracket their super calls
 * with paired pre and post calls on the EnhancedActivityLifeCycleManager singleton. In each pair
 * the pre call comes first, then the framework work, then the post call. onCreate wires all twelve
 * listeners and shows a short Toast before its closing post-created call. Because the callbacks
 * are final, subclasses inherit this ordering unchanged.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ProgressBarClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        {
            // Notifying the manager before super.onCreate lets it observe creation before the
            // framework's own work runs. Omitting super.onCreate would make the platform throw.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);

        }
        // findViewById below searches this inflated layout, so the layout must be set first. Each
        // id must be present in it, or the lookup returns null and the listener assignment fails.
        setContentView(R.layout.layout_kympsaekno);

        View view = findViewById(R.id.ndgbjvgaqe);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // The listener hides the captured local rather than v, but both refer to the same
                // view. INVISIBLE leaves the view's space reserved, so the rest of the layout does
                // not move.
                view.setVisibility(View.INVISIBLE);

                // Tracking happens after hiding, so the tracker sees the view already in its
                // INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Eleven more views get an identical listener, differing only in id and captured variable.
        // Any change to the behaviour has to be repeated in every copy.
        View view2 = findViewById(R.id.yjtvprscwd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.jgmiruslcp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.joeljxsvdk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.lakhnwkhrn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.cqmkmlynjg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.klhfzorirs);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.qvxlitpppm);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.clzdtvrqml);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.cdkhiyobuf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view10.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.eiqmuakbpj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view11.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.uxjokqodzs);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                view12.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = new ProgressBar(this);
        view14.setVisibility(View.VISIBLE);

        // The Toast appears once all listeners are attached. A missing string id makes getString
        // throw a resource exception before the post-created hook can run.
        Toast.makeText(this, getString(R.string.duafuwyflf), Toast.LENGTH_SHORT).show();
        {
            // The post-created hook comes last, so the manager is notified only after the layout
            // and listeners are fully set up.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

        }
    }

    /**
     * Destruction is reported around super.onDestroy, so the post call reflects a completed
     * teardown.
     */
    @Override
    public final void onDestroy() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

        }
    }

    /**
     * The remaining callbacks each use the pre, super, post order. Keeping that order lets the
     * manager pair each pre call with the matching post call for the same transition.
     */
    @Override
    public final void onPause() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

        }
    }

    @Override
    public final void onResume() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

        }
    }

    @Override
    public final void onStart() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

        }
    }

    @Override
    public final void onStop() {
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();

        }
        {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

        }
    }

}
