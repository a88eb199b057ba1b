/*
 * Builds a screen from a layout resource, attaches a listener to eleven views that hides the
 * clicked view and reports the click to CdpAutoTrackHelper, creates a DatePicker in code and shows
 * a short toast. Every lifecycle callback is wrapped so that EnhancedActivityLifeCycleManager
 * hears a "pre" event before the framework's super call and a "post" event after it, in the order
 * onCreate, onStart, onResume, onPause, onStop, onDestroy. No state is shared between the
 * listeners; each one holds only the view it was registered on.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every callback is declared final, so a subclass cannot change the order of the monitor
 * notifications around the super calls.
 */
public class DatePickerActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice runs before super.onCreate, so the monitor sees the start of
        // creation before the framework restores any saved state from savedInstanceState.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because each findViewById below searches only the
        // hierarchy set here.
        setContentView(R.layout.layout_mhevhvphem);

        // If an id is absent from this layout, findViewById returns null and the
        // setOnClickListener call on the next line throws a NullPointerException.
        View reasoncodeTv = findViewById(R.id.jihefcgptu);
        reasoncodeTv.setOnClickListener(new View.OnClickListener() {
            // The instance initializer copies the looked-up view into this field; since the
            // listener is registered on that same view, it and the clicked v are the same object.
            public final View view;
            {
                    this.view = reasoncodeTv;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so siblings do not shift. An
                // invisible view no longer receives touches, and nothing in this class makes it
                // visible again, so each listener fires at most once per activity instance.
                view.setVisibility(View.INVISIBLE);
                
                    // Tracking runs after the hide and is given the clicked view v.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        // The same hide-then-track listener is repeated for each remaining view, each capturing
        // its own view.
        View wmsseruploadLl = findViewById(R.id.rcczqozxuz);
        wmsseruploadLl.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = wmsseruploadLl;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View wmsseruploadTv = findViewById(R.id.jlhfekdnwy);
        wmsseruploadTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = wmsseruploadTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View createtimeTv = findViewById(R.id.wpxaenyqhe);
        createtimeTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = createtimeTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View reasonRv = findViewById(R.id.hnfvqrubpo);
        reasonRv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = reasonRv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View wmsdriverfeedbackLl = findViewById(R.id.uphhxxgueh);
        wmsdriverfeedbackLl.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = wmsdriverfeedbackLl;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View reasonstatusTv = findViewById(R.id.odijeijrds);
        reasonstatusTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = reasonstatusTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View wmsdriverfeedbackTv = findViewById(R.id.uphfyfflra);
        wmsdriverfeedbackTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = wmsdriverfeedbackTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View writeorderidLl = findViewById(R.id.dgbsgpxucx);
        writeorderidLl.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = writeorderidLl;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View writeorderidTv = findViewById(R.id.uxbvgmrxvo);
        writeorderidTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = writeorderidTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        View virtualcodeTv = findViewById(R.id.myvnqbxjuu);
        virtualcodeTv.setOnClickListener(new View.OnClickListener() {
            public final View view;
            {
                    this.view = virtualcodeTv;
            }

            @Override
            public final void onClick(View v) {
                view.setVisibility(View.INVISIBLE);
                
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            }
        );
        
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        
        // onCreate runs again whenever the activity is recreated, for example after a rotation, so
        // this toast shows on every recreation, not only on first launch.
        Toast.makeText(this, getString(R.string.gptreslkzz), Toast.LENGTH_SHORT).show();
    
        // The post-create notice comes last, so the monitored create phase covers layout
        // inflation, listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onStart() {
        // As in every callback here: pre notice, framework super call, then post notice, so the
        // monitor can measure the framework's own work in between.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way, with the post notice after the activity has reached
        // the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // The pre-pause notice is sent before super.onPause, while the activity is still in the
        // resumed state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        // The stop notice pair surrounds the framework's transition to no longer visible.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice is sent while the activity is still intact; the post notice
        // follows super.onDestroy, the last callback the monitor receives for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
