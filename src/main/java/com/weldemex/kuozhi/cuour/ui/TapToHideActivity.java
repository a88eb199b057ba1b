/*
 * Activity that inflates one layout, wires sixteen of its views to listeners TapToHideActivity$1
 * through $16 so a tap hides that view, and shows a short toast when setup ends. Every lifecycle
 * callback it overrides is bracketed the same way: a pre notice to the
 * EnhancedActivityLifeCycleManager singleton, then the super call, then a post notice, so the
 * monitor sees each stage start and finish.
 */
package com.weldemex.kuozhi.cuour.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHideActivity extends Activity
{
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which only search the inflated hierarchy; an id
        // missing from this layout yields null, and the following setOnClickListener then throws
        // NullPointerException.
        this.setContentView(R.layout.layout_xtvrgoljsr);
        // Each of these views makes itself invisible when tapped.
        final View firstView = this.findViewById(R.id.fmnydaamqw);
        // Each listener is given the same view it is attached to, so a tap hides exactly that
        // view; the view passed to onClick is only used for tracking.
        firstView.setOnClickListener(new TapToHideActivity$1(firstView));
        final View secondView = this.findViewById(R.id.jcyuonkvdw);
        secondView.setOnClickListener(new TapToHideActivity$2(secondView));
        final View thirdView = this.findViewById(R.id.aadschrxvl);
        thirdView.setOnClickListener(new TapToHideActivity$3(thirdView));
        final View fourthView = this.findViewById(R.id.eyvreyceit);
        fourthView.setOnClickListener(new TapToHideActivity$4(fourthView));
        final View fifthView = this.findViewById(R.id.txxznkzbtd);
        fifthView.setOnClickListener(new TapToHideActivity$5(fifthView));
        final View sixthView = this.findViewById(R.id.eymmcwcval);
        sixthView.setOnClickListener(new TapToHideActivity$6(sixthView));
        final View seventhView = this.findViewById(R.id.fsxqmjrvus);
        seventhView.setOnClickListener(new TapToHideActivity$7(seventhView));
        final View eighthView = this.findViewById(R.id.xzozyoqgmc);
        eighthView.setOnClickListener(new TapToHideActivity$8(eighthView));
        final View ninthView = this.findViewById(R.id.xdfjsujfxh);
        ninthView.setOnClickListener(new TapToHideActivity$9(ninthView));
        final View tenthView = this.findViewById(R.id.zuvzpkovum);
        tenthView.setOnClickListener(new TapToHideActivity$10(tenthView));
        final View eleventhView = this.findViewById(R.id.smytlzpiti);
        eleventhView.setOnClickListener(new TapToHideActivity$11(eleventhView));
        final View twelfthView = this.findViewById(R.id.ihsqxcnutw);
        twelfthView.setOnClickListener(new TapToHideActivity$12(twelfthView));
        final View thirteenthView = this.findViewById(R.id.qmthhgklcp);
        thirteenthView.setOnClickListener(new TapToHideActivity$13(thirteenthView));
        final View fourteenthView = this.findViewById(R.id.tpunfnvmid);
        fourteenthView.setOnClickListener(new TapToHideActivity$14(fourteenthView));
        final View fifteenthView = this.findViewById(R.id.ciltuvykpo);
        fifteenthView.setOnClickListener(new TapToHideActivity$15(fifteenthView));
        final View sixteenthView = this.findViewById(R.id.kzjtexztww);
        sixteenthView.setOnClickListener(new TapToHideActivity$16(sixteenthView));
        final ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, this.getString(R.string.ebmhaolctv), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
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
