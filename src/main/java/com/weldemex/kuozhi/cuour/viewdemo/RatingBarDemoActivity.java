/*
 * Builds a screen from a layout resource in which six views, found by id, each hide themselves
 * when tapped and then report the click to a tracking helper. Each overridden lifecycle callback
 * notifies the shared lifecycle manager singleton before and after the framework's own handling.
 * onCreate ends by building a RatingBar in code, setting it visible and showing a short toast from
 * a string resource before the post-create notification.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarDemoActivity extends Activity {

    
    
    
    

    

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification precedes super.onCreate; savedInstanceState is forwarded as
        // is and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which search the hierarchy this call inflates.
        setContentView(R.layout.layout_cnnsmsublr);
        // Precondition: this id must exist in the layout, or the null result makes
        // setOnClickListener throw NullPointerException. The local is final so the listener can
        // capture it.
        final View view = findViewById(R.id.vtkmmqgdjn);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so other views stay in place. The view
                // is hidden before the click is reported.
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Five more ids follow the same pattern, each with its own captured local, so a tap hides
        // only that view.
        final View view_1 = findViewById(R.id.rfvuyakxkf);
        view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_2 = findViewById(R.id.eajbhkavig);
        view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_3 = findViewById(R.id.xobsrqeqeo);
        view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_4 = findViewById(R.id.lbritijywd);
        view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_5 = findViewById(R.id.ccmggiwuwx);
        view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The RatingBar uses this activity as its context; views built in code start VISIBLE, so
        // the next call keeps that state.
        RatingBar ratingBar = new RatingBar(this);
                ratingBar.setVisibility(View.VISIBLE);
                // getString throws Resources.NotFoundException for an absent id. The toast appears
                // once the window is shown.
                Toast.makeText(this, getString(R.string.gbirdqsoks), Toast.LENGTH_SHORT).show();
        // The post-create notification is the last step, so the pre and post pair spans layout,
        // listeners and toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    

    

    @Override
    public final void onDestroy() {
        // Teardown in super.onDestroy falls between the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop below each keep the same pre, super, post order.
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
