/*
 * Builds a screen from a layout resource, gives seven of its views a click listener that hides the
 * tapped view and reports the click to CdpAutoTrackHelper, and then shows a short toast. Each
 * lifecycle callback it overrides is wrapped in a pair of calls on the
 * EnhancedActivityLifeCycleManager singleton. The pre call runs before the framework's own
 * handling of that step and the post call runs after it returns.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All lifecycle overrides are final, so subclasses cannot replace these callbacks, and any change
 * to their hook order has to be made here.
 */
public class ButtonActivity extends Activity {
@Override
    public final void onCreate(Bundle savedInstanceState){
    // The pre-create hook comes before super.onCreate. The post-create hook at the end of the
    // method runs only after all views, listeners and the toast are set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
    super.onCreate(savedInstanceState);
        
         // The content view must be set before the findViewById calls below. Each looked-up id
         // must exist in this layout, otherwise findViewById returns null and setOnClickListener
         // throws a NullPointerException.
         setContentView(R.layout.layout_rbmbgsbdnz);
         // each of these views hides itself when clicked
         {
   		 // Each view is held in a final local so the anonymous listener can capture it, and the
   		 // braces keep each name scoped to its own block.
   		 final View firstView = findViewById(R.id.tmyacgepng);
         firstView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 // INVISIBLE keeps the view's space in the layout, so the other views do not
	                 // shift. An invisible view also gets no further touch events, so later taps
	                 // on that spot do not reach this listener.
	                 firstView.setVisibility(View.INVISIBLE);
					 // The click is reported after hiding, and v is the same view the listener was
					 // attached to.
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View secondView = findViewById(R.id.glzmuagoir);
         secondView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 secondView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View thirdView = findViewById(R.id.ujcpbwwzfx);
         thirdView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 thirdView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View fourthView = findViewById(R.id.obxgojdetu);
         fourthView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 fourthView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View fifthView = findViewById(R.id.nnoxbggxht);
         fifthView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 fifthView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View sixthView = findViewById(R.id.swknivftyv);
         sixthView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 sixthView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
   		 final View seventhView = findViewById(R.id.fhgyxqeihd);
         seventhView.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public final void onClick(View v) {
	                 seventhView.setVisibility(View.INVISIBLE);
					 CdpAutoTrackHelper.trackViewOnClick(v);
	             }
	         });
          }
        {
    		 final Button button = new Button(this);
		     button.setVisibility(View.VISIBLE);
          }
        {
       		 // This runs on every onCreate, so the toast shows again each time the activity is
       		 // recreated, for example after a configuration change.
       		 Toast.makeText(this, getString(R.string.qiasfaouph), Toast.LENGTH_SHORT).show();
         }
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
}

@Override
    public final void onDestroy(){
    // The destroy hooks wrap super.onDestroy the same way the create hooks wrap super.onCreate. A
    // hook therefore sees the pre call before the framework step and the post call after it.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
         
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
}

@Override
    public final void onPause(){
    // The same pre-then-post wrapping is used for pausing.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
         
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
}

@Override
    public final void onResume(){
    // The resume hooks follow the same order around super.onResume.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
         
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
}

@Override
    public final void onStart(){
    // The start hooks follow the same order around super.onStart.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
         
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
}

@Override
    public final void onStop(){
    // The stop hooks follow the same order around super.onStop.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
         
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
}

}
