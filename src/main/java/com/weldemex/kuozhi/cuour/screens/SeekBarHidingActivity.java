/*
 * Sets up a screen from one layout in which each of fifteen views hides itself when tapped, and
 * shows a short toast once setup is done. Every lifecycle callback is bracketed by a pre and a
 * post call to the EnhancedActivityLifeCycleManager singleton around the superclass method, so the
 * manager sees each stage begin and end.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * The lifecycle overrides are final, so a subclass cannot replace one and drop its paired manager
 * calls.
 */
public class SeekBarHidingActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The lookups below need this inflated layout; before it, findViewById returns null.
        setContentView(R.layout.layout_qltjpcdzse);
        // Every id must exist in this layout, or findViewById returns null and setOnClickListener
        // throws NullPointerException, aborting onCreate.
        View kwjivtoesi = this.findViewById(R.id.kwjivtoesi);
        // Each listener is given the same view it is attached to, so a tap hides the tapped view;
        // once INVISIBLE, that view no longer receives touches.
        kwjivtoesi.setOnClickListener(new SeekBarHidingActivity$1(kwjivtoesi));
        View puwwncbpdq = this.findViewById(R.id.puwwncbpdq);
        puwwncbpdq.setOnClickListener(new SeekBarHidingActivity$2(puwwncbpdq));
        View vpyerpssbn = this.findViewById(R.id.vpyerpssbn);
        vpyerpssbn.setOnClickListener(new SeekBarHidingActivity$3(vpyerpssbn));
        View ddpbnmwphp = this.findViewById(R.id.ddpbnmwphp);
        ddpbnmwphp.setOnClickListener(new SeekBarHidingActivity$4(ddpbnmwphp));
        View nhwoimjrcj = this.findViewById(R.id.nhwoimjrcj);
        nhwoimjrcj.setOnClickListener(new SeekBarHidingActivity$5(nhwoimjrcj));
        View ksexlzcgob = this.findViewById(R.id.ksexlzcgob);
        ksexlzcgob.setOnClickListener(new SeekBarHidingActivity$6(ksexlzcgob));
        View uztoobqcfj = this.findViewById(R.id.uztoobqcfj);
        uztoobqcfj.setOnClickListener(new SeekBarHidingActivity$7(uztoobqcfj));
        View ooqxktjtax = this.findViewById(R.id.ooqxktjtax);
        ooqxktjtax.setOnClickListener(new SeekBarHidingActivity$8(ooqxktjtax));
        View rgorpbbsax = this.findViewById(R.id.rgorpbbsax);
        rgorpbbsax.setOnClickListener(new SeekBarHidingActivity$9(rgorpbbsax));
        View snhbppsfou = this.findViewById(R.id.snhbppsfou);
        snhbppsfou.setOnClickListener(new SeekBarHidingActivity$10(snhbppsfou));
        View utfqrsmrjm = this.findViewById(R.id.utfqrsmrjm);
        utfqrsmrjm.setOnClickListener(new SeekBarHidingActivity$11(utfqrsmrjm));
        View dyhfrnqhri = this.findViewById(R.id.dyhfrnqhri);
        dyhfrnqhri.setOnClickListener(new SeekBarHidingActivity$12(dyhfrnqhri));
        View qklegriwnc = this.findViewById(R.id.qklegriwnc);
        qklegriwnc.setOnClickListener(new SeekBarHidingActivity$13(qklegriwnc));
        View czofoylume = this.findViewById(R.id.czofoylume);
        czofoylume.setOnClickListener(new SeekBarHidingActivity$14(czofoylume));
        View bhhrpymozf = this.findViewById(R.id.bhhrpymozf);
        bhhrpymozf.setOnClickListener(new SeekBarHidingActivity$15(bhhrpymozf));
        SeekBar seekBar =
                new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // Shown each time onCreate runs, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.yhpfkgevql), Toast.LENGTH_SHORT).show();
        // Reported last, once the layout and all fifteen listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same bracketing as creation: the pre hook runs before the framework teardown in super, the
     * post hook after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause is reported on both sides of super.onPause.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume, start and stop follow the same pre, super, post order.
     */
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

    /**
     * As in every override here, super runs between the two notifications.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
