/*
 * Shows a layout in which each of three views hides itself when tapped and then reports the tap to
 * the tracking helper, and shows a short toast at the end of creation. Every lifecycle callback is
 * wrapped so the monitor singleton receives a pre event before the framework's super call and a
 * post event after it.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageScreenActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Pre-create is reported before super.onCreate, so the monitor sees the activity before
        // the framework initialises it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zabzmvowqf);

        // findViewById returns null if the layout lacks this id, and the next call would then
        // throw NullPointerException.
        final View view00 = findViewById(R.id.agkadwjwyn);
        view00.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so its siblings do not shift, and a
                // hidden view stops receiving touches until the layout is inflated anew.
                view00.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view01 = findViewById(R.id.gtgpekwtxy);
        view01.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view01.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view02 = findViewById(R.id.vbgeflingw);
        view02.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view02.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so each recreation of the activity shows the toast again and
        // inflates the layout afresh with all views visible.
        Toast.makeText(this, getString(R.string.uvwrurgsxl), Toast.LENGTH_SHORT).show();
        // Post-create is reported last, after all listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
   @Override
   public final void onDestroy() {
       // Every callback below keeps super between its pre and post calls, so the monitor's events
       // bracket the framework's own work.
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
