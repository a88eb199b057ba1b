/*
 * Builds the radio-hide screen by loading its layout and looking up eighteen views. Each view gets
 * a listener that holds that same view, so clicking a view makes it invisible, and a short toast
 * then appears. Every lifecycle override places its super call between a pre and a post notice to
 * the EnhancedActivityLifeCycleManager singleton, so the monitor is told when each phase begins
 * and ends.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RadioHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the monitor hears of creation before any framework or
        // layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without a content view each lookup returns
        // null and the following setOnClickListener throws.
        setContentView(R.layout.layout_radio_hide);

        // 为各个按钮设置隐藏功能
        View hideView1 = findViewById(R.id.radio_hide_view_1);
        // The listener holds the very view it is set on, so a click hides the clicked view itself
        // rather than some other one.
        hideView1.setOnClickListener(new RadioHideListener1(hideView1));

// The remaining ids follow the same pattern; each must exist in layout_radio_hide, or findViewById
// returns null and the next call throws a NullPointerException.
View hideView2 = findViewById(R.id.radio_hide_view_2);
        hideView2.setOnClickListener(new RadioHideListener2(hideView2));

View hideView3 = findViewById(R.id.radio_hide_view_3);
        hideView3.setOnClickListener(new RadioHideListener3(hideView3));

View hideView4 = findViewById(R.id.radio_hide_view_4);
        hideView4.setOnClickListener(new RadioHideListener4(hideView4));

View hideView5 = findViewById(R.id.radio_hide_view_5);
        hideView5.setOnClickListener(new RadioHideListener5(hideView5));

View hideView6 = findViewById(R.id.radio_hide_view_6);
        hideView6.setOnClickListener(new RadioHideListener6(hideView6));

View hideView7 = findViewById(R.id.radio_hide_view_7);
        hideView7.setOnClickListener(new RadioHideListener7(hideView7));

View hideView8 = findViewById(R.id.radio_hide_view_8);
        hideView8.setOnClickListener(new RadioHideListener8(hideView8));

View hideView9 = findViewById(R.id.radio_hide_view_9);
        hideView9.setOnClickListener(new RadioHideListener9(hideView9));

View hideView10 = findViewById(R.id.radio_hide_view_10);
        hideView10.setOnClickListener(new RadioHideListener10(hideView10));

View hideView11 = findViewById(R.id.radio_hide_view_11);
        hideView11.setOnClickListener(new RadioHideListener11(hideView11));

View hideView12 = findViewById(R.id.radio_hide_view_12);
        hideView12.setOnClickListener(new RadioHideListener12(hideView12));

View hideView13 = findViewById(R.id.radio_hide_view_13);
        hideView13.setOnClickListener(new RadioHideListener13(hideView13));

View hideView14 = findViewById(R.id.radio_hide_view_14);
        hideView14.setOnClickListener(new RadioHideListener14(hideView14));

View hideView15 = findViewById(R.id.radio_hide_view_15);
        hideView15.setOnClickListener(new RadioHideListener15(hideView15));

View hideView16 = findViewById(R.id.radio_hide_view_16);
        hideView16.setOnClickListener(new RadioHideListener16(hideView16));

View hideView17 = findViewById(R.id.radio_hide_view_17);
        hideView17.setOnClickListener(new RadioHideListener17(hideView17));

View hideView18 = findViewById(R.id.radio_hide_view_18);
        hideView18.setOnClickListener(new RadioHideListener18(hideView18));


        // 新建一个单选按钮并设为可见
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast shows again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.radio_hide_toast), Toast.LENGTH_SHORT).show();
        // Sent last, after all eighteen listeners are set, so the post-create notice marks the end
        // of setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy notice, then super.onDestroy, then post-destroy; the other overrides keep
        // this same pre, super, post order.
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
        // The resume notices wrap super.onResume in the same pre, super, post order.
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
