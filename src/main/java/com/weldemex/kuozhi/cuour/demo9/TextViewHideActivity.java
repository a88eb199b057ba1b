/*
 * Presents a layout of sixteen views, each of which becomes invisible on its first tap, and shows
 * a short toast after setup. On a click, the framework calls the listener with the tapped view;
 * the listener hides the view it captured and then passes the view to an auto-track helper. Each
 * lifecycle callback sends a pre notice to a lifecycle manager singleton, calls the framework
 * method, then sends a post notice, keeping that order for create, start, resume, pause, stop and
 * destroy.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Final lifecycle overrides keep subclasses from reordering or skipping the manager notices that
 * surround each super call.
 */
public class TextViewHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is sent before super.onCreate so the manager records the activity ahead of
        // framework initialisation; savedInstanceState is passed through as received and is null
        // on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the lookups, because findViewById only searches the inflated
        // hierarchy and yields null for a missing id, and a null here would throw when its
        // listener is set.
        setContentView(R.layout.layout_dkmccduuvl);
        // Each id in this block must exist in this layout; views are held as final locals so each
        // anonymous listener can capture its own view.
        final View view = findViewById(R.id.jzoysomkqo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE leaves the view's space in place, so the rest of the
                // layout does not reflow as items disappear one by one.
                view.setVisibility(View.INVISIBLE);
                // The tap is reported after hiding, so the tracker receives the already-hidden
                // view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here to the sixteenth id the block is the same; changing the hide behaviour means
        // editing every listener, since none share code.
        final View view2 = findViewById(R.id.zohwynumwh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.zzjzlopjcp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.tvpmfvfczp);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ucvgzyqvdx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.aqfobjurgb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.xkkybdyckb);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.kagskyeuom);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.lybmfnngpf);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.cwqaormlcd);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.xowryfdewh);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.mnamioxhka);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.bfpgpnozpe);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.wosrtjwzyw);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.edecmuxfsp);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.ccokzehqqe);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        android.widget.TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // The toast is queued at the end of setup; because onCreate runs again whenever the
        // activity is recreated, it reappears each time.
        Toast.makeText(this, getString(R.string.rbtosibcqj), Toast.LENGTH_SHORT).show();
        // The post-create notice comes only after every listener and the toast are in place, so
        // the manager observes the finished screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The teardown notice precedes super.onDestroy, while views and listeners are still
        // attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // In the pause pair, the pre notice fires while the activity is still in the foreground
        // and the post notice fires once the framework has paused it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair mirrors pause: its post notice fires after super.onResume, when the
        // activity is in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // In the start pair, the pre notice fires before the activity becomes visible and the post
        // notice after super.onStart completes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // In the stop pair, the pre notice runs while the activity is still visible and the post
        // notice after super.onStop has hidden it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
