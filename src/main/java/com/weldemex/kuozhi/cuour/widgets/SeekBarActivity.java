/*
 * Builds a screen from a layout resource, wires ten views so that a click hides the clicked view
 * and reports it to CdpAutoTrackHelper, creates a SeekBar in code and shows a short toast. Each
 * lifecycle callback sends EnhancedActivityLifeCycleManager a pre event, calls the framework's
 * super method, then sends a post event. The listeners are independent; each captures only its own
 * view.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Final callbacks keep subclasses from reordering or skipping the monitor notifications.
 */
public class SeekBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying the monitor before super.onCreate lets it time the whole create phase,
        // including the framework's state restore.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView has to precede the lookups below, since findViewById only finds views in
        // the hierarchy inflated here.
        setContentView(R.layout.layout_eicnjurlcs);

        // A missing id yields null here, and the following setOnClickListener would then throw.
        View titleTv = findViewById(R.id.wjgqkxdogn);
        titleTv.setOnClickListener(new View.OnClickListener() {
            // Filled by the initializer block with the view the listener is attached to, the same
            // object the framework passes as v.
            public final View view;
            {
                    this.view = titleTv;
            }

            @Override
            public final void onClick(View v) {
                // With INVISIBLE the view keeps its layout space but stops receiving touches;
                // nothing here restores it, so a second click on the same view never arrives.
                view.setVisibility(View.INVISIBLE);
                
                    // The click is reported after the view is hidden, using the view the framework
                    // passed in.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        // Each following block repeats the hide-then-track pattern for another view id.
        View imageIv = findViewById(R.id.sfburaengy);
        imageIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = imageIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View sdvIv = findViewById(R.id.ijrlaomjvr);
        sdvIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = sdvIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View subtitleTv = findViewById(R.id.nkzinflqck);
        subtitleTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = subtitleTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View dateTv = findViewById(R.id.jibmjcczoi);
        dateTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = dateTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View pdfIv = findViewById(R.id.ruimusrmmz);
        pdfIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = pdfIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View swiperefresIv = findViewById(R.id.sxraxlqjdl);
        swiperefresIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = swiperefresIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View rateIv = findViewById(R.id.fighavghuv);
        rateIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = rateIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View statusTv = findViewById(R.id.lmkqqhxisa);
        statusTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = statusTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View barcodeIv = findViewById(R.id.tlphsmpnim);
        barcodeIv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = barcodeIv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        
        // This toast appears each time onCreate runs, including when the activity is recreated
        // after a configuration change.
        Toast.makeText(this, getString(R.string.okxciqwsxd), Toast.LENGTH_SHORT).show();
    
        // Sent last in onCreate, so the monitored create interval includes inflation, all ten
        // listener setups and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onStart() {
        // Start is bracketed like every other callback: pre notice, super call, post notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // The post-resume notice marks the point where the activity is in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // The pre-pause notice fires while the activity is still resumed, before the framework
        // pauses it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        // The stop pair surrounds the framework's transition out of visibility.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The post-destroy notice, sent after super.onDestroy, is the last event the monitor
        // receives for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
