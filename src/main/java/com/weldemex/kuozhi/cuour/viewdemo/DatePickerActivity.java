/*
 * Shows a layout whose sixteen tappable views each hide themselves when tapped and report the tap
 * to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback brackets its framework
 * super call with a pre notice and a post notice to the shared EnhancedActivityLifeCycleManager
 * singleton, so the manager sees the start and end of each transition. Each listener captures only
 * its own view, and no state is shared between them. All overrides are final, so subclasses cannot
 * skip the bracketing.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate restores any saved state; savedInstanceState is null on a
        // first launch and non-null when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState); 
        // Must come before every findViewById below; without it, or if any of the sixteen ids is
        // absent from this layout, the lookup returns null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_sxknokpfwg);

        View firstView = findViewById(R.id.xeylmtghbe);
        // The anonymous listener can capture firstView because the local is never reassigned; the
        // view passed to onClick is this same view.
        firstView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				// INVISIBLE keeps the view's layout space so its siblings do not shift, and a
				// hidden view receives no further taps.
				firstView.setVisibility(View.INVISIBLE);
				// The tap is reported after hiding, so the tracker gets the view already in its
				// INVISIBLE state.
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        // The next fifteen blocks repeat this pattern and differ only in the id and the captured
        // view; no listener touches any view but its own.
        View secondView = findViewById(R.id.oynxuijvil);
        secondView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View thirdView = findViewById(R.id.tzyvvtiqdi);
        thirdView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View fourthView = findViewById(R.id.ojiqzuhvma);
        fourthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View fifthView = findViewById(R.id.yehcvnqfvt);
        fifthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View sixthView = findViewById(R.id.uuwvdfomjn);
        sixthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View seventhView = findViewById(R.id.pvurcdawls);
        seventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View eighthView = findViewById(R.id.rsdkvmdaeg);
        eighthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View ninthView = findViewById(R.id.srszfzfzft);
        ninthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View tenthView = findViewById(R.id.vvvnfbdmdf);
        tenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View eleventhView = findViewById(R.id.ohsmxiobzn);
        eleventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View twelfthView = findViewById(R.id.tfawstzqpn);
        twelfthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View thirteenthView = findViewById(R.id.pvzcpglsim);
        thirteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View fourteenthView = findViewById(R.id.fwttntvzgq);
        fourteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View fifteenthView = findViewById(R.id.cjyypazggj);
        fifteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        View sixteenthView = findViewById(R.id.uwxhjojsiv);
        sixteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view){
				sixteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(view);

			}
		});
        // The picker is created but never attached to the layout.
        new DatePicker(this).setVisibility(View.VISIBLE);
        // Shown on every onCreate, including each recreation after a configuration change such as
        // rotation.
        Toast.makeText(this, getString(R.string.uqyskpegdv), Toast.LENGTH_SHORT).show();
        // Sent last, once the listeners, picker and toast are set up; an exception earlier in
        // onCreate skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }


    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow this order; super must be called, or
        // Activity throws SuperNotCalledException.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroy notice runs after super.onDestroy has returned, making it the last call
        // this activity makes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

    }
    @Override
    public final void onPause() {
        // The notices surround super.onPause, so the post notice fires only after the framework
        // has paused the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

    }
    @Override
    public final void onResume() {
        // Resume follows the same pattern as pause; the post notice runs once super.onResume
        // returns.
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
