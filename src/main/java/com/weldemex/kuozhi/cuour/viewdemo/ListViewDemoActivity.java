/*
 * Builds a screen from its own layout and sets up six views so each one hides itself on click and
 * passes the click to the tracking helper. It then shows a short toast each time it is created.
 * Each lifecycle callback it overrides, all of them final, sends a pre notice to the lifecycle
 * manager before the superclass call and a post notice after it.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListViewDemoActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // If setup below throws, the post-created notice at the end of this method is never sent.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // This call must come before the lookups. Each id below has to exist in this layout, or
    // findViewById returns null and setOnClickListener throws.
    setContentView(R.layout.layout_yfokizbucm);
    
        {
          final View view = findViewById(R.id.negvaiwwpl);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              // view is the clicked view itself. Hiding it with INVISIBLE keeps its layout space
              // while touches stop reaching it.
              view.setVisibility(View.INVISIBLE);
              // The click is reported after the view is already hidden.
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.kcmhtenioz);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.tykxmwoyvi);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.veiqrgtdlq);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          final View view = findViewById(R.id.ukdqyiuxyu);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    
        {
          // This is the last of the six blocks. Adding a view means adding its id to the layout
          // and another block of the same shape.
          final View view = findViewById(R.id.yggthiweam);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              view.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
    new ListView(this).setVisibility(View.VISIBLE);
    // The toast reappears whenever the activity is recreated, because it is shown from onCreate.
    Toast.makeText(this, getString(R.string.quqgjpsbwk), Toast.LENGTH_SHORT).show();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    // These are the final notices for this instance, since no callback follows onDestroy.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
  }

  @Override
  public final void onPause() {
    // Android calls onPause before onStop, so the manager receives the paused pair first when the
    // screen leaves the foreground.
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
    // The started pair falls between the created and resumed pairs, matching the order in which
    // Android calls these methods.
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
