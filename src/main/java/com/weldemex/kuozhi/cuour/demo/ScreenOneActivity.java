/*
 * Shows a layout of fifteen views, each of which hides itself when tapped and then reports the tap
 * to CdpAutoTrackHelper. Every lifecycle callback is wrapped so that
 * EnhancedActivityLifeCycleManager gets a pre-event before the framework call and a post-event
 * after it. In onCreate the post-event is sent only once all listeners are installed and the toast
 * is shown. The activity holds no fields; each listener reaches its view through a captured local,
 * so the only state changed is the views' visibility.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot alter the pre-hook, super, post-hook
 * order that the manager receives.
 */
public class ScreenOneActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-created hook runs before super.onCreate, so the manager sees the activity before
        // any framework or layout work. The bundle is null on a fresh launch and holds saved state
        // when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Every findViewById below needs this layout set first. An id missing from it makes
        // findViewById return null, and the following setOnClickListener then throws a
        // NullPointerException.
        setContentView(R.layout.layout_fbqzzzvzrv);

        // Each of the fifteen blocks repeats one pattern: look up a view, then install a listener
        // that hides that same view. INVISIBLE keeps the view's space in the layout, so its
        // siblings do not shift after a tap.
        View view2 = findViewById(R.id.lvbgtsddzv);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding comes before tracking, so the tracker receives a view already marked
                // INVISIBLE. Here v and view2 are the same object, because this listener is
                // attached only to view2.
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The local is effectively final, which is what allows the anonymous listener to capture
        // it.
        View view3 = findViewById(R.id.gltcosvkjm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ilaahdqmgs);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.qxaswrirgj);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.abuatnzfjj);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.kyrxokghhs);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.ypovxattny);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.vzyyjkhsgg);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.rdsywgxcrz);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.eptrpbcuke);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.bgsxrsfphf);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.cxphfnigzq);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.uttstqyzdp);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.zjutxrxthk);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last tap-to-hide view. Adding another takes a new id in the layout plus a
        // block following the same pattern.
        View view16 = findViewById(R.id.uhqwmpohtu);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new GridView(this).setVisibility(View.VISIBLE);
        // The toast runs on every onCreate, so recreating the activity, for example on rotation,
        // shows it again. getString resolves the text for the current locale.
        Toast.makeText(this, getString(R.string.srrfbjxzvm), Toast.LENGTH_SHORT).show();
        // The post-created hook comes last, so the manager is notified only after the layout,
        // every listener and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        // Start, resume, pause, stop and destroy each use the same bracket: pre hook, framework
        // call, post hook. This lets the manager observe every transition on both sides of the
        // framework call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // The pre-paused hook fires while the activity is still resumed, and the post-paused hook
        // fires once the framework has finished pausing it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The post-destroyed hook is the last call this activity makes to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
