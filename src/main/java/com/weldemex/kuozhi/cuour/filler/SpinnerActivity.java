/*
 * Loads a layout whose three views each hide themselves on a tap and report that tap through
 * CdpAutoTrackHelper, then displays a short toast. Around each of its six lifecycle callbacks it
 * calls a pre method on the EnhancedActivityLifeCycleManager singleton, then the superclass
 * method, then a post method.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerActivity extends Activity {
@Override
    public final void onCreate(Bundle savedInstanceState){
    // The pre-create call precedes super.onCreate, and its post counterpart closes the method once
    // setup is done.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
    super.onCreate(savedInstanceState);
        
         // The layout has to be set before the three lookups. Each id must be present in it, or
         // the lookup returns null and attaching the listener throws.
         setContentView(R.layout.layout_vdfbpvsxde);
         // each of these views hides itself when clicked
         {
   		 // Captured as a final local so the listener can hide exactly this view.
   		 final View firstView = findViewById(R.id.vyffgnxdqm);
         firstView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 // INVISIBLE leaves the view's space in place, and the hidden view then
	                 // ignores further touches.
	                 firstView.setVisibility(View.INVISIBLE);
					 // The click is reported only after the view is hidden.
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View secondView = findViewById(R.id.bttloizkrr);
         secondView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 secondView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View thirdView = findViewById(R.id.tgpxiqbmgg);
         thirdView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 thirdView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
    		 final Spinner spinner = new Spinner(this);
		     spinner.setVisibility(View.VISIBLE);
          }
        {
       		 // Shown on each onCreate, including recreations such as after a configuration change.
       		 Toast.makeText(this, getString(R.string.gxbxkpkbsj), Toast.LENGTH_SHORT).show();
         }
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
}

@Override
    public final void onDestroy(){
    // Every override from here on follows the same order: pre hook, then the superclass call, then
    // post hook.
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
