/*
 * Builds a screen from a layout resource and wires eleven of its views so that clicking one makes
 * that same view invisible, then shows a short toast. Each lifecycle override places its super
 * call between a pre notice and a post notice to the lifecycle manager singleton, so the manager
 * is told about both edges of every transition. The overrides are final, so a subclass cannot
 * reorder or skip these notices.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 日期选择Activity
 */
public class DatePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager hears of creation before any framework or
        // layout work in this method runs; the matching post notice is the method's last
        // statement.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because findViewById otherwise
        // returns null and the next setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_wbtlzpsrsk);

        View hidingView1 = findViewById(R.id.vvnwphseox);
        // The listener is handed the very view it is set on, so a click hides the clicked view
        // itself; the ten pairs after this repeat the pattern, each with its own listener class.
        hidingView1.setOnClickListener(new DatePickerHideClickListener1(hidingView1));

        View hidingView2 = findViewById(R.id.fwgbbwwnii);
        hidingView2.setOnClickListener(new DatePickerHideClickListener2(hidingView2));

        View hidingView3 = findViewById(R.id.gdqjdjlfjj);
        hidingView3.setOnClickListener(new DatePickerHideClickListener3(hidingView3));

        View hidingView4 = findViewById(R.id.itwtpkbwla);
        hidingView4.setOnClickListener(new DatePickerHideClickListener4(hidingView4));

        View hidingView5 = findViewById(R.id.vnxkfbvdnx);
        hidingView5.setOnClickListener(new DatePickerHideClickListener5(hidingView5));

        View hidingView6 = findViewById(R.id.ptybbpfwto);
        hidingView6.setOnClickListener(new DatePickerHideClickListener6(hidingView6));

        View hidingView7 = findViewById(R.id.tzkvsjtidq);
        hidingView7.setOnClickListener(new DatePickerHideClickListener7(hidingView7));

        View hidingView8 = findViewById(R.id.znpryebspk);
        hidingView8.setOnClickListener(new DatePickerHideClickListener8(hidingView8));

        View hidingView9 = findViewById(R.id.txmjgjrsvk);
        hidingView9.setOnClickListener(new DatePickerHideClickListener9(hidingView9));

        View hidingView10 = findViewById(R.id.culvfdelen);
        hidingView10.setOnClickListener(new DatePickerHideClickListener10(hidingView10));

        View hidingView11 = findViewById(R.id.ozrrzvwljh);
        hidingView11.setOnClickListener(new DatePickerHideClickListener11(hidingView11));

        DatePicker picker = new DatePicker(this);
        picker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource, and the toast is shown before the
        // post-create notice is sent.
        Toast.makeText(this, getString(R.string.noixniehpy), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
