/*
 * Builds a screen whose nine views each hide themselves when tapped. onCreate inflates the layout
 * and looks up the nine views by id. It gives each view a listener that sets that view INVISIBLE
 * and then reports the click to CdpAutoTrackHelper, and it ends by showing a short toast. Each
 * lifecycle callback it overrides wraps its super call between a pre and a post notification to
 * the shared EnhancedActivityLifeCycleManager instance, so the manager sees each stage both before
 * and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideNineViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and is passed unchanged to both the
        // pre-create and post-create notices.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call; without it the lookups below return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_ecnvjmzbyz);
        {
            // Each view is held in a final local because the anonymous listener captures it; the
            // nine blocks below repeat this pattern with different ids.
            final View firstView = findViewById(R.id.jyhrfqckgv);
            firstView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's layout space, so neighbouring views do not shift
                    // when it disappears; nothing in this class makes it visible again.
                    firstView.setVisibility(View.INVISIBLE);
                    // The click is reported after the view is hidden, using the view the framework
                    // passed to onClick.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View secondView = findViewById(R.id.laxgazyadn);
            secondView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View thirdView = findViewById(R.id.gqfxhbhzfx);
            thirdView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View fourthView = findViewById(R.id.ubxebnbuwi);
            fourthView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View fifthView = findViewById(R.id.gqzhurmuup);
            fifthView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View sixthView = findViewById(R.id.yqloepfwgg);
            sixthView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View seventhView = findViewById(R.id.yxfhsspcpz);
            seventhView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View eighthView = findViewById(R.id.uxzdqcerva);
            eighthView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    eighthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View ninthView = findViewById(R.id.uhvpmjohjw);
            ninthView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ninthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A layout that is never attached to the window
            new FrameLayout(this).setVisibility(View.VISIBLE);

        }
        // This runs on every onCreate, so the toast appears again each time the activity is
        // recreated.
        Toast.makeText(HideNineViewsActivity.this, getString(R.string.wqftnywbko), Toast.LENGTH_SHORT).show();

        // The post-create notice is sent last, once the content view and all nine listeners exist.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The lifecycle overrides are final, so a subclass cannot replace them and drop the notices;
     * each one calls pre, then super, then post.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Pre-destroyed is sent while the activity is still intact; post-destroyed is sent only
        // after super.onDestroy returns.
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
