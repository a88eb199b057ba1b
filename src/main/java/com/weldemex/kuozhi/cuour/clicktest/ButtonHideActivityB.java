/*
 * The same hide-on-click screen as its sibling activity, built from a different layout with seven
 * views: clicking a view hides that view and then passes the click to
 * CdpAutoTrackHelper.trackViewOnClick. Every lifecycle override places its super call between the
 * matching pre and post calls on the EnhancedActivityLifeCycleManager instance from getInstance(),
 * and onCreate shows one short Toast per creation.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** @noinspection ALL*/
public class ButtonHideActivityB extends Activity {
    /**
     * Pre-create runs before super.onCreate. Post-create waits until all seven listeners are set
     * and the Toast is shown, so it follows the whole setup.
     */
    @Override public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_zhwzgwqqry);
        // If this id is missing, findViewById returns null and the next call throws, ending
        // onCreate before the post-create call.
        View view = findViewById(R.id.czhavdlrah);
        view.setOnClickListener(new OnClickListener() {
            // The instance initializer fills mView from the outer local, which the onClick
            // parameter of the same name hides. It is the view this listener is attached to.
            private View mView;
            { this.mView = view; }
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the layout space, so sibling views keep their positions. For
                // example, clicking view4 hides only view4.
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.wapjkkpqgl);
        view1.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view1; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.svqvzolpbe);
        view2.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view2; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.krudyilkcm);
        view3.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view3; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.yucdmnxxbw);
        view4.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view4; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.beitshcapb);
        view5.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view5; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seventh and last view. Hidden views stay hidden until the activity is recreated and the
        // layout is inflated again.
        View view6 = findViewById(R.id.btbftcuuxk);
        view6.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view6; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new Button(ButtonHideActivityB.this).setVisibility(View.VISIBLE);
        // Runs on every onCreate, so a recreation shows the Toast again.
        Toast.makeText(ButtonHideActivityB.this, getString(R.string.vuesqskmqx), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    /**
     * The pre and post calls sit on either side of super, in the same order as in each other
     * override.
     */
    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    /**
     * Called on every resume, so the manager receives a pre and post pair each time the activity
     * comes back.
     */
    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
