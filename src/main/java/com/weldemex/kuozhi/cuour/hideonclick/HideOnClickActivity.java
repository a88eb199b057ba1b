/*
 * Shows a screen in which each of sixteen views hides itself when clicked, reporting each click to
 * CdpAutoTrackHelper. onCreate inflates the layout, finds each view by id, gives it its own
 * listener, and shows a short toast. Every lifecycle callback it overrides is bracketed by a pre
 * and a post notification to the EnhancedActivityLifeCycleManager singleton, with the super call
 * in between. The same order holds in create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot replace one and drop the pre/post
 * notifications around the framework call.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager's pre-create hook fires before any saved
        // state is restored and before the content view exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call. Without a content view each lookup returns null,
        // and the following setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_cpnyqdlkbl);
        // The local view is reassigned for each id, so it is not effectively final and no
        // anonymous listener could capture it; each listener uses its own parameter instead.
        View view = findViewById(R.id.uacdbecptq);
        view.setOnClickListener(new View.OnClickListener() {
            // The parameter shadows the local variable and is the view that was clicked, so every
            // listener acts only on its own view.
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when one hides. GONE would collapse it and reflow its siblings.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the helper receives the view already in its
                // INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-then-track pattern repeats for each of the remaining fifteen ids; a new
        // view needs its own block like this one.
        view = findViewById(R.id.oblkasqvpg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.tmfbuyrlsx);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.gvuqmjfmbf);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.dougonycid);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.oyilycgagj);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.knotfpytrn);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.vpznqewqgp);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.gjzpmgiwcu);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.bcsjfznhqa);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.veiyiimqsl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.vnbehnkdjm);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.omwpqzincl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.mjpmbjwsop);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.abpzswhejh);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view = findViewById(R.id.bqybrygxbi);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The spinner is never attached to the layout.
        new Spinner(this).setVisibility(View.VISIBLE);
        // The string is resolved from resources on each onCreate, so the toast appears again
        // whenever the activity is recreated, as after a rotation.
        Toast.makeText(this, getString(R.string.aypagfecki), Toast.LENGTH_SHORT).show();
        // Called last, after all sixteen listeners are attached and the toast is queued, so the
        // post-create hook sees the fully set-up screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy is bracketed the same way: the pre hook runs while the activity is still intact,
        // the post hook after the framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop each follow the same pre, super, post order. A new
        // lifecycle override should keep that order so the manager's hooks stay paired.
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
