/*
 * Screen of twelve views, each of which hides itself when clicked. onCreate sets the layout, looks
 * up each view by id and attaches a separate RadioHideActivity$N listener, built around that same
 * view, then shows a short toast. The twelve listener classes behave identically, and only the
 * view each one holds differs. Every lifecycle override places EnhancedActivityLifeCycleManager
 * pre and post calls around the super call, so the manager is told before and after each lifecycle
 * step.
 */
package com.weldemex.kuozhi.cuour.clicktest;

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
        // The pre-created call precedes super.onCreate, and the matching post-created call is made
        // only after all twelve listeners are attached and the toast is shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below; without a content view, each lookup returns
        // null.
        setContentView(R.layout.layout_wqvmxqavug);
        
        // Every id must be present in this layout, or findViewById returns null and the following
        // setOnClickListener throws a NullPointerException.
        View firstView = findViewById(R.id.bqbsdvumar);
        // The view is passed both as the click source and as the listener's target, so a click
        // hides the view that was clicked.
        firstView.setOnClickListener(new RadioHideActivity$1(firstView));

        View secondView = findViewById(R.id.aomxfywpzd);
        secondView.setOnClickListener(new RadioHideActivity$2(secondView));

        View thirdView = findViewById(R.id.jkkzrnxywj);
        thirdView.setOnClickListener(new RadioHideActivity$3(thirdView));

        View fourthView = findViewById(R.id.jlblxusfyd);
        fourthView.setOnClickListener(new RadioHideActivity$4(fourthView));

        View fifthView = findViewById(R.id.vrlepnygug);
        fifthView.setOnClickListener(new RadioHideActivity$5(fifthView));

        View sixthView = findViewById(R.id.umufjegpgq);
        sixthView.setOnClickListener(new RadioHideActivity$6(sixthView));

        View seventhView = findViewById(R.id.ynembbnmxz);
        seventhView.setOnClickListener(new RadioHideActivity$7(seventhView));

        View eighthView = findViewById(R.id.egcavzhkjj);
        eighthView.setOnClickListener(new RadioHideActivity$8(eighthView));

        View ninthView = findViewById(R.id.gwgchkddku);
        ninthView.setOnClickListener(new RadioHideActivity$9(ninthView));

        View tenthView = findViewById(R.id.bishbesufd);
        tenthView.setOnClickListener(new RadioHideActivity$10(tenthView));

        View eleventhView = findViewById(R.id.iatzlmyowr);
        eleventhView.setOnClickListener(new RadioHideActivity$11(eleventhView));

        View twelfthView = findViewById(R.id.akubxsardr);
        // Twelfth and last pairing; adding a view means adding a matching layout id, a listener
        // class and one more pair of lines here.
        twelfthView.setOnClickListener(new RadioHideActivity$12(twelfthView));

        RadioButton rad = new RadioButton(this);
        rad.setVisibility(View.VISIBLE);
        // Runs on every onCreate call, so the toast appears again each time the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.keeyqfwvsc), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre, super, post order as the other lifecycle overrides; because each override is
     * final, a subclass cannot change this order.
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
