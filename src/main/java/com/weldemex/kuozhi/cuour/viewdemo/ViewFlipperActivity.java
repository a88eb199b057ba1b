/*
 * Shows a layout with two tappable views that each hide themselves when tapped and report the tap
 * to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback brackets its super
 * call with a pre notice and a post notice to the shared EnhancedActivityLifeCycleManager
 * singleton. All overrides are final, so subclasses cannot skip that bracketing.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewFlipperActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState); 
        // Must run before the two findViewById calls, which would otherwise return null and make
        // setOnClickListener throw a NullPointerException.
        setContentView(R.layout.layout_ufexccavbh);

        View firstView = findViewById(R.id.uuuaieztuc);
        firstView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				// INVISIBLE keeps the view's layout space and stops it receiving further taps; the
				// tap is then reported with this same view.
				firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View secondView = findViewById(R.id.fxziwjscvj);
        secondView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        // The flipper is created but never attached to the layout.
        new ViewFlipper(this).setVisibility(View.VISIBLE);
        // Shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.becqosptcl), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }


    @Override
    public final void onDestroy() {
        // Super is called between the two notices here and in the other callbacks; Activity throws
        // SuperNotCalledException if it is skipped.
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
