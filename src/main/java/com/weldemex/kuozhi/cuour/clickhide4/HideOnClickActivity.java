/*
 * Builds a screen from a layout resource in which fourteen views, looked up by id, each turn
 * invisible when clicked, and every click is reported to an autotrack helper after the hide. Each
 * lifecycle callback is wrapped so that a shared lifecycle manager singleton gets a pre event
 * before the framework's super call and a post event after it. onCreate also shows a short toast
 * once setup is done. The callbacks are final, so a subclass cannot change this pre, super, post
 * order.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the manager sees the activity before
        // the framework restores any state from savedInstanceState, which is null on a fresh
        // launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Every id used afterwards has
        // to exist in this layout, because a null lookup result would throw a NullPointerException
        // at setOnClickListener.
        setContentView(R.layout.layout_tnqbnudltp);
        // Each of these views hides itself when clicked.
        View childView = findViewById(R.id.dvrfdwepcz);
        // The anonymous listener can capture childView only because the local is effectively
        // final. Here v and childView are the same view, since this listener is attached only to
        // that view.
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so sibling views do
                // not shift when this one hides.
                childView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the helper receives the view already in its
                // invisible state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining thirteen blocks repeat the same pattern with a different id. Changing the
        // behavior means editing every copy and keeping the hide-then-track order in each one.
        View childView2 = findViewById(R.id.gzaflvecoe);
        childView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView3 = findViewById(R.id.cuvfxvlawy);
        childView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView4 = findViewById(R.id.nqkirgdxuu);
        childView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView5 = findViewById(R.id.lqdwqsiwct);
        childView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView6 = findViewById(R.id.ceebepxoem);
        childView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView7 = findViewById(R.id.dmtcyxhwly);
        childView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView8 = findViewById(R.id.rfygtnyauh);
        childView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView9 = findViewById(R.id.joywlucptq);
        childView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView10 = findViewById(R.id.pwoqjkygth);
        childView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView11 = findViewById(R.id.qjripyukhd);
        childView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView12 = findViewById(R.id.rdqqwbbpvl);
        childView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView13 = findViewById(R.id.cttovxgjdx);
        childView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View childView14 = findViewById(R.id.igvoymboij);
        childView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        FrameLayout topView = new FrameLayout(this);
        topView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows once per onCreate call. It
        // therefore appears again whenever the activity is recreated, for example after a
        // configuration change.
        Toast.makeText(this,getString(R.string.nausnsitnx),Toast.LENGTH_SHORT).show();
        // The post-create hook fires last, after every listener is attached and the toast is
        // queued, so the manager observes a fully set-up screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same wrapping: pre hook, then framework teardown, then post hook. The
        // post hook receives the activity after super.onDestroy has already run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop all follow this pre, super, post order, and each one calls
        // its own matching pair of manager methods.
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
