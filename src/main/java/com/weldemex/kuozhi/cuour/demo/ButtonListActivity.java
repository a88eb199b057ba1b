/*
 * Shows a layout with five views that each hide themselves when clicked, and shows a short toast
 * once onCreate has set them up. In onCreate, each view is looked up and given its own
 * ButtonListActivity$N listener, built with that same view, so target and clicked view match.
 * Every lifecycle override wraps the framework call between a pre and a post hook on the
 * EnhancedActivityLifeCycleManager singleton, so the manager sees each callback on both sides.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ButtonListActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate and the post hook runs last, so the whole setup,
        // the toast included, falls between them.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ucbpnphsir);
        
        // 每个按钮点击后都有setVisibility(INVISIBLE)操作
        
        // 按钮1：点击后setVisibility(INVISIBLE)
        View btnOne = findViewById(R.id.pugtsyudne);
        // The listener gets the same view it is attached to, so a click hides that button; it
        // stays INVISIBLE until something sets it back.
        btnOne.setOnClickListener(new ButtonListActivity$1(btnOne));
        
        // 按钮2：点击后setVisibility(INVISIBLE)
        View btnTwo = findViewById(R.id.graoyoysxk);
        btnTwo.setOnClickListener(new ButtonListActivity$2(btnTwo));
        
        // 按钮3：点击后setVisibility(INVISIBLE)
        View btnThree = findViewById(R.id.jwcjlfmvvn);
        btnThree.setOnClickListener(new ButtonListActivity$3(btnThree));
        
        // 按钮4：点击后setVisibility(INVISIBLE)
        View btnFour = findViewById(R.id.kjxulfpxui);
        btnFour.setOnClickListener(new ButtonListActivity$4(btnFour));
        
        // 按钮5：点击后setVisibility(INVISIBLE)
        View btnFive = findViewById(R.id.mmeaixduby);
        btnFive.setOnClickListener(new ButtonListActivity$5(btnFive));
        
        // 初始化Button
        Button dynamicButton = new Button(this);
        dynamicButton.setVisibility(View.VISIBLE);
        
        // The toast text comes from a string resource, and it is shown again each time onCreate
        // runs.
        Toast.makeText(this, getString(R.string.cxlmpzddla), Toast.LENGTH_SHORT).show();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Same bracketing as in onCreate: the pre hook runs before the framework call and the post
        // hook after it returns. The onPause, onResume, onStart and onStop overrides below follow
        // the same pattern.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
