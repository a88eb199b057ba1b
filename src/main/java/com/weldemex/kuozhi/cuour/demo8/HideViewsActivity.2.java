/*
 * Builds a screen of sixteen views, each wired to its own listener that, when that view is tapped,
 * makes the same view invisible and reports the click. Every lifecycle callback is wrapped between
 * a pre and a post notice to the lifecycle monitor singleton, with the framework's own handling in
 * between, so the monitor sees each stage begin and end. Creation also shows a short toast taken
 * from a string resource.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice comes before super.onCreate, so the monitor records this stage
        // before the framework does any work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; without it those lookups find
        // nothing and return null.
        setContentView(R.layout.layout_bmbsrneybj);
        // If the layout lacks this id, findViewById returns null and the next line throws a
        // NullPointerException, which ends onCreate.
        View View0 = findViewById(R.id.beldzmeque);
        // Passing the view to its own listener means a tap hides the tapped view itself; INVISIBLE
        // keeps its space, so neighbouring views do not shift. The other fifteen pairs follow the
        // same pattern, each with its own listener class.
        View0.setOnClickListener(new HideViewClickListener1(View0));
        View View1 = findViewById(R.id.iepisblyto);
        View1.setOnClickListener(new HideViewClickListener2(View1));
        View View2 = findViewById(R.id.hvbqvuqvyk);
        View2.setOnClickListener(new HideViewClickListener3(View2));
        View View3 = findViewById(R.id.kozefjjvjf);
        View3.setOnClickListener(new HideViewClickListener4(View3));
        View View4 = findViewById(R.id.niiqhmjadl);
        View4.setOnClickListener(new HideViewClickListener5(View4));
        View View5 = findViewById(R.id.rhodgqdcja);
        View5.setOnClickListener(new HideViewClickListener6(View5));
        View View6 = findViewById(R.id.mretwjhtgl);
        View6.setOnClickListener(new HideViewClickListener7(View6));
        View View7 = findViewById(R.id.nibftukago);
        View7.setOnClickListener(new HideViewClickListener8(View7));
        View View8 = findViewById(R.id.qdcjiidjch);
        View8.setOnClickListener(new HideViewClickListener9(View8));
        View View9 = findViewById(R.id.erujbimump);
        View9.setOnClickListener(new HideViewClickListener10(View9));
        View View10 = findViewById(R.id.mqghvkqnti);
        View10.setOnClickListener(new HideViewClickListener11(View10));
        View View11 = findViewById(R.id.lqmpkxevye);
        View11.setOnClickListener(new HideViewClickListener12(View11));
        View View12 = findViewById(R.id.hvntdpysdm);
        View12.setOnClickListener(new HideViewClickListener13(View12));
        View View13 = findViewById(R.id.tlcyixuksc);
        View13.setOnClickListener(new HideViewClickListener14(View13));
        View View14 = findViewById(R.id.eusmyvjekl);
        View14.setOnClickListener(new HideViewClickListener15(View14));
        View View15 = findViewById(R.id.kxozxgrtqi);
        View15.setOnClickListener(new HideViewClickListener16(View15));
        RatingBar mRatingBar = new RatingBar(this);
        mRatingBar.setVisibility(View.VISIBLE);
        // LENGTH_SHORT shows the message briefly; the text comes from a string resource, so it
        // follows the device locale.
        Toast.makeText(this,getString(R.string.haugbakyvv),Toast.LENGTH_SHORT).show();
        // Sent last, after all views are wired and the toast is queued, so the post-created stage
        // covers the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Each lifecycle override keeps this order: pre notice, super call, post notice; the
        // methods are final, so subclasses cannot change it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The same bracketing holds here; the post-destroyed notice runs only after
        // super.onDestroy has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
