/*
 * Inflates a layout and wires nine of its views so that a click makes the clicked view invisible
 * and then passes it to CdpAutoTrackHelper. A short toast appears at the end of onCreate. Each
 * lifecycle override runs the EnhancedActivityLifeCycleManager singleton's pre hook, the Activity
 * superclass method and the matching post hook in that order. The post-create hook is held until
 * all wiring and the toast are done.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The overrides are final, which fixes the hook, super, hook order for any subclass.
 */
public class HideButtonsTableActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook sees the same bundle as super.onCreate: null on a fresh start and
        // non-null when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
    super.onCreate(savedInstanceState);

        
        // Every lookup below depends on this layout being set first. A lookup whose id is absent
        // returns null, and the following setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_vgehuwbmjy);

        View firstView = findViewById(R.id.qlkeqcyyqi);
        // The anonymous listener captures the effectively final local firstView, which is the same
        // view that onClick is handed. INVISIBLE keeps the view's space in the layout, so hiding
        // it does not move the other cells.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                // Tracking happens after the visibility change and receives the clicked view.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        // The remaining eight blocks follow the same pattern, each with its own id and local. A
        // click hides only the view that owns the listener.
        View secondView = findViewById(R.id.stbuuiwahd);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View thirdView = findViewById(R.id.bklrfthser);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View fourthView = findViewById(R.id.ftocuhjmzs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View fifthView = findViewById(R.id.pyjaybjbpa);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View sixthView = findViewById(R.id.ihyxuqqzvn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View seventhView = findViewById(R.id.slfvggfcgf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View eighthView = findViewById(R.id.xinuhqewbi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        View ninthView = findViewById(R.id.ngbunowlix);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
            // Created but never attached to the layout
            TableLayout tableLayout = new TableLayout(this);
            tableLayout.setVisibility(View.VISIBLE);
        
        // Because this runs in every onCreate, the toast shows again whenever the activity is
        // recreated. No hidden-view state is put into the bundle here.
        Toast toast = Toast.makeText(this, getString(R.string.xqxzkznlsf), Toast.LENGTH_SHORT);
        toast.show();
    // Placed last, so the post-create hook runs after the layout, all listeners and the toast
    // exist.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // This and the callbacks below add no behaviour of their own beyond placing the superclass
        // call between its pre and post hooks.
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
