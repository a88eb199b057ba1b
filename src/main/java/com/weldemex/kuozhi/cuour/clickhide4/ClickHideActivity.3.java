/*
 * Builds a screen of seventeen views from one layout, where tapping a view hides it and reports
 * the tap to CdpAutoTrackHelper. onCreate first inflates the layout, then looks up each view by id
 * and attaches a listener that hides that same view, then shows a short toast. Every lifecycle
 * override wraps its super call between a matching pre and post notification on the
 * EnhancedActivityLifeCycleManager singleton. These overrides are final, so a subclass cannot drop
 * that pairing. Visibility changes live only on the current views, so the seventeen views exist
 * only for this activity instance.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideActivity extends Activity {

    /**
     * The pre-created call comes before super.onCreate and the post-created call is the last step,
     * so any new setup code belongs between the two to stay inside the reported window.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call, because lookups search the inflated
        // hierarchy; without it every lookup returns null and the first setOnClickListener throws
        // a NullPointerException.
        setContentView(R.layout.layout_tkdmqlbrvc);
        // Each view is held in a final local so its anonymous listener can capture it; because the
        // listener is attached only to this view, v1 and the clicked v are the same object.
        final View v1 = findViewById(R.id.gxzgloseus);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift when one is hidden, as they would with GONE; no code here shows the view
                // again.
                v1.setVisibility(View.INVISIBLE);
                // The tap is reported after hiding, using the view passed to the callback; each of
                // the seventeen listeners repeats this hide-then-track order.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for every remaining id: the id must exist in layout_tkdmqlbrvc,
        // or the lookup yields null and onCreate fails at setOnClickListener.
        final View v2 = findViewById(R.id.vsxkhjfwfh);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v3 = findViewById(R.id.namvwiqnfg);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v4 = findViewById(R.id.ijdzjaauly);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v5 = findViewById(R.id.ymamnupwdd);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v6 = findViewById(R.id.upigoxaohc);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v7 = findViewById(R.id.dfypgmrnbp);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v8 = findViewById(R.id.agmgqmarzz);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v9 = findViewById(R.id.xhkijhnvpf);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v10 = findViewById(R.id.gappphcxks);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v11 = findViewById(R.id.asbkganqtb);
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v12 = findViewById(R.id.sfnydtdxdi);
        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v13 = findViewById(R.id.plqzokjzno);
        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v14 = findViewById(R.id.cesauuvjvu);
        v14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v15 = findViewById(R.id.titipwjnow);
        v15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v16 = findViewById(R.id.kwdmhhbjfw);
        v16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v17 = findViewById(R.id.gvwjdrzlxp);
        v17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, so a recreated activity shows it again, and it
        // also appears with all views visible again because the layout is inflated anew.
        Toast.makeText(this, getString(R.string.lsrygcduxb), Toast.LENGTH_SHORT).show();
        // Called only after all seventeen listeners are attached and the toast is queued, closing
        // the bracket opened before super.onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Like the other lifecycle overrides, this is final and sends the pre notification before
     * super and the post notification after it.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is bracketed the same way, so the manager gets pre and post resumed calls around the
     * framework's own onResume.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start follows the same pre, super, post order as the other callbacks.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop notifications surround super.onStop in the same order.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Destroy is bracketed too, so the post destroyed notification goes out after super.onDestroy
     * returns.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
