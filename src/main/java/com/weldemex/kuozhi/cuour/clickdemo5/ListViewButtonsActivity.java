/*
 * Shows a screen of fourteen buttons. Clicking a button hides it and then reports the click to a
 * tracking helper. onCreate inflates the layout, looks up each button by resource id, gives each
 * one its own listener, and then shows a short toast from a string resource. Every lifecycle
 * override wraps its call to super between a pre and a post notification sent to a shared
 * lifecycle monitor singleton. All of these overrides are final, so a subclass cannot break that
 * pairing.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ListViewButtonsActivity extends Activity {

    /**
     * Layout setup runs between the monitor's pre-created and post-created notifications, so the
     * time between those two calls includes inflation, listener wiring and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
                // The pre notification comes before super.onCreate and receives the same
                // saved-state bundle that super gets.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflation must happen before any findViewById call. Each id looked up below must exist
        // in this layout; if one is missing, findViewById returns null and the following
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_ahviyjmltc);
        // Each button hides itself when clicked.
        View firstButton = findViewById(R.id.yuaptwbwny);
        // The anonymous listener captures firstButton, which Java allows because the local is
        // never reassigned. Because the listener is attached only to firstButton, the captured
        // view and the clicked view v are the same object.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's space in the layout, so the other buttons do not
                // move. Nothing in this class makes a button visible again.
                firstButton.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives the clicked view v.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through fourteenth buttons repeat the same pattern with their own ids. Each
        // listener touches only its own button, so clicks are independent and can happen in any
        // order.
        View secondButton = findViewById(R.id.iylmjelfzr);
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdButton = findViewById(R.id.ogsxkpgxdj);
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthButton = findViewById(R.id.dckcogltgw);
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthButton = findViewById(R.id.vvizhopcsm);
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthButton = findViewById(R.id.fwtmjzkisz);
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhButton = findViewById(R.id.smmeakmeob);
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthButton = findViewById(R.id.ogrlcwxufm);
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthButton = findViewById(R.id.wrfktpnfrx);
        ninthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthButton = findViewById(R.id.inuvbsihaj);
        tenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhButton = findViewById(R.id.ididvgrnhl);
        eleventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthButton = findViewById(R.id.vignuuysrz);
        twelfthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthButton = findViewById(R.id.yhtxbtxvad);
        thirteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthButton = findViewById(R.id.rfmjtjhgnv);
        fourteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
        // The toast is shown during onCreate, so it appears as the screen opens. Its text is
        // resolved from a string resource for the current configuration.
        Toast.makeText(this, getString(R.string.liurzvcnzk), Toast.LENGTH_SHORT).show();
                // The post-created notification is the last step, after every listener is attached
                // and the toast is shown.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

        /**
         * Marking this and the other lifecycle overrides final stops subclasses from overriding
         * them, and so from skipping the monitor calls.
         */
        @Override
        public final void onDestroy() {
                // Every lifecycle method here uses the same order: pre notification, then super,
                // then post notification. The post call runs only if super returns normally.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
                super.onDestroy();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        }

        /**
         * Pausing follows the same pre, super, post order. The monitor is fetched through
         * getInstance on each call instead of being kept in a field.
         */
        @Override
        public final void onPause() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
                super.onPause();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
        }

        /**
         * The resume notifications bracket super.onResume exactly as the pause notifications
         * bracket super.onPause.
         */
        @Override
        public final void onResume() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
                super.onResume();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
        }

        /**
         * The start notifications bracket super.onStart in the same pre, super, post order.
         */
        @Override
        public final void onStart() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
                super.onStart();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
        }

        /**
         * The stop notifications bracket super.onStop. Together with onStart, they mark when this
         * screen stops being visible.
         */
        @Override
        public final void onStop() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
                super.onStop();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        }
}
