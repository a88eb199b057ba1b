/*
 * Shows a layout where nine views each get their own listener class, $1 through $9, which hides
 * that same view when it is clicked. It then creates a SeekBar and shows a short toast from a
 * string resource. Every lifecycle override calls the pre hook on the
 * EnhancedActivityLifeCycleManager singleton, then the superclass method, then the post hook, so
 * the manager sees each transition from both sides.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public  class SeekBarHideActivity extends Activity{

    /**
     * The pre-created hook runs before super.onCreate and the post-created hook runs after all
     * wiring and the toast, so the creation bracket covers the whole setup.
     */
    @Override
    public final void onCreate(Bundle bundle){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // The layout has to be set before the lookups, because findViewById searches only the
        // inflated hierarchy and returns null for an id that is not in it. A null view would make
        // its setOnClickListener call throw.
        setContentView(R.layout.layout_jzublovhot);
        View firstView =  findViewById( R.id.vjivsbesdk);
        // Each listener gets the view it is registered on, so clicking the first view hides the
        // first view and leaves the other eight as they were.
        firstView.setOnClickListener(new SeekBarHideActivity$1(firstView));
        View secondView =  findViewById( R.id.ahrsyejyyr);
        secondView.setOnClickListener(new SeekBarHideActivity$2(secondView));
        View thirdView =  findViewById( R.id.teyvwnmxwp);
        thirdView.setOnClickListener(new SeekBarHideActivity$3(thirdView));
        View fourthView =  findViewById( R.id.xxfzxfoyoe);
        fourthView.setOnClickListener(new SeekBarHideActivity$4(fourthView));
        View fifthView =  findViewById( R.id.wmzrawgitc);
        fifthView.setOnClickListener(new SeekBarHideActivity$5(fifthView));
        View sixthView =  findViewById( R.id.znuqwwnoba);
        sixthView.setOnClickListener(new SeekBarHideActivity$6(sixthView));
        View seventhView =  findViewById( R.id.dpkboigggx);
        seventhView.setOnClickListener(new SeekBarHideActivity$7(seventhView));
        View eighthView =  findViewById( R.id.bstshtumnq);
        eighthView.setOnClickListener(new SeekBarHideActivity$8(eighthView));
        View ninthView =  findViewById( R.id.ivqrpbsdqq);
        ninthView.setOnClickListener(new SeekBarHideActivity$9(ninthView));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.rigrzkjooo), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }

    /**
     * These overrides are final, so a subclass cannot reorder the pre, super and post calls.
     */
    @Override
    public final void onDestroy(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * This uses the same bracketing as onDestroy, applied to the pause transition.
     */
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
    /**
     * In the stop transition the pre hook also runs before super.onStop, which keeps the pattern
     * the same across all callbacks.
     */
    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
