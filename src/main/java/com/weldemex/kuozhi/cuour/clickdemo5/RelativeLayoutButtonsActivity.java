/*
 * Shows a screen of eleven buttons loaded from its own layout. Clicking a button hides it and then
 * reports the click to a tracking helper. onCreate inflates the layout, wires one listener per
 * button id and shows a short toast from a string resource. All of this happens between the
 * monitor's pre-created and post-created notifications. Every other lifecycle override is final
 * and calls super between a pre and a post notification to the same lifecycle monitor singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class RelativeLayoutButtonsActivity extends Activity {

    /**
     * The creation work runs between two monitor notifications, so the time between them includes
     * inflation, all eleven lookups and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
                // The pre notification is sent before super.onCreate and receives the same
                // saved-state bundle.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This layout must be set before the lookups below. A missing id makes findViewById return
        // null, and the next setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_pvzenkxuaw);
        // Each button hides itself when clicked.
        View firstButton = findViewById(R.id.bjdcwndedo);
        // The listener closes over firstButton, which stays effectively final because it is never
        // reassigned. That is what lets the anonymous class refer to it.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the button but keeps its space, so the other buttons keep their
                // positions.
                firstButton.setVisibility(View.INVISIBLE);
                // The click is reported after the button is hidden, and the helper receives the
                // view that was clicked.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through eleventh buttons follow the same pattern, each with its own id and
        // its own listener. Hiding one button does not affect the others.
        View secondButton = findViewById(R.id.ncirnpoorm);
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdButton = findViewById(R.id.yywshufjsh);
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthButton = findViewById(R.id.qrktvstdxj);
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthButton = findViewById(R.id.bhvegipkhv);
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthButton = findViewById(R.id.mpevujwiqb);
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhButton = findViewById(R.id.qrypxtofhe);
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthButton = findViewById(R.id.zexojuewho);
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthButton = findViewById(R.id.hsecehivfr);
        ninthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthButton = findViewById(R.id.ahzqvxbzkk);
        tenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhButton = findViewById(R.id.miermrwyul);
        eleventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhButton.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown while the screen is being
        // created.
        Toast.makeText(this, getString(R.string.ytnemnmwhf), Toast.LENGTH_SHORT).show();
                // The post-created notification is sent last, once all eleven listeners are
                // attached.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

        /**
         * Because the method is final, a subclass cannot remove the destroy notifications around
         * super.onDestroy.
         */
        @Override
        public final void onDestroy() {
                // As in every override here, the order is pre notification, then super, then post
                // notification. If super throws, the post notification is not sent.
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
                super.onDestroy();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        }

        /**
         * Pause is reported around super.onPause in the same order. The monitor singleton is
         * looked up again on each call.
         */
        @Override
        public final void onPause() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
                super.onPause();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
        }

        /**
         * Resume uses the same bracketing around super.onResume.
         */
        @Override
        public final void onResume() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
                super.onResume();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
        }

        /**
         * Start uses the same bracketing around super.onStart.
         */
        @Override
        public final void onStart() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
                super.onStart();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
        }

        /**
         * Stop uses the same bracketing around super.onStop, completing the set of lifecycle
         * notifications.
         */
        @Override
        public final void onStop() {
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
                super.onStop();
                com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        }
}
