/*
 * Activity that inflates its layout, makes each of six views in it hide itself when tapped and
 * report the tap through CdpAutoTrackHelper, then shows a short toast. Each overridden lifecycle
 * callback is final. Each one wraps its super call between the matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, so the manager gets two notifications per stage in a
 * fixed order.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonActivity extends Activity  {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of setContentView and the listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // findViewById searches the hierarchy inflated here, so the lookups must follow
        // setContentView; before it they would return null.
        setContentView(R.layout.layout_obfdhzrkzb);
        View firstView = findViewById(R.id.hwolmptecc);
        firstView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // INVISIBLE rather than GONE leaves neighbouring views where they were, and
                // because hidden views receive no touches, further taps on this spot do nothing.
                firstView.setVisibility(View.INVISIBLE);
                // The argument is the clicked view, which for this listener is always firstView.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.llwlqzovcp);
        secondView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.ydnzswfvur);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each of the six views gets its own anonymous listener over its own local, so one tap
        // hides exactly one view.
        View fourthView = findViewById(R.id.qkydlodkts);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.bgmmqgmavl);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.lwkomevuwu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown once per onCreate.
        Toast toast = Toast.makeText(this, getString(R.string.zxohbtneiv), Toast.LENGTH_SHORT);
        toast.show();
        
        // Last statement, so the post hook follows the whole setup.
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
        // Resume keeps the pre, super, post order, as do pause, stop and destroy below.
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
}
