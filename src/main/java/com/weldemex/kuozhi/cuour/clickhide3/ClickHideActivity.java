/*
 * Shows a layout in which each of eighteen views hides itself when tapped, and reports every tap
 * to CdpAutoTrackHelper. All of the views are looked up and wired in onCreate after the content
 * view is set, and each listener captures its own view and changes only that view. Every lifecycle
 * override puts the superclass call between matching pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton, so the monitor sees each phase begin and end around
 * the platform's own work. A short toast appears once per onCreate.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor records the creation phase from its very
        // start, with the same saved state that the platform receives.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call. Each of the eighteen ids below must exist in
        // this layout, because a null lookup would throw as soon as its listener is set.
        setContentView(R.layout.layout_lzqaqnarhx);

        // 点击隐藏视图1
        View view1 = findViewById(R.id.kdyrsaeedd);
        // Each block repeats this pattern with its own id and captured local. To add another
        // self-hiding view, copy a block and change the id and the variable together, so the
        // listener hides the view it was set on.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE, unlike GONE, keeps the view's layout space, so the other views do not
                // shift when one disappears. Nothing in this class makes a hidden view visible
                // again, and an invisible view receives no touch events.
                view1.setVisibility(View.INVISIBLE);
                // Reported after hiding. The clicked view passed in is the same object as view1
                // here.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图2
        View view2 = findViewById(R.id.gnwrowmyvy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图3
        View view3 = findViewById(R.id.zgozdwgjiu);
        // The blocks differ only in id and variable name. Wiring order does not matter, because no
        // listener touches any view but its own.
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图4
        View view4 = findViewById(R.id.ecoaccgxge);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图5
        View view5 = findViewById(R.id.uruqqjowsh);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图6
        View view6 = findViewById(R.id.synfuabymw);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图7
        View view7 = findViewById(R.id.irsboxomvl);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图8
        View view8 = findViewById(R.id.nmxrxpbeco);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图9
        View view9 = findViewById(R.id.kuofzqblmw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图10
        View view10 = findViewById(R.id.dshsotmswc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图11
        View view11 = findViewById(R.id.jgsrkdhlqn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图12
        View view12 = findViewById(R.id.qudnzrbmig);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图13
        View view13 = findViewById(R.id.odljeddcri);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图14
        View view14 = findViewById(R.id.ldfoibgthj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图15
        View view15 = findViewById(R.id.pykooegntq);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图16
        View view16 = findViewById(R.id.iaafbzxbcb);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图17
        View view17 = findViewById(R.id.kxuhmhjxqm);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 点击隐藏视图18
        View view18 = findViewById(R.id.epjevvvgsc);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);

        // Shown once per creation, including each recreation of the activity, with its text read
        // from a string resource.
        Toast.makeText(this, getString(R.string.fwzkwzhwyf), Toast.LENGTH_SHORT).show();
        // Called last, so the monitor's creation phase covers the layout inflation and all the
        // listener setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same pre, super, post order. Keep
        // super between the two calls so the monitor's calls bracket the platform's work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // Between pre and post, so the post call reaches the monitor only after the platform has
        // finished pausing.
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Views hidden by earlier taps stay hidden across pause and resume, because the view
        // objects outlive these callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        // Like the others, the super call comes between pre and post so the monitor calls stay
        // paired around the platform's start work.
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        // The post call follows the platform's stop work. Moving super outside the pair would
        // break that ordering for the monitor.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
