/*
 * Builds a screen from a layout resource holding fifteen views that each hide themselves when
 * tapped, then shows a short toast. Each view is paired with its own listener class, numbered one
 * to fifteen in the same order as the lookups, and each listener is handed the very view it is
 * registered on. Every lifecycle callback is bracketed by pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager instance around the superclass call, so the monitor records
 * when each step begins and ends.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollDemoActivity extends Activity {
    /**
     * The pre-create notification must precede super.onCreate and the post-create one comes last,
     * so layout inflation, all fifteen listener bindings and the toast fall inside the monitored
     * span.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All lookups below depend on this layout; an id absent from it makes findViewById return
        // null and the following setOnClickListener call throw, stopping the remaining bindings.
        setContentView(R.layout.layout_kfhzxwbfnb);

        View firstView = findViewById(R.id.utdvfwpwtf);
        // Tapping a view sets it INVISIBLE rather than GONE, so its space in the layout stays
        // reserved and the other views do not move.
        firstView.setOnClickListener(new ScrollDemoHideListener1(firstView));
        View secondView = findViewById(R.id.gihnvhysco);
        secondView.setOnClickListener(new ScrollDemoHideListener2(secondView));
        View thirdView = findViewById(R.id.nthkoaophc);
        thirdView.setOnClickListener(new ScrollDemoHideListener3(thirdView));
        View fourthView = findViewById(R.id.ougxgilktj);
        fourthView.setOnClickListener(new ScrollDemoHideListener4(fourthView));
        View fifthView = findViewById(R.id.oigsqufvet);
        fifthView.setOnClickListener(new ScrollDemoHideListener5(fifthView));
        View sixthView = findViewById(R.id.iizenypmsx);
        sixthView.setOnClickListener(new ScrollDemoHideListener6(sixthView));
        View seventhView = findViewById(R.id.xbwjpzqftj);
        seventhView.setOnClickListener(new ScrollDemoHideListener7(seventhView));
        View eighthView = findViewById(R.id.wguqbikaqe);
        eighthView.setOnClickListener(new ScrollDemoHideListener8(eighthView));
        View ninthView = findViewById(R.id.ngmtwtfbyd);
        ninthView.setOnClickListener(new ScrollDemoHideListener9(ninthView));
        View tenthView = findViewById(R.id.oyfncyfgko);
        tenthView.setOnClickListener(new ScrollDemoHideListener10(tenthView));
        View eleventhView = findViewById(R.id.nfxcozptpu);
        eleventhView.setOnClickListener(new ScrollDemoHideListener11(eleventhView));
        View twelfthView = findViewById(R.id.fdsonswkxo);
        twelfthView.setOnClickListener(new ScrollDemoHideListener12(twelfthView));
        View thirteenthView = findViewById(R.id.tqamuuryox);
        thirteenthView.setOnClickListener(new ScrollDemoHideListener13(thirteenthView));
        View fourteenthView = findViewById(R.id.hcnawqezaq);
        fourteenthView.setOnClickListener(new ScrollDemoHideListener14(fourteenthView));
        View fifteenthView = findViewById(R.id.agtkseijjc);
        fifteenthView.setOnClickListener(new ScrollDemoHideListener15(fifteenthView));
        ScrollView notice = new ScrollView(this);
        notice.setVisibility(View.VISIBLE);

        // Appears each time onCreate runs, including whenever the activity is recreated.
        Toast.makeText(ScrollDemoActivity.this,getString(R.string.wlwpvuywty),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * Destroy, pause, resume, start and stop share one order: pre notification, super call, post
     * notification; final stops subclasses from changing it.
     */
    @Override
    public final void onDestroy(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
