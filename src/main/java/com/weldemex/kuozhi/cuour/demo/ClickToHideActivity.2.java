/*
 * Builds a screen whose sixteen looked-up views each hide themselves when tapped, and shows a
 * short toast once creation is done. onCreate inflates the layout and finds each view by id. It
 * gives each view its own listener built around that same view, so a tap makes the view invisible
 * while it keeps its layout space. Every lifecycle override wraps the superclass call between
 * matching pre and post calls on the EnhancedActivityLifeCycleManager singleton, and that order is
 * the same for all six callbacks.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate sees the bundle. The post hook at the end runs
        // only after the content view, all sixteen listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups below. Without it, findViewById returns null
        // and the first setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_eyjumvxdox);

        // Each id must exist in layout_eyjumvxdox, or the lookup gives null and the next line
        // throws. For example, a tap on view0 runs HideViewListener1.onClick, which sets view0 to
        // INVISIBLE.
        View view0 = findViewById(R.id.pyksypnyvc);
        view0.setOnClickListener(new HideViewListener1(view0));
        // The same pattern repeats for each remaining view, one listener class per view. Nothing
        // in this class makes a hidden view visible again.
        View view1 = findViewById(R.id.dyybpdqqwk);
        view1.setOnClickListener(new HideViewListener2(view1));
        View view2 = findViewById(R.id.gsbfmapdtx);
        view2.setOnClickListener(new HideViewListener3(view2));
        View view3 = findViewById(R.id.brswbqdemn);
        view3.setOnClickListener(new HideViewListener4(view3));
        View view4 = findViewById(R.id.ieevetucfa);
        view4.setOnClickListener(new HideViewListener5(view4));
        View view5 = findViewById(R.id.rhlzubtuzs);
        view5.setOnClickListener(new HideViewListener6(view5));
        View view6 = findViewById(R.id.yguratdolo);
        view6.setOnClickListener(new HideViewListener7(view6));
        View view7 = findViewById(R.id.homsricqgt);
        view7.setOnClickListener(new HideViewListener8(view7));
        View view8 = findViewById(R.id.ppxnetrulu);
        view8.setOnClickListener(new HideViewListener9(view8));
        View view9 = findViewById(R.id.dpmbdshmph);
        view9.setOnClickListener(new HideViewListener10(view9));
        View view10 = findViewById(R.id.nshjwesvwg);
        view10.setOnClickListener(new HideViewListener11(view10));
        View view11 = findViewById(R.id.smbuksequq);
        view11.setOnClickListener(new HideViewListener12(view11));
        View view12 = findViewById(R.id.rgvkrpcyvc);
        view12.setOnClickListener(new HideViewListener13(view12));
        View view13 = findViewById(R.id.jchkmgyhzq);
        view13.setOnClickListener(new HideViewListener14(view13));
        View view14 = findViewById(R.id.trenwpazoz);
        view14.setOnClickListener(new HideViewListener15(view14));
        View view15 = findViewById(R.id.dvkgmztnfj);
        view15.setOnClickListener(new HideViewListener16(view15));

        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);

        // getString resolves the text for the current configuration. The toast appears each time
        // onCreate runs, including when the activity is recreated.
        String stringResult = getString(R.string.ioqgnyiieu);
        Toast.makeText(this, stringResult, Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every override here is final, so a subclass cannot replace a callback and drop its paired
     * hooks. Each one follows the order pre hook, super call, post hook.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The post hook runs only after super.onPause returns, so the manager sees both sides of
        // the framework's pause work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The same bracketing as onPause applies to resume, start and stop below.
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
