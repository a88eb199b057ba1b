/*
 * Screen that inflates its layout and wires nineteen views, each to its own numbered listener that
 * is given the same view, so tapping any of them makes that view invisible while its layout space
 * stays reserved. Nothing here sets a hidden view visible again, so it stays hidden until the
 * layout is inflated anew. After the wiring, a short toast shows a string resource. Each lifecycle
 * override brackets its super call with the lifecycle manager's pre and post hooks, so the monitor
 * sees every stage both before and after the framework runs it.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook is called before super.onCreate, and the post-create hook is the
        // last statement, so the monitored span covers inflation, listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // setContentView must come first because the nineteen findViewById calls search this
        // layout; an id missing from it yields null, and the following setOnClickListener would
        // then throw a NullPointerException.
        setContentView(R.layout.layout_rbkxxoqiuh);

        // Listener number n is paired with the nth view, and passing the looked-up view into the
        // listener means the view that gets hidden is the one found here, which is also the one
        // clicked.
        View viewById = findViewById(R.id.sbnngkhusk);     //点击之后隐藏
        viewById.setOnClickListener(new TimePickerActivity$1(viewById));

        View viewById_2 = findViewById(R.id.oxpomqqiyo);     //点击之后隐藏
        viewById_2.setOnClickListener(new TimePickerActivity$2(viewById_2));

        View viewById_3 = findViewById(R.id.xpbhpvzjpq);     //点击之后隐藏
        viewById_3.setOnClickListener(new TimePickerActivity$3(viewById_3));

        View viewById_4 = findViewById(R.id.vtmkszcvyw);     //点击之后隐藏
        viewById_4.setOnClickListener(new TimePickerActivity$4(viewById_4));

        View viewById_5 = findViewById(R.id.gapzyesjkz);     //点击之后隐藏
        viewById_5.setOnClickListener(new TimePickerActivity$5(viewById_5));

        View viewById_6 = findViewById(R.id.wkzqhzquyj);     //点击之后隐藏
        viewById_6.setOnClickListener(new TimePickerActivity$6(viewById_6));

        View viewById_7 = findViewById(R.id.qmzxjerjhr);     //点击之后隐藏
        viewById_7.setOnClickListener(new TimePickerActivity$7(viewById_7));

        View viewById_8 = findViewById(R.id.qtdhudvpuf);     //点击之后隐藏
        viewById_8.setOnClickListener(new TimePickerActivity$8(viewById_8));

        View viewById_9 = findViewById(R.id.ftnnpoylgy);     //点击之后隐藏
        viewById_9.setOnClickListener(new TimePickerActivity$9(viewById_9));

        View viewById_10 = findViewById(R.id.axuteevaxc);     //点击之后隐藏
        viewById_10.setOnClickListener(new TimePickerActivity$10(viewById_10));

        View viewById_11 = findViewById(R.id.zvbrjdbtwb);     //点击之后隐藏
        viewById_11.setOnClickListener(new TimePickerActivity$11(viewById_11));

        View viewById_12 = findViewById(R.id.obeziigjxe);     //点击之后隐藏
        viewById_12.setOnClickListener(new TimePickerActivity$12(viewById_12));

        View viewById_13 = findViewById(R.id.uhuzxgqdro);     //点击之后隐藏
        viewById_13.setOnClickListener(new TimePickerActivity$13(viewById_13));

        View viewById_14 = findViewById(R.id.tzigbmavfu);     //点击之后隐藏
        viewById_14.setOnClickListener(new TimePickerActivity$14(viewById_14));

        View viewById_15 = findViewById(R.id.ohyptgmywy);     //点击之后隐藏
        viewById_15.setOnClickListener(new TimePickerActivity$15(viewById_15));

        View viewById_16 = findViewById(R.id.kpndqslwdv);     //点击之后隐藏
        viewById_16.setOnClickListener(new TimePickerActivity$16(viewById_16));

        View viewById_17 = findViewById(R.id.rxtdnptofp);     //点击之后隐藏
        viewById_17.setOnClickListener(new TimePickerActivity$17(viewById_17));

        View viewById_18 = findViewById(R.id.tvzsididtl);     //点击之后隐藏
        viewById_18.setOnClickListener(new TimePickerActivity$18(viewById_18));

        View viewById_19 = findViewById(R.id.fuzqwktzhi);     //点击之后隐藏
        viewById_19.setOnClickListener(new TimePickerActivity$19(viewById_19));


        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource, so it resolves for the current
        // configuration, and it is shown on every onCreate, including a recreation with a saved
        // bundle.
        Toast.makeText(this, getString(R.string.abnpmguajz), Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop follow the same order as create, with the pre
        // hook, then super, then the post hook, which keeps the monitor's record of each
        // transition in order.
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
