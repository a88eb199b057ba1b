/*
 * Shows a layout where ten views each get their own listener class, $1 through $10, which hides
 * that same view when it is clicked. It then creates a ViewFlipper and shows a short toast from a
 * string resource. Every lifecycle override calls the pre hook on the
 * EnhancedActivityLifeCycleManager singleton, then the superclass method, then the post hook, so
 * the manager's calls bracket the framework's own work for each transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public  class ViewFlipperHideActivity extends Activity{

    /**
     * The pre-created hook comes before super.onCreate and the post-created hook comes after all
     * ten listeners and the toast, so the creation bracket covers the whole setup.
     */
    @Override
    public final void onCreate(Bundle bundle){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // The layout has to be set before the lookups, because findViewById searches only the
        // inflated hierarchy and returns null for a missing id. That null would make the following
        // setOnClickListener throw.
        setContentView(R.layout.layout_gyjvbhhaky);
        View firstView =  findViewById( R.id.yflquytqji);
        // The listener receives the view it is registered on, so a click hides the clicked view
        // and no other.
        firstView.setOnClickListener(new ViewFlipperHideActivity$1(firstView));
        View secondView =  findViewById( R.id.vcqwvjrkbw);
        secondView.setOnClickListener(new ViewFlipperHideActivity$2(secondView));
        View thirdView =  findViewById( R.id.hjwrggtgpd);
        thirdView.setOnClickListener(new ViewFlipperHideActivity$3(thirdView));
        View fourthView =  findViewById( R.id.iztidofydg);
        fourthView.setOnClickListener(new ViewFlipperHideActivity$4(fourthView));
        View fifthView =  findViewById( R.id.rrhztoyvjz);
        fifthView.setOnClickListener(new ViewFlipperHideActivity$5(fifthView));
        View sixthView =  findViewById( R.id.bruhkxydej);
        sixthView.setOnClickListener(new ViewFlipperHideActivity$6(sixthView));
        View seventhView =  findViewById( R.id.vmwdazdell);
        seventhView.setOnClickListener(new ViewFlipperHideActivity$7(seventhView));
        View eighthView =  findViewById( R.id.upxkkyfdax);
        eighthView.setOnClickListener(new ViewFlipperHideActivity$8(eighthView));
        View ninthView =  findViewById( R.id.gdobdfckml);
        ninthView.setOnClickListener(new ViewFlipperHideActivity$9(ninthView));
        View tenthView =  findViewById( R.id.rrovqyenyf);
        // The tenth view pairs with class $10. Each of the ten listener classes is bound to
        // exactly one view here.
        tenthView.setOnClickListener(new ViewFlipperHideActivity$10(tenthView));
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
        Toast.makeText(this,getString(R.string.ubalejalxv),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }

    /**
     * These overrides are final, so a subclass cannot change the pre, super, post order.
     */
    @Override
    public final void onDestroy(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * This uses the same bracketing as onDestroy, applied to the pause transition.
     */
    @Override
    public final void onPause(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * The stop transition follows the same pattern, with its pre and post hooks on either side of
     * super.onStop.
     */
    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
