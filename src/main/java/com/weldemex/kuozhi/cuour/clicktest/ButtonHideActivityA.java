/*
 * Builds a screen of seventeen views from one layout where clicking any view hides that same view,
 * and each click is then passed to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback
 * it overrides places the framework's super call between a pre call and a post call on the
 * EnhancedActivityLifeCycleManager instance returned by getInstance(), so that object hears about
 * each stage just before and just after the framework handles it. onCreate also shows one short
 * Toast per creation.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** @noinspection ALL*/
public class ButtonHideActivityA extends Activity {
    /**
     * Final, like the other lifecycle overrides, so a subclass cannot replace it and lose the pre
     * and post calls. The pre-create call runs before super.onCreate, and the post-create call
     * runs only after all seventeen listeners are attached and the Toast is shown.
     */
    @Override public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or those lookups find
        // nothing and return null.
        setContentView(R.layout.layout_gsbsflmjfx);
        // Each id looked up here must exist in that layout. For a missing id findViewById returns
        // null, and setOnClickListener on the next line then throws NullPointerException, which
        // ends onCreate before the post-create call.
        View view = findViewById(R.id.bmtaeikwmx);
        view.setOnClickListener(new OnClickListener() {
            // The instance initializer copies the outer local into mView because the onClick
            // parameter is also named view and hides the outer one inside that method. The
            // listener is set on that same view, so mView and the clicked view are the same
            // object.
            private View mView;
            { this.mView = view; }
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so the other views do not shift. An
                // invisible view also stops getting touches, so each view can be hidden this way
                // once per activity instance.
                mView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, once per click, with the clicked view as its
                // argument.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.maozchlzjp);
        view1.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view1; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same wiring for the third view: clicking view2 hides only view2, and view and view1 keep
        // whatever visibility they already had.
        View view2 = findViewById(R.id.meiqlkjpbe);
        view2.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view2; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.gyfrwbczqc);
        view3.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view3; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.gvxgckittt);
        view4.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view4; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.yibbkwfwjs);
        view5.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view5; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.otemczmhuk);
        view6.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view6; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.ictcntvfrr);
        view7.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view7; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each block has its own listener holding its own view, so no state is shared between the
        // seventeen listeners.
        View view8 = findViewById(R.id.zezdgohhsq);
        view8.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view8; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.kfveyvvhgk);
        view9.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view9; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.wjwvzozgfs);
        view10.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view10; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.tvjnkxzfhk);
        view11.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view11; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view12 = findViewById(R.id.krfonqgmsi);
        view12.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view12; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view13 = findViewById(R.id.sbarzhxwnu);
        view13.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view13; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view14 = findViewById(R.id.fqhrfedyjh);
        view14.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view14; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view15 = findViewById(R.id.iadpctiytd);
        view15.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view15; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seventeenth and last view. Nothing here restores hidden views, but a recreated activity
        // inflates the layout again, so all seventeen start visible.
        View view16 = findViewById(R.id.sbvxcyzhyp);
        view16.setOnClickListener(new OnClickListener() {
            private View mView;
            { this.mView = view16; }
            @Override
            public final void onClick(View view) {
                mView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new EditText(ButtonHideActivityA.this).setVisibility(View.VISIBLE);
        // The text comes from a string resource. It shows on every creation, including a
        // recreation after a configuration change, because onCreate runs again then.
        Toast.makeText(ButtonHideActivityA.this, getString(R.string.jmgvmuslgf), Toast.LENGTH_SHORT).show();
        // Reached only if every lookup and listener setup above succeeded.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }
    /**
     * Keeps the pre call before super and the post call after it, the same order used in every
     * other override.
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
     * Runs on every return to the foreground, not just the first, so the manager gets a pre and
     * post pair each time.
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
    /**
     * The stop hooks close the sequence that onStart opened, with the same pre, super, post order.
     */
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
