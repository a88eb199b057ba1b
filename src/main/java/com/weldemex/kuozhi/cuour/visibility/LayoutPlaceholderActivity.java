/*
 * Shows a screen whose layout holds three tappable views, each of which turns INVISIBLE on tap and
 * then reports the click through CdpAutoTrackHelper. Each overridden lifecycle method wraps its
 * super call in matching EnhancedActivityLifeCycleManager pre and post hooks. onCreate also
 * constructs a standalone RelativeLayout and shows a toast before its final post-create hook.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 占位组件 - 点击后使用setVisibility(INVISIBLE)隐藏视图
 * 包含：RelativeLayout
 */
public class LayoutPlaceholderActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first, before the framework's own onCreate; savedInstanceState is null on a fresh
        // launch and goes to both create hooks as received.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Inflates the layout that the three id lookups below depend on, so it must stay ahead of
        // them.
        setContentView(R.layout.layout_bkylhqmmoj);

        // 初始化视图 - 添加点击隐藏监听
        final View clickableView1 = findViewById(R.id.powmyqmtxx);
        // If this id is missing from the layout, findViewById yields null and setOnClickListener
        // throws NullPointerException. The handler hides the captured local, which is the same
        // object as v.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, and no code here restores
                // visibility, so it stays hidden until the activity is recreated.
                clickableView1.setVisibility(View.INVISIBLE);
                // Tracking follows the hide and receives the tapped view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView2 = findViewById(R.id.knkkekmsck);
        // Second view, with the same hide-then-track handler.
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView3 = findViewById(R.id.wgnvebzgri);
        // Third view, handled exactly like the first two.
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建未添加到布局的组件
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);

        {
            
            
            // Runs on each onCreate, so the toast shows again after any recreation, such as a
            // rotation.
            Toast.makeText(this, getString(R.string.cnlghgloaw), Toast.LENGTH_SHORT).show();
            
            
            // Placed last so the post-create hook fires only after all view setup and the toast.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
        }
    }

    
    /**
     * Lifecycle overrides are final so the hooks cannot be bypassed by subclasses; each keeps the
     * pre hook before super and the post hook after.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    
    /**
     * Pause uses the same pre, super, post order.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Destroy hooks surround the framework teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStart() {
        // Start hook pair, ordered around super.onStart like the others.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    
    
    @Override
    public final void onResume() {
        // Resume hook pair, same ordering rule.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
}
