/*
 * Sets up a screen whose ten laid-out views each turn invisible when tapped. Each view gets its
 * own listener, which hides only that view and then reports the tap to CdpAutoTrackHelper, so the
 * views disappear one at a time, in whatever order they are tapped. Creation ends with a short
 * toast. Every lifecycle callback is final and calls EnhancedActivityLifeCycleManager before and
 * after the matching super call, so the manager sees each stage begin and end.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Activity with ten views that hide themselves when clicked.
 */
public class ListWithButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate; the matching post-create notice is the last statement, so
        // the pair encloses all ten listener bindings and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the ten findViewById calls. Every id below has to exist in this
        // layout, or findViewById returns null and the next setOnClickListener call throws.
        setContentView(R.layout.layout_dlqsscakrm);

        // 按钮1
        final View btn1 = findViewById(R.id.cpxjggsbgi);
        // btn1 is final so the anonymous class can capture it; the listener is attached only to
        // btn1, so v and btn1 are the same view.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other nine do not move.
                // The hidden view receives no further touch events, so its handler runs only on
                // the first tap.
                btn1.setVisibility(View.INVISIBLE); // 隐藏按钮
                // The tap is reported after the view is hidden, so the tracker always receives an
                // INVISIBLE view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 按钮2
        final View btn2 = findViewById(R.id.swnbakevxd);
        // Views two to ten repeat this handler, each capturing only its own final local.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE); // 隐藏按钮
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // If a view is tapped and then tapped again before it is redrawn, nothing changes, because
        // setting INVISIBLE on a view that is already invisible has no effect.
        final View btn3 = findViewById(R.id.zchsuaazyk);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn4 = findViewById(R.id.pdpnszqmiy);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn5 = findViewById(R.id.qfaokuhgtf);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn6 = findViewById(R.id.nglxjqezho);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn7 = findViewById(R.id.pzubybepvf);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn8 = findViewById(R.id.eytgnuzclp);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View btn9 = findViewById(R.id.bjhjellyov);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The tenth and last view; after all ten are tapped, every bound view is invisible while
        // the rest of the layout stays in place.
        final View btn10 = findViewById(R.id.qcxzuqhyxr);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏当前按钮
                btn10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 默认 ListView
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        // 默认 Toast
        Toast.makeText(this, getString(R.string.vugsyzfsbh), Toast.LENGTH_SHORT).show();
        // This is the last statement of onCreate, sent after the toast is queued, and it closes
        // the creation pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Destruction keeps the pre, super, post order, and final keeps a subclass from removing
        // either notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop below use the same order: the pre notice before super and
        // the post notice after it.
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
