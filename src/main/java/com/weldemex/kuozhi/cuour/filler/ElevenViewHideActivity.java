/*
 * Builds a screen from a layout resource, gives eleven of its views a click listener, then shows a
 * short toast. Each listener holds the view it is attached to, so a tap hides that view and
 * reports the tap to the tracking helper. Every lifecycle callback sends a pre notification to the
 * lifecycle monitor singleton, calls the platform method, then sends a post notification.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ElevenViewHideActivity extends Activity {

   @Override
   public final void onCreate(Bundle savedInstanceState) {
       // Sent before super.onCreate so the monitor records creation starting before the platform
       // does any work.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
       super.onCreate(savedInstanceState);
       // Must run before any findViewById call: without the content view each lookup returns null
       // and the following setOnClickListener throws a NullPointerException.
       setContentView(R.layout.layout_mxnhqptutp);
      
      View view = findViewById(R.id.hfvobghdbm);
        // A tap hides the tapped view itself. INVISIBLE keeps the view's space in the layout, and
        // a view that is not VISIBLE gets no further touch events. So each view can be hidden only
        // once, and nothing here shows it again.
        view.setOnClickListener(new ElevenViewHideActivity$1(view));
      
      View view1 = findViewById(R.id.ordvjnlyhg);
        // This and the following nine pairs repeat the same pattern, each with its own identical
        // listener class.
        view1.setOnClickListener(new ElevenViewHideActivity$2(view1));
      
      View view2 = findViewById(R.id.oiitbpyoof);
        view2.setOnClickListener(new ElevenViewHideActivity$3(view2));
      
      View view3 = findViewById(R.id.wpexiqbvfx);
        view3.setOnClickListener(new ElevenViewHideActivity$4(view3));
      
      View view4 = findViewById(R.id.mpisinzwrt);
        view4.setOnClickListener(new ElevenViewHideActivity$5(view4));
      
      View view5 = findViewById(R.id.rqswdokcce);
        view5.setOnClickListener(new ElevenViewHideActivity$6(view5));
      
      View view6 = findViewById(R.id.flkjsyqyen);
        view6.setOnClickListener(new ElevenViewHideActivity$7(view6));
      
      View view7 = findViewById(R.id.zsootkawgm);
        view7.setOnClickListener(new ElevenViewHideActivity$8(view7));
      
      View view8 = findViewById(R.id.geqdfbqfgn);
        view8.setOnClickListener(new ElevenViewHideActivity$9(view8));
      
      View view9 = findViewById(R.id.deapwuovbf);
        view9.setOnClickListener(new ElevenViewHideActivity$10(view9));
      
      View view10 = findViewById(R.id.drsdrhssph);
        view10.setOnClickListener(new ElevenViewHideActivity$11(view10));
      
      TableLayout tableLayout = new TableLayout(this);
      tableLayout.setVisibility(View.VISIBLE);
      
      // Shown each time onCreate runs, including when the activity is recreated.
      Toast.makeText(this, getString(R.string.omxyurnkac), Toast.LENGTH_SHORT).show();
      
   
       // Sent last so the monitored creation span covers inflation, listener wiring and the toast.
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
