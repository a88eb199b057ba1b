/*
 * Builds a screen of sixteen views that each turn invisible when clicked, then shows a short
 * toast. Every lifecycle callback is wrapped in a matched pre and post notification to one shared
 * lifecycle manager instance. The pre call always runs before the super call, and the post call
 * runs after it. The callbacks are final, so a subclass cannot insert steps outside that
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice comes
        // last. Any setup added to this method should stay between the two so that the manager's
        // create window covers it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Otherwise the lookups return null
        // and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_svqvikfsxv);
        View hideView1 = findViewById(R.id.uxugvsunpr);
        // Each listener stores the same view it is registered on, so a click hides that view.
        // INVISIBLE keeps the view's layout space, so the surrounding views do not shift. The
        // fifteen pairs below repeat this wiring, each with its own id and its own numbered
        // listener class.
        hideView1.setOnClickListener(new ClickHideListener1(hideView1));
        View hideView2 = findViewById(R.id.lcafhwqtvg);
        hideView2.setOnClickListener(new ClickHideListener2(hideView2));
        View hideView3 = findViewById(R.id.iwfmbkzpma);
        hideView3.setOnClickListener(new ClickHideListener3(hideView3));
        View hideView4 = findViewById(R.id.ocqslguhia);
        hideView4.setOnClickListener(new ClickHideListener4(hideView4));
        View hideView5 = findViewById(R.id.vuzojddohh);
        hideView5.setOnClickListener(new ClickHideListener5(hideView5));
        View hideView6 = findViewById(R.id.cceqblyxak);
        hideView6.setOnClickListener(new ClickHideListener6(hideView6));
        View hideView7 = findViewById(R.id.ojwzdnfjvk);
        hideView7.setOnClickListener(new ClickHideListener7(hideView7));
        View hideView8 = findViewById(R.id.bzukarqvdr);
        hideView8.setOnClickListener(new ClickHideListener8(hideView8));
        View hideView9 = findViewById(R.id.vfvhrmgcrh);
        hideView9.setOnClickListener(new ClickHideListener9(hideView9));
        View hideView10 = findViewById(R.id.cwnkcwdimm);
        hideView10.setOnClickListener(new ClickHideListener10(hideView10));
        View hideView11 = findViewById(R.id.zrmydhhxpx);
        hideView11.setOnClickListener(new ClickHideListener11(hideView11));
        View hideView12 = findViewById(R.id.lczifbplju);
        hideView12.setOnClickListener(new ClickHideListener12(hideView12));
        View hideView13 = findViewById(R.id.ulaaooyodg);
        hideView13.setOnClickListener(new ClickHideListener13(hideView13));
        View hideView14 = findViewById(R.id.hbywwdqejw);
        hideView14.setOnClickListener(new ClickHideListener14(hideView14));
        View hideView15 = findViewById(R.id.mbxponxvar);
        hideView15.setOnClickListener(new ClickHideListener15(hideView15));
        View hideView16 = findViewById(R.id.znlknbyuiy);
        hideView16.setOnClickListener(new ClickHideListener16(hideView16));
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource, and LENGTH_SHORT gives a brief display. It
        // is shown once per onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.mhouarcfbd), Toast.LENGTH_SHORT).show();
        // This runs only after every view lookup, listener and toast above has finished, which
        // closes the create window the pre-create call opened.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy, pause, resume, start and stop overrides all follow one order: pre notice,
        // then the super call, then post notice. Moving a super call outside its pair would
        // misreport when the framework's own work happened.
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
