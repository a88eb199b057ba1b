/*
 * Wires sixteen views from one layout so that each hides itself when tapped. Each view is looked
 * up by id and gets its own listener object holding that same view. Afterwards a short toast from
 * a string resource is shown. Every lifecycle callback is final and wraps the superclass call
 * between a pre and a post call to EnhancedActivityLifeCycleManager, so subclasses cannot reorder
 * or skip those calls.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

// Each view hides itself when clicked
public class ButtonHideActivity extends Activity {
    /**
     * Creation runs in this order: pre-create notice, superclass setup, content view, listener
     * wiring, toast, and the post-create notice last, after all setup work in this method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Each id used here has to
        // exist in this layout, or the lookup returns null and setOnClickListener throws.
        setContentView(R.layout.layout_jwtklqxhgt);


        // The listener gets the same view it is attached to, so the clicked view and the hidden
        // view are one object. The other fifteen pairs repeat this pattern, each with its own
        // listener class.
        View button1 = findViewById(R.id.ixpjdjbdgr);
        button1.setOnClickListener(new ButtonHideClickListener1(button1));


        View button2 = findViewById(R.id.msswcepdgd);
        button2.setOnClickListener(new ButtonHideClickListener2(button2));


        View button3 = findViewById(R.id.xgnnrovktw);
        button3.setOnClickListener(new ButtonHideClickListener3(button3));


        View button4 = findViewById(R.id.drkfkisuxe);
        button4.setOnClickListener(new ButtonHideClickListener4(button4));


        View button5 = findViewById(R.id.euqendhlmd);
        button5.setOnClickListener(new ButtonHideClickListener5(button5));


        View button6 = findViewById(R.id.pfffofcipe);
        button6.setOnClickListener(new ButtonHideClickListener6(button6));


        View button7 = findViewById(R.id.yldknnqvjs);
        button7.setOnClickListener(new ButtonHideClickListener7(button7));


        View button8 = findViewById(R.id.pzugczooac);
        button8.setOnClickListener(new ButtonHideClickListener8(button8));


        View button9 = findViewById(R.id.xpuxzdxsaa);
        button9.setOnClickListener(new ButtonHideClickListener9(button9));


        View button10 = findViewById(R.id.tzmbamhwjt);
        button10.setOnClickListener(new ButtonHideClickListener10(button10));


        View button11 = findViewById(R.id.lsquxskmrz);
        button11.setOnClickListener(new ButtonHideClickListener11(button11));


        View button12 = findViewById(R.id.iqhtcfwzvw);
        button12.setOnClickListener(new ButtonHideClickListener12(button12));


        View button13 = findViewById(R.id.fyphnaejeb);
        button13.setOnClickListener(new ButtonHideClickListener13(button13));


        View button14 = findViewById(R.id.vawojzaaag);
        button14.setOnClickListener(new ButtonHideClickListener14(button14));


        View button15 = findViewById(R.id.vgkorcnefs);
        button15.setOnClickListener(new ButtonHideClickListener15(button15));


        View button16 = findViewById(R.id.hyvgrtohec);
        button16.setOnClickListener(new ButtonHideClickListener16(button16));


        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // Runs once per onCreate, so the toast appears again whenever a new instance of this
        // activity is created.
        Toast.makeText(ButtonHideActivity.this, getString(R.string.noovbymjja), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Teardown mirrors creation. The pre-destroy notice runs while the activity is still intact,
     * and the post-destroy notice runs only after the superclass has finished.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop below follow the same pre, super, post order. Keep the super
     * call in the middle when editing any of them.
     */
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
