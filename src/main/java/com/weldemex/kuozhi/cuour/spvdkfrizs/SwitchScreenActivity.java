/*
 * Inflates a layout holding nineteen tappable views and gives each one the same handler: the
 * tapped view becomes invisible, then the tap is passed to the tracking helper. A short toast is
 * shown at the end of creation. Each lifecycle callback reports a pre event to the monitor
 * singleton, calls super, then reports a post event, so the monitor's events bracket the
 * framework's own work. The methods are final, so subclasses cannot break that order.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchScreenActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Reported before super.onCreate, so the monitor's create window starts before the
        // framework sets up the activity and before the layout exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, because before a layout is set findViewById finds
        // nothing and returns null.
        setContentView(R.layout.layout_xzbetuzkib);

        // Each lookup requires the id to be present in this layout; a null result makes
        // setOnClickListener throw NullPointerException and aborts creation.
        final View view00 = findViewById(R.id.chweoxfrtn);
        view00.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener hides the captured local, which is the same view passed in as v, so
                // the two are interchangeable here.
                view00.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, and only on taps, so a view that is never tapped
                // produces no click event.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view01 = findViewById(R.id.cexjkpydqp);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view01.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view02 = findViewById(R.id.fsfqcncrlu);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view02.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view03 = findViewById(R.id.rpjpaqyhad);
        view03.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's space, so the other views stay where
                // they are after each tap.
                view03.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view04 = findViewById(R.id.snkwtcqrml);
        view04.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view04.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view05 = findViewById(R.id.wxbqnniyve);
        view05.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // An invisible view no longer receives touches, so further taps on its spot never
                // reach this listener.
                view05.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view06 = findViewById(R.id.cvywfvizaj);
        view06.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view06.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view07 = findViewById(R.id.ggkqljlnvr);
        view07.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hidden state is not kept in the instance state; a recreated activity inflates
                // the layout again and every view starts visible.
                view07.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view08 = findViewById(R.id.oouanqmeeu);
        view08.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view08.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view09 = findViewById(R.id.ipklkmftko);
        view09.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view09.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.bleddvctyv);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.iabxpzugpf);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.rkwhehnqdq);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.hxvreotyby);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view14 = findViewById(R.id.fghpmyosui);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view15 = findViewById(R.id.eewlrspaun);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view16 = findViewById(R.id.wrtmeludtp);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view17 = findViewById(R.id.kebhfzvdiv);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view18 is the last of nineteen wired views, view00 through view18; adding another needs
        // a matching id in this layout.
        final View view18 = findViewById(R.id.zodrinjmeg);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Switch mSwitch = new Switch(this);
        mSwitch.setVisibility(View.VISIBLE);

        // Shown on every creation, including recreation, and only after all listeners are
        // attached.
        Toast.makeText(this, getString(R.string.knjtsvsdsj), Toast.LENGTH_SHORT).show();
        // Post-create is reported last, so the monitor's create window covers the whole setup
        // above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
   @Override
   public final void onDestroy() {
       // Pre-destroy comes before super.onDestroy and post-destroy after it, matching the pairing
       // used in every other callback.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
       super.onDestroy();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
   }
   @Override
   public final void onPause() {
       // Paused, resumed, started and stopped all follow the same pre, super, post order.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
       super.onPause();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
   }
   @Override
   public final void onResume() {
       // Keep super.onResume between the pair; a super call placed outside it would leave
       // framework work outside the reported window.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
       super.onResume();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
   }
   @Override
   public final void onStart() {
       // onStart runs before onResume each time the screen becomes visible, so the monitor sees
       // started events before resumed ones.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
       super.onStart();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
   }
   @Override
   public final void onStop() {
       // Stop follows pause when the screen leaves view, and the monitor gets both pairs in that
       // order.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
       super.onStop();
       EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
   }
}
