/*
 * Sets up a screen from a layout and gives each of seventeen views in it a listener that makes
 * that same view invisible when clicked, then shows a short toast. Every lifecycle callback calls
 * the EnhancedActivityLifeCycleManager singleton just before and just after its super call, so the
 * manager gets a pre and a post notice for each stage. The callbacks are final, so no subclass can
 * skip those notices. The seventeen listeners share no state: each holds only the one view it was
 * built with.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeventeenViewsActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager is told about creation before the base class
        // does any work; the matching post notice closes the method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This layout must be set before the lookups below, which search only the inflated
        // hierarchy and return null for ids it lacks.
        setContentView(R.layout.layout_yzyfaxffbo);




        // A missing id here yields null and the very next line throws NullPointerException,
        // stopping onCreate before the post-created notice is sent.
        View firstView = this.findViewById(R.id.sxherabdfw);
        // Each view is paired with its own listener class holding that same view, so clicking a
        // view hides only that view.
        firstView.setOnClickListener(new SeventeenViewsClickListener1(firstView));


        View secondView = this.findViewById(R.id.jmuvpvqibj);
        secondView.setOnClickListener(new SeventeenViewsClickListener2(secondView));


        View thirdView = this.findViewById(R.id.pymimkxjzy);
        thirdView.setOnClickListener(new SeventeenViewsClickListener3(thirdView));


        View fourthView = this.findViewById(R.id.hzgkgkrhzr);
        fourthView.setOnClickListener(new SeventeenViewsClickListener4(fourthView));


        View fifthView = this.findViewById(R.id.mwbuvmmsdj);
        fifthView.setOnClickListener(new SeventeenViewsClickListener5(fifthView));


        View sixthView = this.findViewById(R.id.qkwqrgdcxu);
        sixthView.setOnClickListener(new SeventeenViewsClickListener6(sixthView));


        View seventhView = this.findViewById(R.id.jrrpeyubxr);
        seventhView.setOnClickListener(new SeventeenViewsClickListener7(seventhView));


        View eighthView = this.findViewById(R.id.krdgjzhdfq);
        eighthView.setOnClickListener(new SeventeenViewsClickListener8(eighthView));


        View ninthView = this.findViewById(R.id.vulpdtyotx);
        ninthView.setOnClickListener(new SeventeenViewsClickListener9(ninthView));


        // The tenth to seventeenth pairs follow the same pattern; their order here does not matter
        // because no pair depends on another.
        View tenthView = this.findViewById(R.id.rtpsvlhhsq);
        tenthView.setOnClickListener(new SeventeenViewsClickListener10(tenthView));


        View eleventhView = this.findViewById(R.id.tmdtcuoqas);
        eleventhView.setOnClickListener(new SeventeenViewsClickListener11(eleventhView));


        View twelfthView = this.findViewById(R.id.gqyqdeiokg);
        twelfthView.setOnClickListener(new SeventeenViewsClickListener12(twelfthView));


        View thirteenthView = this.findViewById(R.id.xfyovfcxsk);
        thirteenthView.setOnClickListener(new SeventeenViewsClickListener13(thirteenthView));


        View fourteenthView = this.findViewById(R.id.eshtpydaiv);
        fourteenthView.setOnClickListener(new SeventeenViewsClickListener14(fourteenthView));


        View fifteenthView = this.findViewById(R.id.qppyfilvuh);
        fifteenthView.setOnClickListener(new SeventeenViewsClickListener15(fifteenthView));


        View sixteenthView = this.findViewById(R.id.szwzkkzqjd);
        sixteenthView.setOnClickListener(new SeventeenViewsClickListener16(sixteenthView));


        View seventeenthView = this.findViewById(R.id.wegilkaeyc);
        // Once all seventeen views are wired, each can be hidden once, in any order, and no code
        // in this class makes them visible again.
        seventeenthView.setOnClickListener(new SeventeenViewsClickListener17(seventeenthView));






        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);


        // The toast has no savedInstanceState check, so it appears again each time the activity is
        // re-created, such as after a configuration change.
        Toast.makeText(this, this.getString(R.string.nuwmbrjvxq), Toast.LENGTH_SHORT).show();
        // Last statement, so the post-created notice follows everything done above, including the
        // toast request.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }



    @Override
    public final void onDestroy() {
        // The post-destroyed notice comes after super.onDestroy, so by then the base class has
        // finished its teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop use the same pre, super, post order as create and destroy.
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
