/*
 * Sets up a screen from one layout in which fifteen views each get their own click listener; a tap
 * hides the tapped view and then reports it through CdpAutoTrackHelper. After the listeners,
 * onCreate creates a SeekBar in code, marks it visible and shows a short toast. Each overridden
 * lifecycle callback calls the shared EnhancedActivityLifeCycleManager once before and once after
 * its super call, so the manager is told about both sides of every step. The found views are kept
 * only in locals captured by the listeners, with no fields, so the view hierarchy holds all screen
 * state.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Declaring every override final fixes the pre, super, post order for any subclass.
 */
public class SecondActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and set after recreation; it is passed to
        // the manager as is, before super.onCreate runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // 设置打开后显示的布局文件
        setContentView(R.layout.layout_odsmjbmdqa);

        // 根据ID找到控件
        View btn1 = this.findViewById(R.id.bchiqimxwr);
        // 创建一个事件监听对象
        View.OnClickListener listener1 = new View.OnClickListener() {
            // This listener is registered only on btn1, so v here is btn1 itself and hiding btn1
            // hides the tapped view.
            @Override
            public final void onClick(View v) {
                // 让控件不可见
                btn1.setVisibility(View.INVISIBLE);
                // Hiding comes before tracking, so CdpAutoTrackHelper receives a view that is
                // already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // 注册事件
        btn1.setOnClickListener(listener1);

        // Every ID here must exist in the layout set above; a missing one makes findViewById
        // return null, and the setOnClickListener call that follows then throws, so onCreate never
        // finishes.
        View btn2 = this.findViewById(R.id.qswgwprvsl);
        View.OnClickListener listener2 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so hiding btn2 leaves the other
                // buttons where they are.
                btn2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // No code here makes a hidden button VISIBLE again, and an invisible view gets no touch
        // events, so each button responds to at most one tap for the life of this activity
        // instance.
        btn2.setOnClickListener(listener2);

        // Buttons 3 to 15 follow the same steps with their own IDs; each listener captures only
        // its own view, so a tap hides nothing but the tapped button.
        View btn3 = this.findViewById(R.id.vnfzwoppkx);
        View.OnClickListener listener3 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn3.setOnClickListener(listener3);

        View btn4 = this.findViewById(R.id.wcrrkwflas);
        View.OnClickListener listener4 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn4.setOnClickListener(listener4);

        View btn5 = this.findViewById(R.id.udezomqcst);
        View.OnClickListener listener5 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn5.setOnClickListener(listener5);

        View btn6 = this.findViewById(R.id.msuwtsfmnp);
        View.OnClickListener listener6 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn6.setOnClickListener(listener6);

        View btn7 = this.findViewById(R.id.dbxxnxmgyo);
        View.OnClickListener listener7 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn7.setOnClickListener(listener7);

        View btn8 = this.findViewById(R.id.rfyoepcxjs);
        View.OnClickListener listener8 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn8.setOnClickListener(listener8);

        View btn9 = this.findViewById(R.id.smfumtgdyd);
        View.OnClickListener listener9 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn9.setOnClickListener(listener9);

        // The local must be assigned before its listener is created, because the anonymous class
        // can only capture a variable already declared and effectively final; a new button needs
        // the same find, create, register order.
        View btn10 = this.findViewById(R.id.zgvcddpgyg);
        View.OnClickListener listener10 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn10.setOnClickListener(listener10);

        View btn11 = this.findViewById(R.id.ttnwehvanp);
        View.OnClickListener listener11 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn11.setOnClickListener(listener11);

        View btn12 = this.findViewById(R.id.ubobgvijsu);
        View.OnClickListener listener12 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn12.setOnClickListener(listener12);

        View btn13 = this.findViewById(R.id.muszpkexmo);
        View.OnClickListener listener13 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn13.setOnClickListener(listener13);

        View btn14 = this.findViewById(R.id.howpalcenj);
        View.OnClickListener listener14 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn14.setOnClickListener(listener14);

        View btn15 = this.findViewById(R.id.izcrsacnbf);
        View.OnClickListener listener15 = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                btn15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        };
        btn15.setOnClickListener(listener15);

        // 动态创建控件
        SeekBar seekBar = new SeekBar(this);
        // 让控件可见
        seekBar.setVisibility(View.VISIBLE);
        // The toast uses this activity as its Context and text from a string resource, and it
        // shows each time onCreate runs, including after the activity is recreated.
        Toast.makeText(this, this.getString(R.string.skrspwzhis), Toast.LENGTH_SHORT).show();
        // Sent last, the post-create notice follows the content view, all fifteen listeners, the
        // SeekBar and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * onDestroy, onPause, onResume, onStart and onStop each put the framework call between a pre
     * notice and a post notice, so the manager can tell work done before the step from work done
     * after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Android calls onPause when the activity leaves the foreground and before any onStop, so the
     * paused pair always precedes the stopped pair.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * onResume comes after onStart, so the resumed notices follow the started ones.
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

    /**
     * onStop runs after onPause and before any onDestroy, so the stopped pair sits between the
     * paused and destroyed pairs.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
