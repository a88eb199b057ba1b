/*
 * Builds a screen where three views from the inflated layout hide themselves on tap and report the
 * tap to an analytics helper, and a short toast from a string resource appears during creation.
 * Each overridden lifecycle callback is final and places the framework's super call between a
 * pre-hook and a post-hook on the shared EnhancedActivityLifeCycleManager singleton. The layout
 * must be inflated before the views are looked up, and the post-create hook runs only after all
 * wiring is done.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_phsnluffox);
        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.izmmqobfyj);
            // Each block's own view variable is captured by its listener, so the three listeners
            // hide three different views. A missing id makes findViewById return null, and this
            // call would then throw.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the layout space and stops further touches, and nothing here
                    // makes the view visible again.
                    view.setVisibility(View.INVISIBLE);
                    // Reports the tap after hiding, passing the same view the listener was
                    // registered on.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 为视图设置点击监听器，点击后隐藏该视图
            View view = findViewById(R.id.smbzimhuma);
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
            View view = findViewById(R.id.bhlpqiwjwj);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            // 动态创建 RadioButton 组件，并进行可见性修改
            RadioButton button = new RadioButton(RadioButtonActivity.this);
            // 修改可见性
            button.setVisibility(View.VISIBLE); // 设置为可见
        }

        {
            // 获取应用程序资源中的字符串，并使用 Toast 显示该字符串
            CharSequence msg = RadioButtonActivity.this.getString(R.string.wznpvwaavs);
            // Shown on every creation of this activity, before it becomes visible.
            Toast.makeText(RadioButtonActivity.this, msg ,Toast.LENGTH_SHORT).show();
        }



        // Last step of creation, so the hook sees the listeners attached and the toast queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-hook fires while the activity is intact, before super.onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop all use the same pre, super, post order, so the monitor
        // gets a matching pair for each phase.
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
