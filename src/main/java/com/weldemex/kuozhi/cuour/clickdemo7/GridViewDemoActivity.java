/*
 * Sets up a screen from a layout and wires three views so that clicking one makes that same view
 * invisible and then reports the click to an auto-track helper. It then shows a short toast. Each
 * lifecycle callback is wrapped in a pair of pre and post calls to a shared lifecycle manager
 * instance, with the platform's super call between them. The methods are final, so subclasses
 * cannot reorder or drop these hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		// The pre-created hook runs before super.onCreate, and the matching post-created hook is
		// the last statement, so the manager brackets all of the setup below.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call. A lookup of an id missing from it
        // returns null, and the following setOnClickListener then throws.
        setContentView(R.layout.layout_tpxezehasy);

        // Each listener hides the view it is attached to.
        View firstView = findViewById(R.id.rogsruwmbf);
        // setHiddenView runs inline and returns the listener itself, so the field is filled before
        // the listener is registered and before any click can reach onClick. If it were left
        // unset, onClick would throw on the null field.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE stops drawing the view but keeps its space in the layout, so
                // neighbouring views do not shift.
                hiddenView.setVisibility(View.INVISIBLE);
                
                // The click is reported after hiding. The argument is the clicked view, which here
                // is the same object as the hidden one.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(firstView));

        View secondView = findViewById(R.id.hevpgyfquw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(secondView));

        View thirdView = findViewById(R.id.ceevhspqsz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(thirdView));
		
		
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
		// The toast text comes from a string resource and uses the short duration.
		Toast.makeText(this, getString(R.string.qmvwkmurxq), Toast.LENGTH_SHORT).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
	
	@Override
    public final void onDestroy() {
		// Same order as onCreate: pre hook, then platform callback, then post hook.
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
