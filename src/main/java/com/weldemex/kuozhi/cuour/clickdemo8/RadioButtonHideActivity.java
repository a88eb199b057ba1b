/*
 * Shows a layout where three views each get a click listener that hides that same view, then shows
 * a short toast from a string resource. Every lifecycle override calls the pre hook on the
 * EnhancedActivityLifeCycleManager singleton, then the superclass method, then the post hook, so
 * the manager's calls bracket the framework's work.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public  class RadioButtonHideActivity extends Activity{

    /**
     * The post-created hook runs last, after the views are wired and the toast is shown, so the
     * creation bracket covers all of this setup.
     */
    @Override
    public final void onCreate(Bundle bundle){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // The layout has to be set before the lookups, because findViewById searches only the
        // inflated hierarchy. It returns null for an id that is not there, and the following
        // setOnClickListener would then throw.
        setContentView(R.layout.layout_fybidoxpxz);
        View firstView =  findViewById( R.id.vblnntbzsp);
        // The listener gets the same view it is registered on, so a click hides the view that
        // received it.
        firstView.setOnClickListener(new RadioButtonHideActivity$1(firstView));
        View secondView =  findViewById( R.id.eocnwdxgcf);
        secondView.setOnClickListener(new RadioButtonHideActivity$2(secondView));
        View thirdView =  findViewById( R.id.ccbitqxkfk);
        thirdView.setOnClickListener(new RadioButtonHideActivity$3(thirdView));
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        Toast.makeText(this,getString(R.string.whrgevaahi),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }

    /**
     * These overrides are final, so a subclass cannot change the pre, super, post order.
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
