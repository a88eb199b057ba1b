/*
 * Builds a screen where three views from the inflated layout hide themselves on tap and report the
 * tap to an analytics helper, and a short toast from a string resource appears during creation.
 * Each overridden lifecycle callback is final and wraps the framework's super call with a pre-hook
 * before it and a post-hook after it on the EnhancedActivityLifeCycleManager singleton. Views are
 * looked up only after setContentView, and the post-create hook comes last so it observes a fully
 * wired screen.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tlvfnbdbun);
        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.msjwufprgi);
            // The listener captures this block's view, which is the same object passed in as v. A
            // missing id would leave view null, and this call would then throw.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the view's space so the layout does not shift. A hidden view
                    // gets no further touches, so each view is hidden once per activity instance.
                    view.setVisibility(View.INVISIBLE);
                    // Runs after hiding, so the tracked view is already invisible when it is
                    // reported.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.cudkbeegzz);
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
            View view = findViewById(R.id.nqbyzwcvoq);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 动态创建 RatingBar 组件，并进行可见性修改
            RatingBar ratingBar = new RatingBar(RatingBarActivity.this);
            // 修改可见性
            ratingBar.setVisibility(View.VISIBLE); // 设置为可见
        }

        {
            // 获取应用程序资源中的字符串，并使用 Toast 显示该字符串
            CharSequence msg = RatingBarActivity.this.getString(R.string.khijckdnzj);
            // The toast is queued from onCreate, so it appears again each time the activity is
            // created.
            Toast.makeText(RatingBarActivity.this, msg ,Toast.LENGTH_SHORT).show();
        }

        // Placed after all listeners and the toast so the post-create hook marks the end of setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-hook runs before super.onDestroy while views still exist; the post-hook follows
        // once it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The remaining callbacks keep the same pre, super, post order, giving the monitor one
        // matching pair per lifecycle phase.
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
