/*
 * Activity whose onCreate inflates a layout, attaches a click listener to each of seven views
 * found in it, then shows a short toast. Each listener hides only its own view and then passes
 * that view to CdpAutoTrackHelper.trackViewOnClick. All six lifecycle overrides are final. Each
 * calls the matching pre method on the EnhancedActivityLifeCycleManager singleton, then super,
 * then the matching post method, keeping that order for every stage from create to destroy.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressBarActivity extends Activity  {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifying before super.onCreate lets the manager observe the instance before any setup;
        // savedInstanceState is null on a fresh launch and is handed to both hooks as received.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All seven ids looked up next must be in this layout, or findViewById returns null and
        // the following setOnClickListener throws.
        setContentView(R.layout.layout_bydjvpchqt);
        View firstView = findViewById(R.id.ycydtyebxr);
        firstView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener closes over the effectively final local, which is the same object
                // as the view argument; INVISIBLE still reserves its layout space.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the view is already invisible when it is
                // reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.qdtmytwzws);
        secondView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.gtusqxvlni);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each view has its own listener, so hiding one leaves the other six visible and
        // clickable.
        View fourthView = findViewById(R.id.fzmxokftwn);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.vyyffjblfe);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.bzjrmhwmdg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.wtycpnnlwe);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // Short toast whose text comes from a string resource, shown on every onCreate.
        Toast toast = Toast.makeText(this, getString(R.string.hpqjadjddq), Toast.LENGTH_SHORT);
        toast.show();
        
        // Called last, so the post hook runs only after super.onCreate and all view setup have
        // returned without throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    

    @Override
    public final void onStart()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    

    @Override
    public final void onResume()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    

    @Override
    public final void onPause()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    

    @Override
    public final void onStop()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    

    @Override
    public final void onDestroy()  {
        // Destroy is bracketed the same way, and the post hook runs after super.onDestroy has
        // returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
}
