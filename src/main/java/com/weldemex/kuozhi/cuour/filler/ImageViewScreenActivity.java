/*
 * Inflates a fixed layout, makes each of four views hide itself on click, and shows a short toast
 * from a string resource. Every overridden lifecycle step reports to
 * EnhancedActivityLifeCycleManager immediately before and after the framework does its work. Each
 * click handler first sets the view invisible, then forwards the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ImageViewScreenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which would otherwise return null and fail on
        // setOnClickListener.
        setContentView(R.layout.layout_teciglctjr);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.oselnnzklb);
        // The handler acts on the captured final local; since this listener belongs only to
        // firstView, that equals v.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The view keeps its layout space while hidden, and no code here restores it.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // The second to fourth views get the same handler bound to their own ids.
        final View secondView = findViewById(R.id.vpzlklyykw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.roijnripyq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View fourthView = findViewById(R.id.xsmxkcujdr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // The created view is never attached to the layout.
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        String msg = getString(R.string.jpgpsphidl);
        // Shown once per onCreate, so recreating the activity repeats it.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The post-create event is sent only after the layout, listeners and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy, pause, resume, start and stop overrides all follow pre notification, super
        // call, post notification; leaving out super throws SuperNotCalledException.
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
