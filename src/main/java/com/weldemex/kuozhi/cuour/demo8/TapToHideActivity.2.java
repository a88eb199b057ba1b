/*
 * Builds a screen from layout_sslidfxtrl in which each of nineteen views becomes invisible when
 * tapped, then shows a short toast. onCreate attaches one anonymous click listener per view; each
 * listener captures its own local view, hides it, and then passes the clicked view to
 * CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback overridden here places its super
 * call between a pre call and a post call on the EnhancedActivityLifeCycleManager singleton. The
 * overrides are final, so subclasses cannot change that ordering.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call runs before super.onCreate, so it comes ahead of all framework and
        // screen setup; savedInstanceState is null on a fresh launch and non-null on recreation,
        // and is passed through unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Each id looked up must exist in
        // this layout, otherwise findViewById returns null and the following setOnClickListener
        // throws NullPointerException.
        setContentView(R.layout.layout_sslidfxtrl);
        // Each of these views hides itself when tapped.
        View tapTarget1 = findViewById(R.id.oayazhmsxl);
        // The listener hides the captured local rather than its view argument; both are the same
        // object because the listener is attached to that view. INVISIBLE keeps the view's space
        // in the layout, so neighbouring views do not shift when it disappears.
        tapTarget1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Hiding happens before the tracking call, so the view is already invisible when
                // it is passed on. Nothing in this class makes a target visible again; only a
                // later onCreate, which inflates fresh views, shows them all again.
                tapTarget1.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining blocks repeat the same pattern with their own id. Adding a target means
        // copying one block with a new local name, since each anonymous listener must capture its
        // own effectively final variable.
        View tapTarget2 = findViewById(R.id.husrcumnvb);
        tapTarget2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget2.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget3 = findViewById(R.id.immsbcwpjx);
        tapTarget3.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget3.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget4 = findViewById(R.id.hnwbdrtlwn);
        tapTarget4.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget4.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget5 = findViewById(R.id.zrvzjimtwz);
        tapTarget5.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget5.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget6 = findViewById(R.id.kfcktztwju);
        tapTarget6.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget6.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget7 = findViewById(R.id.ntjfwmggve);
        tapTarget7.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget7.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget8 = findViewById(R.id.fpsqcwfusm);
        tapTarget8.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget8.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget9 = findViewById(R.id.gwmksttwaq);
        tapTarget9.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget9.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget10 = findViewById(R.id.idfisgaoxl);
        tapTarget10.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget10.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget11 = findViewById(R.id.yebipnvqje);
        tapTarget11.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget11.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget12 = findViewById(R.id.duvjsihqyn);
        tapTarget12.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget12.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget13 = findViewById(R.id.kdpverqmmx);
        tapTarget13.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget13.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget14 = findViewById(R.id.cxnnzgiuue);
        tapTarget14.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget14.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget15 = findViewById(R.id.eeznsbymdy);
        tapTarget15.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget15.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget16 = findViewById(R.id.vhjvquhjer);
        tapTarget16.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget16.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget17 = findViewById(R.id.cibxmogujs);
        tapTarget17.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget17.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget18 = findViewById(R.id.berkqfnaht);
        tapTarget18.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget18.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tapTarget19 = findViewById(R.id.xxbihpanar);
        tapTarget19.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                tapTarget19.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation after a configuration change,
        // because nothing here checks savedInstanceState.
        Toast.makeText(this, getString(R.string.gjaxcaqxab), Toast.LENGTH_SHORT).show();
        // The post-create call comes last, after all listeners and the toast are set up, so it
        // sees a fully built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same bracketing as the other callbacks below: the pre call first,
        // then the framework's work, then the post call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause comes before stop, and before destroy when the activity finishes, so the manager
        // receives these pre/post pairs in the framework's callback order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // On each return to the foreground the resume pair follows the start pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The pre call runs before the activity becomes visible to the framework, and the post
        // call runs after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop runs after pause whenever the activity leaves the screen entirely.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
