/*
 * Inflates a layout, finds fourteen views in it and gives each one its own click listener that
 * holds that same view, so a click makes the clicked view invisible and passes it to the click
 * tracker. Every lifecycle callback wraps its super call between a matching pre and post call on
 * the object returned by EnhancedActivityLifeCycleManager.getInstance(). After the views are
 * wired, onCreate shows a short toast. No shown code makes these views visible again while the
 * activity lives.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Activity whose views hide themselves when clicked.
 */
public class RelativeHideActivity extends Activity {

    /**
     * The order here matters: the pre-create hook runs before super.onCreate, the layout must be
     * set before any findViewById call, and the post-create hook runs last, after the listeners
     * and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The findViewById calls below search this layout. If an id is missing from it, the call
        // returns null and the setOnClickListener call on the next line throws
        // NullPointerException.
        setContentView(R.layout.layout_dgvdkcfoti);

        // Each listener gets the same view it is registered on, so the click hides that view
        // itself. INVISIBLE keeps the view's space in the layout, so the other views do not move.
        View firstView = findViewById(R.id.xnwkhbyolv);
        firstView.setOnClickListener(new RelativeHideActivity$1(firstView));
        View secondView = findViewById(R.id.daxnyysvrj);
        secondView.setOnClickListener(new RelativeHideActivity$2(secondView));
        View thirdView = findViewById(R.id.hudebugctc);
        thirdView.setOnClickListener(new RelativeHideActivity$3(thirdView));
        View fourthView = findViewById(R.id.ofglfhhzua);
        fourthView.setOnClickListener(new RelativeHideActivity$4(fourthView));
        View fifthView = findViewById(R.id.zolvijmyhq);
        fifthView.setOnClickListener(new RelativeHideActivity$5(fifthView));
        View sixthView = findViewById(R.id.cozzxynpgg);
        sixthView.setOnClickListener(new RelativeHideActivity$6(sixthView));
        View seventhView = findViewById(R.id.vrqtrtdjgt);
        seventhView.setOnClickListener(new RelativeHideActivity$7(seventhView));
        View eighthView = findViewById(R.id.yorgwojvdg);
        eighthView.setOnClickListener(new RelativeHideActivity$8(eighthView));
        View ninthView = findViewById(R.id.vgozpyyjvy);
        ninthView.setOnClickListener(new RelativeHideActivity$9(ninthView));
        View tenthView = findViewById(R.id.wkzbhhyera);
        tenthView.setOnClickListener(new RelativeHideActivity$10(tenthView));
        View eleventhView = findViewById(R.id.koabffjgtc);
        eleventhView.setOnClickListener(new RelativeHideActivity$11(eleventhView));
        View twelfthView = findViewById(R.id.payjlhdapy);
        twelfthView.setOnClickListener(new RelativeHideActivity$12(twelfthView));
        View thirteenthView = findViewById(R.id.ncdcloywyn);
        thirteenthView.setOnClickListener(new RelativeHideActivity$13(thirteenthView));
        View fourteenthView = findViewById(R.id.rvghhbtcdq);
        fourteenthView.setOnClickListener(new RelativeHideActivity$14(fourteenthView));

        View relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and shows once per onCreate, including when
        // the activity is created again.
        Toast.makeText(this, getString(R.string.vtpsmtwjpf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Like onCreate, each lifecycle override below runs its pre hook before super and its post
     * hook after it. Any new logic has to keep that pairing.
     */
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
