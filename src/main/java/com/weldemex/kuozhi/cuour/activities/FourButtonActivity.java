/*
 * Builds a screen of four clickable views that each turn invisible and report the click to a
 * tracking helper, then shows a short toast. Each lifecycle callback wraps its super call between
 * a pre call and a post call to a monitoring manager, and because the overrides are final, no
 * subclass can break that pairing. No fields hold state.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FourButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor marks the start ahead of any framework or
        // layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; findViewById returns null for an id the inflated
        // layout lacks, and the next call would then throw.
        setContentView(R.layout.layout_wehebdljfs);
        // Each view hides itself when clicked.
        {
            // The braces scope each local, so the same name can repeat; the anonymous listener
            // captures it.
            View viewId = findViewById(R.id.zoscllxnfi);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's layout space, so its neighbours stay put; nothing
                    // here makes it visible again until the activity is recreated.
                    viewId.setVisibility(View.INVISIBLE);
                    // The view argument is the same object as viewId, since this listener is set
                    // on that view only.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.uyeemzsffp);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.jcsbxejszl);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.xeasczggai);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Throwaway layout that is never attached to the window.
        new FrameLayout(this).setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.wkwhkkwpag), Toast.LENGTH_SHORT).show();
        // Closes the pair opened at the top, after all setup is done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Every callback below keeps this pre, super, post order, so the monitor brackets the
        // framework's own handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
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
