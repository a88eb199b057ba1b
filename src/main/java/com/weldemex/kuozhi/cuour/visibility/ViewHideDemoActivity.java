/*
 * Sets up a screen from a layout resource and gives fifteen views in it their own click listener,
 * each built around the same view it is attached to, so a click makes that view invisible while
 * its layout space stays reserved. Every listener also reports the click to the auto-track helper.
 * A short toast from a string resource is shown during creation. All lifecycle callbacks are final
 * and call a pre hook before and a post hook after the superclass method, on the instance from
 * EnhancedActivityLifeCycleManager.getInstance().
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewHideDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the hook sees the activity before any framework or layout
        // setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // ✅ 首先设置View，再配置控件
        setContentView(R.layout.layout_vzvfbuhkhw);

        //隐藏内容但保持布局空间
        View hideViewButton01 = findViewById(R.id.fkgwrzsiyq);
        // Each listener class here is paired with exactly one id, and passing the found view to
        // both setOnClickListener and the constructor makes the button hide itself. A missing id
        // gives null and an exception at this call.
        hideViewButton01.setOnClickListener(new HideViewOnClickListener1(hideViewButton01));

        //隐藏内容但保持布局空间
        View hideViewButton02 = findViewById(R.id.nlpdxchowo);
        // Because INVISIBLE keeps the space, the other buttons do not shift when this one is
        // hidden.
        hideViewButton02.setOnClickListener(new HideViewOnClickListener2(hideViewButton02));

        //隐藏内容但保持布局空间
        View hideViewButton03 = findViewById(R.id.glbhtzwprs);
        hideViewButton03.setOnClickListener(new HideViewOnClickListener3(hideViewButton03));

        //隐藏内容但保持布局空间
        View hideViewButton04 = findViewById(R.id.dajwxnmwvh);
        hideViewButton04.setOnClickListener(new HideViewOnClickListener4(hideViewButton04));

        //隐藏内容但保持布局空间
        View hideViewButton05 = findViewById(R.id.wbwiqlumfx);
        hideViewButton05.setOnClickListener(new HideViewOnClickListener5(hideViewButton05));

        //隐藏内容但保持布局空间
        View hideViewButton06 = findViewById(R.id.zvekcfwwcj);
        hideViewButton06.setOnClickListener(new HideViewOnClickListener6(hideViewButton06));

        //隐藏内容但保持布局空间
        View hideViewButton07 = findViewById(R.id.hkmuqptjqy);
        hideViewButton07.setOnClickListener(new HideViewOnClickListener7(hideViewButton07));

        //隐藏内容但保持布局空间
        View hideViewButton08 = findViewById(R.id.tabdsemmpe);
        hideViewButton08.setOnClickListener(new HideViewOnClickListener8(hideViewButton08));

        //隐藏内容但保持布局空间
        View hideViewButton09 = findViewById(R.id.pevvyamcwm);
        hideViewButton09.setOnClickListener(new HideViewOnClickListener9(hideViewButton09));

        //隐藏内容但保持布局空间
        View hideViewButton10 = findViewById(R.id.egdvdckjst);
        hideViewButton10.setOnClickListener(new HideViewOnClickListener10(hideViewButton10));

        //隐藏内容但保持布局空间
        View hideViewButton11 = findViewById(R.id.wgdwrdaqym);
        hideViewButton11.setOnClickListener(new HideViewOnClickListener11(hideViewButton11));

        //隐藏内容但保持布局空间
        View hideViewButton12 = findViewById(R.id.aicbfmzlzw);
        hideViewButton12.setOnClickListener(new HideViewOnClickListener12(hideViewButton12));

        //隐藏内容但保持布局空间
        View hideViewButton13 = findViewById(R.id.ctrcshqfun);
        hideViewButton13.setOnClickListener(new HideViewOnClickListener13(hideViewButton13));

        //隐藏内容但保持布局空间
        View hideViewButton14 = findViewById(R.id.chhfhnqcgj);
        hideViewButton14.setOnClickListener(new HideViewOnClickListener14(hideViewButton14));

        //隐藏内容但保持布局空间
        View hideViewButton15 = findViewById(R.id.xpjuctphwj);
        // Last of the fifteen pairings; HideViewOnClickListener1 through 15 are each used exactly
        // once, in numeric order.
        hideViewButton15.setOnClickListener(new HideViewOnClickListener15(hideViewButton15));

        // 创建未加入布局的 ToggleButton
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);

        // Shown on every onCreate, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.gcaasnzesa) , Toast.LENGTH_SHORT).show();

        // The post-create hook runs only after all listeners are set and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre, super, post order as onCreate; because the callbacks are final, a subclass cannot
     * skip these hooks.
     */
    @Override
    public final void onDestroy() {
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
