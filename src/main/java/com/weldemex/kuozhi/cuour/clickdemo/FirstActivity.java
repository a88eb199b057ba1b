/*
 * Builds a screen from one layout and gives each of nine views its own click listener, which hides
 * that view and then reports the click through CdpAutoTrackHelper; after that it shows a short
 * toast. Every lifecycle callback it overrides calls the shared EnhancedActivityLifeCycleManager
 * instance once before and once after its super call, so the manager hears about both sides of
 * each step. The found views live only in locals captured by the listeners, with no fields, so the
 * view hierarchy holds all screen state.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot change the pre, super, post order used below.
 */
public class FirstActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and non-null after recreation, and it
        // reaches the manager unchanged before super.onCreate sees it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // 设置打开后显示的布局文件
        setContentView(R.layout.layout_akjgwpowah);

        // 根据ID找到控件
        View btn1 = this.findViewById(R.id.zgdncnbrfm);
        // 创建一个事件监听对象
        View.OnClickListener listener1 = new View.OnClickListener() {
            // The listener is registered only on btn1, so v and btn1 are the same view here; btn1
            // is reachable because the anonymous class captures the effectively final local.
            @Override
            public final void onClick(View v) {
                // 让控件不可见
                btn1.setVisibility(View.INVISIBLE);
                // The view is hidden first, so the tracker is handed a view that is already
                // INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // 注册事件
        btn1.setOnClickListener(listener1);

        // Each ID must belong to the layout set above; a missing one makes findViewById return
        // null, and the setOnClickListener call below then throws, which aborts onCreate.
        View btn2 = this.findViewById(R.id.lswhdzgiqq);
        View.OnClickListener listener2 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's space, so hiding one button does not
                // shift the others.
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Nothing in this class sets a hidden button back to VISIBLE, and an invisible view
        // receives no touches, so each button reacts to at most one tap per activity instance.
        btn2.setOnClickListener(listener2);

        // Buttons 3 to 9 repeat the same find, create and register steps with their own IDs; each
        // listener captures only its own view, so a tap never hides another button.
        View btn3 = this.findViewById(R.id.ecmwtgyjvq);
        View.OnClickListener listener3 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn3.setOnClickListener(listener3);

        View btn4 = this.findViewById(R.id.enludfkcaz);
        View.OnClickListener listener4 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn4.setOnClickListener(listener4);

        View btn5 = this.findViewById(R.id.jkcsvcipuk);
        View.OnClickListener listener5 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn5.setOnClickListener(listener5);

        View btn6 = this.findViewById(R.id.vdvknejkkc);
        View.OnClickListener listener6 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn6.setOnClickListener(listener6);

        View btn7 = this.findViewById(R.id.jygkbfirsh);
        View.OnClickListener listener7 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn7.setOnClickListener(listener7);

        View btn8 = this.findViewById(R.id.myllhnjwoi);
        View.OnClickListener listener8 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn8.setOnClickListener(listener8);

        View btn9 = this.findViewById(R.id.ikfnjoqdsf);
        View.OnClickListener listener9 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn9.setOnClickListener(listener9);

        // 动态创建控件
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // 让布局可见
        relativeLayout.setVisibility(View.VISIBLE);
        // The text comes from a string resource, and because this runs in onCreate the toast
        // appears again each time the activity is created anew.
        Toast.makeText(this, this.getString(R.string.hgjsrppyys), Toast.LENGTH_SHORT).show();
        // Sent last, the post-create notice reaches the manager only after the content view, all
        // nine listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * onDestroy, onPause, onResume, onStart and onStop follow one shape: the pre notice goes
     * before super so it precedes the framework step, and the post notice after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Android calls onPause when the activity leaves the foreground and before any onStop, so the
     * paused pair reaches the manager ahead of the stopped pair.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * onResume runs after onStart, so the resumed notices arrive after the started pair.
     */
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
