/*
 * Builds a screen where seventeen child views of the inflated layout each hide themselves when
 * tapped and report that tap to an analytics helper, and it shows a short toast from a string
 * resource during creation. Every lifecycle callback it overrides is wrapped by a pre-hook and a
 * post-hook on the shared EnhancedActivityLifeCycleManager singleton, with the framework's super
 * call in between, so the monitor sees both the start and the end of each phase. The callbacks are
 * final, so a subclass cannot drop these hooks. The layout must be set before any lookup, because
 * findViewById only searches the content that has been inflated.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields of its own: each click listener captures its own view, and that view is the only
 * state the listener uses.
 */
public class GridViewActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor records creation before the framework's own
        // setup. savedInstanceState is null on a first launch and non-null when the system
        // recreates the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the setOnClickListener call that follows would then throw.
        setContentView(R.layout.layout_ypsqmqhjps);
        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.lfpiguxinf);
            // The listener captures the block-local view, which is the same object as v because
            // the listener is registered on that view. The braces around each block give every
            // listener its own separate view variable.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                    // shift. A hidden view stops getting touch events, and nothing in this class
                    // makes it visible again, so a tap hides each view only once per activity
                    // instance.
                    view.setVisibility(View.INVISIBLE);
                    // Runs after hiding and is passed the tapped view itself, so each report
                    // refers to the view that was just hidden.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.kdjhqzygyv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.ylaskxeydw);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.thrglceuvw);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.ruodubjwau);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.tkpzugsjsi);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.regutydzod);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.bsibtzfxxs);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.wfhuazgpyj);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.izwxgavewk);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.ufgydufczl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.zymehyvile);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.vcytsjcfmt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.wsbnzkfcnf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.bgwikbmykz);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.durthvbkts);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.nhxmxttbpi);
            // Last of the seventeen hide-on-tap views; a new id needs another block of the same
            // shape, placed before the post-create hook.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 动态创建 GridView 组件，并进行可见性修改
            GridView gridView = new GridView(GridViewActivity.this);
            // 修改可见性
            gridView.setVisibility(View.VISIBLE); // 设置为可见
        }

        {
            // 获取应用程序资源中的字符串，并使用 Toast 显示该字符串
            CharSequence msg = GridViewActivity.this.getString(R.string.fcexziaiey);
            // Because this runs inside onCreate, the toast appears each time the activity is
            // created, before the screen is shown. LENGTH_SHORT leaves the exact duration to the
            // system.
            Toast.makeText(GridViewActivity.this, msg ,Toast.LENGTH_SHORT).show();
        }

        // Called last, so the post-create hook sees the finished screen with every listener
        // attached and the toast already queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Fires while the activity is still intact, before super.onDestroy tears down framework
        // state; the post-hook after it marks the end of destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Uses the same bracketing as every other callback: the pre-hook runs before the framework
        // pause handling and the post-hook after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resume hook runs only after super.onResume returns, when the activity is in the
        // resumed state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Fires on each start, including a return from the stopped state, not only after onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The post-stop hook follows super.onStop, when the activity is no longer visible.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
