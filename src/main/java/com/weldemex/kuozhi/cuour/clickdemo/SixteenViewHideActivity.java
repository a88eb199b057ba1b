/*
 * Builds a screen from one layout that holds sixteen views, and each view hides itself when
 * clicked and then reports the click to the click tracker. onCreate inflates the layout, finds
 * each view by id, attaches a listener to it and then shows a short toast. Every lifecycle
 * callback is final and puts the framework call between a pre and a post notice to the shared
 * lifecycle manager singleton, so the manager sees the start and end of each phase in order.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SixteenViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes out before super.onCreate, and the post-created notice is
        // the last step of this method. The manager's window therefore covers inflation, the
        // wiring of all listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call. Without a content view every lookup returns
        // null, and the next setOnClickListener throws a NullPointerException. The same happens if
        // an id below is missing from this layout.
        setContentView(R.layout.layout_elwoumbmzd);

        // The sixteen blocks below differ only in the id and the local name. Each target refers to
        // its own view, so a click hides only the view that was clicked.
        View target0 = this.findViewById(R.id.isbnncqejy);
        target0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the views around it do not
                // shift, while GONE would collapse that space. A parent does not pass touches to
                // an invisible child, so each view hides once and stays hidden until onCreate
                // inflates the layout again.
                target0.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the view is already INVISIBLE when the click is
                // recorded. Here v is the same view as the captured target.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target1 = this.findViewById(R.id.dpphmeptsv);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target2 = this.findViewById(R.id.pmugjiwono);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target3 = this.findViewById(R.id.pndwtulogn);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target4 = this.findViewById(R.id.sykkdasipx);
        target4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target5 = this.findViewById(R.id.dnsxqiekiw);
        target5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target6 = this.findViewById(R.id.inrhfmmppl);
        target6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target7 = this.findViewById(R.id.fkfwxeosvv);
        target7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target8 = this.findViewById(R.id.dqgkycxrlz);
        target8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target9 = this.findViewById(R.id.kbfkshfoyd);
        target9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target10 = this.findViewById(R.id.hkhaiaqafr);
        target10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target11 = this.findViewById(R.id.vizwbqvkum);
        target11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target12 = this.findViewById(R.id.ejqwwxwuue);
        target12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target13 = this.findViewById(R.id.klenliwuwz);
        target13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target14 = this.findViewById(R.id.worapoassr);
        target14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the sixteen blocks. A new view needs another block of the same
        // shape, placed before the toast and the post-created notice.
        View target15 = this.findViewById(R.id.dedunjqysl);
        target15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建一个未添加到布局的 FrameLayout 并设为可见
        FrameLayout layout = new FrameLayout(this);
        layout.setVisibility(View.VISIBLE);

        // The toast is shown once per onCreate, so it appears again whenever the activity is
        // created anew. Its text comes from a string resource.
        Toast.makeText(this, getString(R.string.ylqeuqfzem), Toast.LENGTH_SHORT).show();
        // This stays last so the post-created notice fires only after all sixteen listeners and
        // the toast are in place. Any new setup step belongs above it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order: pre notice, framework
        // call, post notice. Because each method is final, a subclass cannot override it and drop
        // either notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // If super.onPause throws, the post-paused notice is skipped, so the manager sees a pre
        // notice with no matching post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The pre notice comes before super.onResume, so the manager is told before the framework
        // finishes resuming the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // This is the same bracket for start, so the manager's start window includes everything
        // the framework does in onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The post-stopped notice fires only after super.onStop has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
