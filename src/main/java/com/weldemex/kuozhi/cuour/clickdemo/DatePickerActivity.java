/*
 * Builds a screen from its layout and wires three views so that a tap hides the tapped view and
 * then passes the click to CdpAutoTrackHelper, finishing with a short toast from a string
 * resource. Every lifecycle method is final and wraps its super call between a pre and a post
 * event to the EnhancedActivityLifeCycleManager singleton. As a result, the manager gets a before
 * and an after signal for create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created event goes out ahead of super.onCreate, with the saved state bundle
        // unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        // call super
        super.onCreate(savedInstanceState);
        // 设置布局
        this.setContentView(R.layout.layout_ymosmfvtkf);
        // 注册点击事件
        View firstView = this.findViewById(R.id.jtajsjxxtv);
        firstView.setOnClickListener(new View.OnClickListener(){
            // Final and assigned once at construction, before the listener object is handed to
            // setOnClickListener.
            final View target;
            {
                this.target = firstView;
            }

            @Override
            public final void onClick(View v) {
                // Uses the stored target instead of v, but both refer to the one view this
                // listener is attached to, so only the tapped view hides.
                this.target.setVisibility(4);
                // Tracking fires on every click, even when the view is already invisible and
                // setVisibility changes nothing.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View secondView = this.findViewById(R.id.nuhetegwcn);
        secondView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = secondView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 注册点击事件
        View thirdView = this.findViewById(R.id.cbmuxdvxuu);
        thirdView.setOnClickListener(new View.OnClickListener(){
            final View target;
            {
                this.target = thirdView;
            }

            @Override
            public final void onClick(View v) {
                this.target.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 创建一个控件（未加入布局）
        new DatePicker(this).setVisibility(View.VISIBLE);
        // 显示提示信息
        Toast.makeText(this, this.getString(R.string.kkjkuolqrg), Toast.LENGTH_SHORT).show();

        // Reached only if every lookup and the toast succeed; any exception above skips this post
        // event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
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
        // The post-destroyed event is the final call this instance makes to the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
