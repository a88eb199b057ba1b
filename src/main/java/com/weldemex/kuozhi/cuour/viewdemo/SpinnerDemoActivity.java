/*
 * Inflates its layout and attaches click listeners to seven views; a tapped view turns invisible
 * and is then passed to CdpAutoTrackHelper.trackViewOnClick. It also creates a Spinner in code and
 * shows a short toast from a string resource. Each lifecycle override wraps the superclass call
 * between a pre and a post call to EnhancedActivityLifeCycleManager.getInstance(). This way the
 * manager hears about every stage on both sides of the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, while the content view is not yet set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The seven lookups below depend on this layout; an id missing from it makes findViewById
        // return null and the next setOnClickListener throw.
        setContentView(R.layout.layout_txlvdufhej);
        // Each clickable view hides itself when tapped
        View view_0 = findViewById(R.id.ucyxplzgqq);
        // view_0 can be captured by the anonymous listener because it is effectively final; the
        // listener is attached to that view alone.
        view_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE rather than GONE, so the hidden view still takes up its space and the
                // other views stay put.
                view_0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern applies for each further id up to view_6: hide on tap, then track.
        View view_1 = findViewById(R.id.sucuyqcgsz);
        view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_2 = findViewById(R.id.zvykmojzus);
        view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_3 = findViewById(R.id.ogpvdxtayv);
        view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_4 = findViewById(R.id.xypsolpbim);
        view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_5 = findViewById(R.id.lznjvftocy);
        view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view_6 = findViewById(R.id.fvvebdlbwx);
        view_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view_6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Spinner spinner_0 = new Spinner(this);
        spinner_0.setVisibility(View.VISIBLE);
        // Runs on each onCreate, including one caused by recreation after a configuration change.
        Toast.makeText(this, getString(R.string.ogujtzkhxj), Toast.LENGTH_SHORT).show();
        // The post-create call is sent only once the listeners are attached and the toast is
        // shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all use the same order: pre call, superclass
        // method, post call; the superclass call must stay, since Activity throws
        // SuperNotCalledException when it is skipped.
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
