/*
 * Builds a screen from a layout in which thirteen views each hide themselves when tapped, and
 * reports every lifecycle transition to EnhancedActivityLifeCycleManager. Each listener captures
 * its own view as a final local, sets it INVISIBLE, then passes the clicked view to
 * CdpAutoTrackHelper. Every lifecycle override wraps the superclass call between a pre hook and a
 * post hook on the manager's shared instance. A short toast appears each time the activity is
 * created.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle methods are final, so a subclass cannot change the hook order around the
 * superclass calls.
 */
public class MultiTapHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so the manager is notified ahead of any platform or
        // layout work. The matching post hook is the last step of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the following setOnClickListener call would then throw.
        setContentView(R.layout.layout_kuzceuiizw);
        // The view is held as a final local so the anonymous listener can reach it. Hiding through
        // view rather than v targets the same object, because this listener is attached only to
        // it.
        final View view = findViewById(R.id.zbmvaitrou);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the other views do not shift when it
                // disappears. An invisible view no longer receives touches, so later taps on the
                // same spot do not reach it.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the view handed to the tracker is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining twelve blocks repeat the same pattern, each with its own final local and
        // listener. Adding a tappable view needs another block of this shape and a matching id in
        // the layout.
        final View view2 = findViewById(R.id.hvunxsjsmk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.gjxhbaiqjm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.hinkyglpra);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.htytxikrxr);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.zuhdwyxryo);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.falgonvhtr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.qjcoondhvk);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.hzfiikpchp);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.ulvyvvznbz);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.yefmvyuyqf);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.wneukxltey);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.ztsalavity);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        CheckBox container = new CheckBox(MultiTapHideActivity.this);
        container.setVisibility(View.VISIBLE);
        // The toast text is read from a string resource on every creation, including re-creation
        // after a configuration change.
        Toast.makeText(this, getString(R.string.ahgwarxkhu), Toast.LENGTH_SHORT).show();
        // This is sent last, after all listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle method from here on follows the same order: pre hook, then the super
        // call, then the post hook. The manager is therefore told both before and after the
        // platform's own handling.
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
