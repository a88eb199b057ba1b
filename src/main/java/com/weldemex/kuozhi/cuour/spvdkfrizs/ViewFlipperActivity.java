/*
 * Looks up six views in its layout and attaches to each a listener that hides it on click and
 * reports the click to CdpAutoTrackHelper. Every lifecycle callback runs an
 * EnhancedActivityLifeCycleManager pre hook, then the super call, then the post hook. onCreate
 * also builds a ViewFlipper in code and shows a short toast from a string resource.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewFlipperActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate so the monitor sees creation before
        // framework and layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups; every id has to be in this layout or
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_kwmklnfibq);
        View firstView = findViewById(R.id.hdpyenlata);
        // Each listener holds the view it is set on, so a click hides only that view, which still
        // keeps its layout space.
        firstView.setOnClickListener(new ViewFlipperHideClickListener1(firstView));
        View secondView = findViewById(R.id.mnkwcxkpcf);
        secondView.setOnClickListener(new ViewFlipperHideClickListener2(secondView));
        View thirdView = findViewById(R.id.jacqhcfdrn);
        thirdView.setOnClickListener(new ViewFlipperHideClickListener3(thirdView));
        View fourthView = findViewById(R.id.agvanpbmch);
        fourthView.setOnClickListener(new ViewFlipperHideClickListener4(fourthView));
        View fifthView = findViewById(R.id.fiwhefatsd);
        fifthView.setOnClickListener(new ViewFlipperHideClickListener5(fifthView));
        View sixthView = findViewById(R.id.ybquexrprq);
        sixthView.setOnClickListener(new ViewFlipperHideClickListener6(sixthView));
        
        // Created but never added to the layout.
        ViewFlipper viewFlipper1 = new ViewFlipper(ViewFlipperActivity.this);
        viewFlipper1.setVisibility(View.VISIBLE);
        // The toast shows on each onCreate, including re-creation after rotation.
        Toast.makeText(ViewFlipperActivity.this, ViewFlipperActivity.this.getString(R.string.qqrjnzecqu), Toast.LENGTH_SHORT).show();
        
        // Post hook runs last, after layout and listeners are ready.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // All overrides keep pre, super, post order; Activity throws SuperNotCalledException if
        // super is skipped.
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
