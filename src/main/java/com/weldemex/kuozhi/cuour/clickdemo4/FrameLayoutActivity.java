/*
 * Shows a layout of six clickable views, each of which hides itself when tapped and reports the
 * tap to an auto-tracking helper, then shows a short toast. Every lifecycle callback wraps the
 * framework's super call between a pre and a post notification to the shared
 * EnhancedActivityLifeCycleManager singleton, so the monitor sees each phase begin and end in
 * order. The callbacks are final, so a subclass cannot drop or reorder those notifications.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameLayoutActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification goes out before super.onCreate, so the monitor hears of
        // creation before the framework restores state or the layout is inflated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below. If an id is missing
        // from this layout, findViewById returns null and the next setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_tdrrcpcctq);

        // Each listener hides the view it is attached to.
        View view0 = findViewById(R.id.wtbvtmqmbe);
        // The listener uses the captured local view0, which is the same object passed in as v.
        // INVISIBLE keeps the view's space in the layout, so its siblings do not shift. An
        // invisible view stops receiving taps, and nothing in this class makes it visible again,
        // so a user can normally fire each handler only once per activity instance.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view0.setVisibility(View.INVISIBLE);
                // The tap is reported after the view is hidden, with the tapped view as the
                // argument.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.bydgwojpht);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.gblmjxndpy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.xvwsjxaemb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.iiitmxcaqw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the sixth and last clickable view, with the same hide-then-track handler as the
        // five above.
        View view5 = findViewById(R.id.sqzqmsddcu);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);

        // Nothing checks savedInstanceState, so the toast appears on every onCreate, including a
        // recreation after a configuration change such as rotation.
        Toast.makeText(this,this.getString(R.string.cquvmxgtmu),Toast.LENGTH_SHORT).show();
        // The post-create notification is sent only after every step above completes; if one
        // throws, the monitor gets the pre notification without its matching post.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // This uses the same bracketing as onCreate: pre notification, framework call, post
        // notification.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair surrounds super.onPause in the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair surrounds super.onResume, so the post notification means the activity is
        // in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start pair surrounds super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair surrounds super.onStop, mirroring the start pair above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
