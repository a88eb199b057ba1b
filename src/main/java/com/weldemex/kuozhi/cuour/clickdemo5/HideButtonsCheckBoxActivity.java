/*
 * Inflates one layout and gives ten of its views click listeners, each of which makes its own view
 * invisible and then reports the click to CdpAutoTrackHelper. A short toast appears once setup
 * ends. Each overridden lifecycle callback calls the EnhancedActivityLifeCycleManager singleton's
 * pre hook, then the Activity superclass method, then the matching post hook. onCreate holds back
 * its post hook until every listener and the toast are in place.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot change the pre, super, post order of the
 * hooks.
 */
public class HideButtonsCheckBoxActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook gets the same bundle that super.onCreate receives: null on a first
        // launch and non-null when the activity is being recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);

        
        // setContentView must come before every findViewById below, because those lookups search
        // this inflated layout. An id missing from it returns null, and the setOnClickListener
        // call that follows would then throw NullPointerException.
        setContentView(R.layout.layout_lnnemrpkvk);

        View firstView = findViewById(R.id.zpfnrkqezv);
        // The listener can read firstView from the enclosing method because Java allows
        // effectively final locals here. That local is the same view that onClick receives.
        // INVISIBLE hides the view but keeps its space in the layout, so its neighbours do not
        // shift.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, with the clicked view as the
                // argument.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        // Each remaining block repeats the first pattern with its own id and local. Each listener
        // hides only the view it is attached to, so clicking one leaves the other nine as they
        // were.
        View secondView = findViewById(R.id.agruhaknvb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View thirdView = findViewById(R.id.pmjaeyrzie);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View fourthView = findViewById(R.id.gikqcfnfyx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View fifthView = findViewById(R.id.pmroohhcdp);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View sixthView = findViewById(R.id.tbuiltecyh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View seventhView = findViewById(R.id.tlzencagvz);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View eighthView = findViewById(R.id.arsvutmsku);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View ninthView = findViewById(R.id.wgwqwdtpmc);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View tenthView = findViewById(R.id.tthfiehsoe);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
            // Created but never attached to the layout
            CheckBox checkBox = new CheckBox(this);
            checkBox.setVisibility(View.VISIBLE);
        
        // The toast is built and shown on every onCreate, so a recreated activity shows it again.
        // Nothing here writes to the bundle which views were hidden.
        Toast toast = Toast.makeText(this, getString(R.string.qloyuplnym), Toast.LENGTH_SHORT);
        toast.show();
    // The post-create hook runs last, so it follows the finished layout, listeners and toast.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // onDestroy and the callbacks below only wrap the superclass call between the pre and post
        // hooks and add nothing of their own.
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
