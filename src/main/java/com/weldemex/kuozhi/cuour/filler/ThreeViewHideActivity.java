/*
 * Builds a screen from a layout resource, gives three of its views a listener that hides the
 * tapped view and reports the tap to the tracking helper, then shows a short toast. Each lifecycle
 * callback brackets the platform call with pre and post notifications to the lifecycle monitor
 * singleton.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ThreeViewHideActivity extends Activity {

   @Override
   public final void onCreate(Bundle savedInstanceState) {
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
       super.onCreate(savedInstanceState);
       // The content view must be set before the lookups below, or findViewById returns null and
       // setOnClickListener throws.
       setContentView(R.layout.layout_ybjcgzeslz);
      
      View view = findViewById(R.id.kcdctdieav);
        // Once hidden, a view stays INVISIBLE and keeps its space. Nothing in this class makes it
        // visible again.
        view.setOnClickListener(new ThreeViewHideActivity$1(view));
      
      View view1 = findViewById(R.id.xwyaytoyll);
        view1.setOnClickListener(new ThreeViewHideActivity$2(view1));
      
      View view2 = findViewById(R.id.vcgcenagas);
        view2.setOnClickListener(new ThreeViewHideActivity$3(view2));
      
      EditText editText = new EditText(this);
      editText.setVisibility(View.VISIBLE);
      
      // Runs after all three listeners are attached, once per onCreate call.
      Toast.makeText(this, getString(R.string.kwrbraxldx), Toast.LENGTH_SHORT).show();
      
   
       // The post notification comes last so the monitored span includes all of the setup above.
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
