/*
 * Screen of eighteen views that each hide themselves when tapped. onCreate inflates the layout,
 * looks up each view by id and gives it its own listener built around that same view, so a tap on
 * any one makes only that one invisible and reports the click for tracking. Every lifecycle
 * override wraps the framework call between matching pre and post notifications to
 * EnhancedActivityLifeCycleManager, in the order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so creation is reported as begun
        // before any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls; they search only the hierarchy inflated here, and
        // an id missing from it yields null and a NullPointerException on the following
        // setOnClickListener.
        setContentView(R.layout.layout_exnjzutpwl);
        View btn0 = findViewById(R.id.lbptcmkpny);
        // Listener numbering is offset by one from the variable: btn0 gets HideButtonListener1 and
        // btn17 gets HideButtonListener18.
        btn0.setOnClickListener(new HideButtonListener1(btn0));
        View btn1 = findViewById(R.id.stqcdixqou);
        btn1.setOnClickListener(new HideButtonListener2(btn1));
        View btn2 = findViewById(R.id.dyofpoqmov);
        btn2.setOnClickListener(new HideButtonListener3(btn2));
        View btn3 = findViewById(R.id.llzqotzrab);
        btn3.setOnClickListener(new HideButtonListener4(btn3));
        View btn4 = findViewById(R.id.pruvykzoeu);
        btn4.setOnClickListener(new HideButtonListener5(btn4));
        View btn5 = findViewById(R.id.obotpcwnez);
        btn5.setOnClickListener(new HideButtonListener6(btn5));
        View btn6 = findViewById(R.id.zfirckeykx);
        btn6.setOnClickListener(new HideButtonListener7(btn6));
        View btn7 = findViewById(R.id.qabdkktfqa);
        btn7.setOnClickListener(new HideButtonListener8(btn7));
        View btn8 = findViewById(R.id.fivqekrrkb);
        btn8.setOnClickListener(new HideButtonListener9(btn8));
        View btn9 = findViewById(R.id.hxycrohoyc);
        btn9.setOnClickListener(new HideButtonListener10(btn9));
        View btn10 = findViewById(R.id.opbrmiwxlb);
        btn10.setOnClickListener(new HideButtonListener11(btn10));
        View btn11 = findViewById(R.id.yoyqnwrdes);
        btn11.setOnClickListener(new HideButtonListener12(btn11));
        View btn12 = findViewById(R.id.ewlxqgdxca);
        btn12.setOnClickListener(new HideButtonListener13(btn12));
        View btn13 = findViewById(R.id.hdingdkara);
        btn13.setOnClickListener(new HideButtonListener14(btn13));
        View btn14 = findViewById(R.id.myliuoycin);
        btn14.setOnClickListener(new HideButtonListener15(btn14));
        View btn15 = findViewById(R.id.fnqnuzzbgf);
        btn15.setOnClickListener(new HideButtonListener16(btn15));
        View btn16 = findViewById(R.id.idzojevzfv);
        btn16.setOnClickListener(new HideButtonListener17(btn16));
        View btn17 = findViewById(R.id.sqiohvdmtg);
        btn17.setOnClickListener(new HideButtonListener18(btn17));
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so a recreated activity, for example after a configuration
        // change, shows the toast again.
        Toast.makeText(this, getString(R.string.izniqmghks), Toast.LENGTH_SHORT).show();
        // The post-create notice is the last step, after all views are wired and the toast is
        // queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // This and the callbacks below keep the same bracket of pre notice, framework method, post
        // notice; work added between them falls inside the bracketed span.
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
