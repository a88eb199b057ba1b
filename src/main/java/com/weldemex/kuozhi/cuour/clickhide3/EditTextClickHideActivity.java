/*
 * Shows a layout with five tappable views, each of which hides itself on a tap and reports it to
 * CdpAutoTrackHelper, then shows a short toast. Each of the six overridden lifecycle callbacks
 * runs between paired pre and post calls on the EnhancedActivityLifeCycleManager singleton, so
 * that shared manager sees every transition on both sides of the platform's handling.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextClickHideActivity  extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook comes before super.onCreate. savedInstanceState is forwarded unchanged and
        // is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or each of them returns null.
        setContentView(R.layout.layout_daakixgrbj);
        // The inflated layout must hold all five ids. A missing one makes its lookup return null
        // and the following line throw.
        final View firstView = findViewById(R.id.bwazctpbgv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout and stops taps from reaching the
                // view.
                firstView.setVisibility(View.INVISIBLE);
                // view is the clicked view, the same object as firstView, and it is reported after
                // being hidden.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.gcovxcvupb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.ekpoyrusml);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.tfefkeblab);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last listener. Adding a view means adding its id to the layout and a block like this
        // one.
        final View fifthView = findViewById(R.id.ktpnlblgbw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // The text comes from a string resource and is shown on every onCreate, including
        // recreation.
        Toast.makeText(this,getString(R.string.jjyukdjnje),Toast.LENGTH_SHORT).show();
        // Reported last, once all five listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs before super.onDestroy, while the activity is still intact.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // The resume hook runs before super.onResume, and the post hook runs once the activity is
        // in the foreground.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

}
