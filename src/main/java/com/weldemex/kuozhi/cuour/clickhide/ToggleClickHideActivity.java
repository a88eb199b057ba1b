/*
 * Builds a screen of twelve tappable views, each of which hides itself when clicked. onCreate
 * inflates the layout and looks up each view by id. It binds each view to a listener that holds
 * that same view, so a click sets it INVISIBLE and then passes the clicked view to
 * CdpAutoTrackHelper. A ToggleButton is also created in code, and a short toast shows a string
 * resource. Every lifecycle override surrounds its super call with matching pre and post calls on
 * the singleton EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToggleClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying before super.onCreate lets the monitor time the whole creation, including the
        // framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups that follow depend on this layout. If any of the twelve ids is absent,
        // findViewById returns null and the chained setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_tcifukwadl);
        View firstView = findViewById(R.id.rpfjddijkf);
        // The same view is both the listener's target and the click source. Nothing in this class
        // makes a view visible again, so a hidden view stays hidden while the activity lives.
        firstView.setOnClickListener(new ToggleClickHideActivity$1(firstView));
        View secondView = findViewById(R.id.zsvgyogago);
        secondView.setOnClickListener(new ToggleClickHideActivity$2(secondView));
        View thirdView = findViewById(R.id.jjimbypfim);
        thirdView.setOnClickListener(new ToggleClickHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.bwszmhwsaw);
        fourthView.setOnClickListener(new ToggleClickHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.lueneqzyzu);
        fifthView.setOnClickListener(new ToggleClickHideActivity$5(fifthView));
        View sixthView = findViewById(R.id.bpaoicoxgp);
        sixthView.setOnClickListener(new ToggleClickHideActivity$6(sixthView));
        View seventhView = findViewById(R.id.pgjvwuojjs);
        seventhView.setOnClickListener(new ToggleClickHideActivity$7(seventhView));
        View eighthView = findViewById(R.id.nceszgsaab);
        eighthView.setOnClickListener(new ToggleClickHideActivity$8(eighthView));
        View ninthView = findViewById(R.id.rwyocwwbjt);
        ninthView.setOnClickListener(new ToggleClickHideActivity$9(ninthView));
        View tenthView = findViewById(R.id.kulmukcigb);
        tenthView.setOnClickListener(new ToggleClickHideActivity$10(tenthView));
        View eleventhView = findViewById(R.id.bigleorvjh);
        eleventhView.setOnClickListener(new ToggleClickHideActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.amxbpwwfsq);
        twelfthView.setOnClickListener(new ToggleClickHideActivity$12(twelfthView));
        ToggleButton togglebutton_temp = new ToggleButton(this);
        togglebutton_temp.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.cbpgdxpozu), Toast.LENGTH_SHORT).show();
        // The post-created hook is placed after the toast, so the measured creation covers every
        // binding.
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
        // The post hook runs after super.onResume returns, so it marks the point when the
        // framework has finished resuming.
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
        // Stop, like pause, start, resume and destroy, is bracketed pre-then-post, and the post
        // call comes only after super.onStop returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
