/*
 * Inflates a layout, wires nineteen views so that each one hides itself when clicked, and shows a
 * short toast once on creation. Each lifecycle callback is wrapped by two calls to a shared
 * lifecycle manager singleton: a pre hook before the superclass call and a post hook after it, so
 * the manager sees each stage around the framework's own work. The listeners hold only the view
 * they hide, and the activity keeps no fields of its own.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity{

    // Activity创建时被调用
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager records the start of the stage ahead of any
        // framework work; onActivityPostCreated at the end closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; without an inflated layout each lookup
        // returns null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_abdpisnlzr);

        // 每个视图点击后隐藏自身
        View view1 = findViewById(R.id.opgkmzaizq);
        // Each view gets its own listener class bound to itself, so the clicked view and the
        // hidden view are the same one; INVISIBLE keeps its layout space, and nothing in this
        // activity makes it visible again.
        view1.setOnClickListener(new ClickHideListener1(view1));

        View view2 = findViewById(R.id.clrvvworir);
        view2.setOnClickListener(new ClickHideListener2(view2));

        View view3 = findViewById(R.id.asrwcqqrxa);
        view3.setOnClickListener(new ClickHideListener3(view3));

        View view4 = findViewById(R.id.tpolwfvzqo);
        view4.setOnClickListener(new ClickHideListener4(view4));

        View view5 = findViewById(R.id.zrnrrinlxg);
        view5.setOnClickListener(new ClickHideListener5(view5));

        View view6 = findViewById(R.id.aaayctdvll);
        view6.setOnClickListener(new ClickHideListener6(view6));

        View view7 = findViewById(R.id.kvzhedglqr);
        view7.setOnClickListener(new ClickHideListener7(view7));

        View view8 = findViewById(R.id.yugtbdpctb);
        view8.setOnClickListener(new ClickHideListener8(view8));

        View view9 = findViewById(R.id.omxkmnqbgk);
        view9.setOnClickListener(new ClickHideListener9(view9));

        View view10 = findViewById(R.id.rxxhhkjazv);
        view10.setOnClickListener(new ClickHideListener10(view10));

        View view11 = findViewById(R.id.rzanwzrtas);
        view11.setOnClickListener(new ClickHideListener11(view11));

        View view12 = findViewById(R.id.sfjgpixmgo);
        view12.setOnClickListener(new ClickHideListener12(view12));

        View view13 = findViewById(R.id.lnuqfwrvxr);
        view13.setOnClickListener(new ClickHideListener13(view13));

        View view14 = findViewById(R.id.nfymucpyqb);
        view14.setOnClickListener(new ClickHideListener14(view14));

        View view15 = findViewById(R.id.lxgokrgzbs);
        view15.setOnClickListener(new ClickHideListener15(view15));

        View view16 = findViewById(R.id.rynyldcwds);
        view16.setOnClickListener(new ClickHideListener16(view16));

        View view17 = findViewById(R.id.gezuafkalw);
        view17.setOnClickListener(new ClickHideListener17(view17));

        View view18 = findViewById(R.id.ioteldhdtq);
        view18.setOnClickListener(new ClickHideListener18(view18));

        View view19 = findViewById(R.id.mqzllduyou);
        view19.setOnClickListener(new ClickHideListener19(view19));

        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // Shown once per onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.jlhyqmfgdd), Toast.LENGTH_SHORT).show();
        // The last step, after the layout, listeners and toast, so the post hook marks the end of
        // the whole creation stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    // Activity销毁时被调用
    @Override
    public final void onDestroy() {
        // The pre hook runs before the framework teardown and the post hook after it; the same
        // order holds in each lifecycle override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    // Activity离开前台时被调用
    @Override
    public final void onPause() {
        // Brackets the pause so the manager can measure the framework's pause work alone.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    // Activity进入前台时被调用
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    // Activity从不可见变成可见的状态时被调用
    @Override
    public final void onStart() {
        // The start hooks come before the resume hooks in the activity lifecycle.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    // Activity从可见变成不可见状态或者被新的Activity完全覆盖时被调用
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
