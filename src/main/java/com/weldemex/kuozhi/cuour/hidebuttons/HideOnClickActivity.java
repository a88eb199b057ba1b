/*
 * Activity that inflates one layout and wires sixteen views in it so that clicking any of them
 * makes that same view invisible, each through its own listener class holding the view. Creation
 * also shows a short toast built from a string resource. Every lifecycle callback shown (create,
 * start, resume, pause, stop, destroy) wraps its superclass call between
 * EnhancedActivityLifeCycleManager pre and post notifications. As a result, the manager hears
 * about each phase both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so it precedes all framework setup
        // of the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below; without it, or if an
        // id is absent from this layout, a lookup returns null and the following
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_xbnldhkujh);
        View mView1 = findViewById(R.id.lspwwzqoqa);
        // Each listener receives the very view it is attached to, so a click hides the clicked
        // view itself; the sixteen pairs below differ only in resource id and listener class.
        mView1.setOnClickListener(new HideOnClickActivity$1(mView1));
        View mView2 = findViewById(R.id.qjpdboqvjf);
        mView2.setOnClickListener(new HideOnClickActivity$2(mView2));
        View mView3 = findViewById(R.id.ahowxdiyex);
        mView3.setOnClickListener(new HideOnClickActivity$3(mView3));
        View mView4 = findViewById(R.id.ncfipvsmdw);
        mView4.setOnClickListener(new HideOnClickActivity$4(mView4));
        View mView5 = findViewById(R.id.hvnnqwiorq);
        mView5.setOnClickListener(new HideOnClickActivity$5(mView5));
        View mView6 = findViewById(R.id.vkeufqbfiv);
        mView6.setOnClickListener(new HideOnClickActivity$6(mView6));
        View mView7 = findViewById(R.id.lfcnlzooln);
        mView7.setOnClickListener(new HideOnClickActivity$7(mView7));
        View mView8 = findViewById(R.id.jpugfxrstq);
        mView8.setOnClickListener(new HideOnClickActivity$8(mView8));
        View mView9 = findViewById(R.id.rwojnflkmq);
        mView9.setOnClickListener(new HideOnClickActivity$9(mView9));
        View mView10 = findViewById(R.id.lscidsxgrs);
        mView10.setOnClickListener(new HideOnClickActivity$10(mView10));
        View mView11 = findViewById(R.id.pwrdlisppy);
        mView11.setOnClickListener(new HideOnClickActivity$11(mView11));
        View mView12 = findViewById(R.id.yiuyorjoic);
        mView12.setOnClickListener(new HideOnClickActivity$12(mView12));
        View mView13 = findViewById(R.id.wobqmhuwcy);
        mView13.setOnClickListener(new HideOnClickActivity$13(mView13));
        View mView14 = findViewById(R.id.frgimpzoyg);
        mView14.setOnClickListener(new HideOnClickActivity$14(mView14));
        View mView15 = findViewById(R.id.wovbybuqkv);
        mView15.setOnClickListener(new HideOnClickActivity$15(mView15));
        View mView16 = findViewById(R.id.adnlyxtnbg);
        mView16.setOnClickListener(new HideOnClickActivity$16(mView16));

        // The flipper is never attached to the layout.
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // The toast is shown each time onCreate runs, after all sixteen listeners are attached.
        Toast.makeText(this, getString(R.string.ddszrornnx), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, once listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // As in onCreate, the order is pre-notice, superclass call, post-notice, so the post call
        // sees onDestroy already completed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The same pre, super, post order brackets the pause phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The same pre, super, post order brackets the resume phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The same pre, super, post order brackets the start phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The same pre, super, post order brackets the stop phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
