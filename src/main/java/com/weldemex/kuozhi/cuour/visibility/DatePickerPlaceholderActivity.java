/*
 * Shows a screen whose layout holds three tappable views, each of which hides itself with
 * INVISIBLE when tapped and then passes the tap to CdpAutoTrackHelper. Every lifecycle callback it
 * overrides is bracketed by EnhancedActivityLifeCycleManager pre and post hooks around the super
 * call. onCreate also builds a standalone DatePicker and shows a short toast before its
 * post-create hook.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 占位组件 - 点击后使用setVisibility(INVISIBLE)隐藏视图
 * 包含：DatePicker
 */
public class DatePickerPlaceholderActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view exists; savedInstanceState is null on a
        // first launch and is handed to both create hooks unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Must come before every findViewById below, because those ids are looked up in this
        // inflated layout.
        setContentView(R.layout.layout_ghcnbtymsc);

        // 初始化视图 - 添加点击隐藏监听
        final View clickableView1 = findViewById(R.id.fshntlauco);
        // findViewById returns null if the layout lacks this id, and this call would then throw
        // NullPointerException, so all three ids must stay in the layout. The listener captures
        // the final local, which is the same view as v.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space, so siblings do not shift; nothing in this
                // class makes it visible again until the activity is recreated and the layout is
                // inflated anew.
                clickableView1.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide and receives the clicked view itself.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView2 = findViewById(R.id.iluuiplmhn);
        // Same hide-then-track pattern as the first view, applied to the second id.
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView3 = findViewById(R.id.lgkyxpmcjj);
        // Third and last tappable view, handled the same way.
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建未添加到布局的组件
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);

        {
            
            
            // Shown on every onCreate, so it appears again whenever the activity is recreated, for
            // example after a configuration change.
            Toast.makeText(this, getString(R.string.quzevppfic), Toast.LENGTH_SHORT).show();
            
            
            // The post-create hook is the final step, so it fires only after the layout, listeners
            // and toast are all in place.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
        }
    }




    /**
     * Each lifecycle override is final, so subclasses cannot skip the hooks; the pre hook runs
     * before super and the post hook after, and that order must be kept when editing any of them.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Same pre, super, post order for resume.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Same bracketing for start.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * The destroy hooks surround super.onDestroy, so the monitor sees both edges of teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Stop follows the same pre, super, post order.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
