/*
 * Screen whose layout holds fourteen views looked up by id. Each view gets its own
 * HideButtonListener, built with that same view, so a click makes the view INVISIBLE and reports
 * the click for tracking. Every lifecycle callback is final and wraps its super call in a pre and
 * a post notice to the EnhancedActivityLifeCycleManager singleton. This lets the monitor see each
 * phase both before and after the framework runs it.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes before super.onCreate so the monitor sees the activity
        // before the framework sets it up; the matching post notice is the very last step of this
        // method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below, since without content
        // those lookups return null and each setOnClickListener call would throw.
        setContentView(R.layout.layout_dhbheqcfdt);

        // 点击隐藏按钮
        View btn1 = findViewById(R.id.fawfywravn);
        // The found view is both the listener's target and the view it is registered on, so
        // clicking it hides that same view while keeping its layout space.
        btn1.setOnClickListener(new HideButtonListener1(btn1));

        // 点击隐藏按钮
        View btn2 = findViewById(R.id.jkyvqjnarn);
        btn2.setOnClickListener(new HideButtonListener2(btn2));

        // 点击隐藏按钮
        View btn3 = findViewById(R.id.xqscxuyqky);
        btn3.setOnClickListener(new HideButtonListener3(btn3));

        // 点击隐藏按钮
        View btn4 = findViewById(R.id.apljputajr);
        btn4.setOnClickListener(new HideButtonListener4(btn4));

        // 点击隐藏按钮
        View btn5 = findViewById(R.id.zyazftntav);
        btn5.setOnClickListener(new HideButtonListener5(btn5));

        // 点击隐藏按钮
        View btn6 = findViewById(R.id.qlgzoogrgc);
        btn6.setOnClickListener(new HideButtonListener6(btn6));

        // 点击隐藏按钮
        View btn7 = findViewById(R.id.iptwjuxdho);
        btn7.setOnClickListener(new HideButtonListener7(btn7));

        // 点击隐藏按钮
        View btn8 = findViewById(R.id.kafwzrbcya);
        btn8.setOnClickListener(new HideButtonListener8(btn8));

        // 点击隐藏按钮
        View btn9 = findViewById(R.id.abcbjuhehq);
        btn9.setOnClickListener(new HideButtonListener9(btn9));

        // 点击隐藏按钮
        View btn10 = findViewById(R.id.ifltepqrmq);
        btn10.setOnClickListener(new HideButtonListener10(btn10));

        // 点击隐藏按钮
        View btn11 = findViewById(R.id.ojuwmuadcp);
        btn11.setOnClickListener(new HideButtonListener11(btn11));

        // 点击隐藏按钮
        View btn12 = findViewById(R.id.iydilvxrzb);
        btn12.setOnClickListener(new HideButtonListener12(btn12));

        // 点击隐藏按钮
        View btn13 = findViewById(R.id.fnwufpvwaa);
        btn13.setOnClickListener(new HideButtonListener13(btn13));

        // 点击隐藏按钮
        View btn14 = findViewById(R.id.zdtdflxevg);
        btn14.setOnClickListener(new HideButtonListener14(btn14));


        CheckBox cb = new CheckBox(this);
        cb.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown each time onCreate runs,
        // including when the activity is created again.
        Toast.makeText(this, getString(R.string.qfpmzjajhr), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all keep this order: pre notice, super call, post
        // notice; keeping it intact preserves the monitor's paired before and after hooks.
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
