/*
 * An Android screen that inflates a fixed layout, makes one view hide itself when tapped, and
 * shows a short toast each time it is created. Every lifecycle callback is wrapped so the
 * EnhancedActivityLifeCycleManager singleton gets a pre call before the framework's super call and
 * a post call after it. The callbacks are final, so subclasses cannot break that pre, super, post
 * order.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

public class RatingBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so it sees the activity before any saved
        // state is restored or content is set.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_iitnavjhzf);
        // findViewById returns null if the inflated layout lacks this id, and the next line would
        // then throw a NullPointerException.
        final View view = findViewById(com.weldemex.kuozhi.cuour.R.id.vvtaufrowo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift, and
                // an invisible view stops receiving touches.
                view.setVisibility(View.INVISIBLE);
                // The tracking helper receives the tapped view after it has already been hidden.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, including re-creation after a configuration change.
        Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.dwtziryiun), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the content and the listener are in place.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
