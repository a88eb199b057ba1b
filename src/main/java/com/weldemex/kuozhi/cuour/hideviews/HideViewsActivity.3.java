/*
 * Screen whose layout holds sixteen views, each wired in onCreate to a listener that hides that
 * same view, so every view hides itself when tapped. Each lifecycle callback is bracketed by pre
 * and post calls on the shared EnhancedActivityLifeCycleManager instance around its super call,
 * and onCreate also shows a short toast.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    // The pre hook runs before super so the monitor sees the callback begin before any framework
    // work.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which search this layout; an id missing
        // from it yields null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_xfxmosltel);

        View v;

        v = findViewById(R.id.jmwxsodkxs);
        // The listener's target and the view it is attached to are the same object, so a tap hides
        // the tapped view itself; the fifteen pairs below repeat this pattern.
        v.setOnClickListener(new HideViewsActivity$1(v));

        v = findViewById(R.id.zyogjxmrxg);
        v.setOnClickListener(new HideViewsActivity$2(v));

        v = findViewById(R.id.migczdzrks);
        v.setOnClickListener(new HideViewsActivity$3(v));

        v = findViewById(R.id.omkwwdogcq);
        v.setOnClickListener(new HideViewsActivity$4(v));

        v = findViewById(R.id.nvopnglwlm);
        v.setOnClickListener(new HideViewsActivity$5(v));

        v = findViewById(R.id.hqstlvrxgp);
        v.setOnClickListener(new HideViewsActivity$6(v));

        v = findViewById(R.id.ullusglzze);
        v.setOnClickListener(new HideViewsActivity$7(v));

        v = findViewById(R.id.edjbmcwrzx);
        v.setOnClickListener(new HideViewsActivity$8(v));

        v = findViewById(R.id.ougjejptom);
        v.setOnClickListener(new HideViewsActivity$9(v));

        v = findViewById(R.id.hogvquhimd);
        v.setOnClickListener(new HideViewsActivity$10(v));

        v = findViewById(R.id.gbawqdhcgt);
        v.setOnClickListener(new HideViewsActivity$11(v));

        v = findViewById(R.id.pmhmtnkten);
        v.setOnClickListener(new HideViewsActivity$12(v));

        v = findViewById(R.id.nbwseftlwv);
        v.setOnClickListener(new HideViewsActivity$13(v));

        v = findViewById(R.id.wtyijzumvc);
        v.setOnClickListener(new HideViewsActivity$14(v));

        v = findViewById(R.id.upijclzwzl);
        v.setOnClickListener(new HideViewsActivity$15(v));

        v = findViewById(R.id.sfalftgrtk);
        v.setOnClickListener(new HideViewsActivity$16(v));


        GridView gv = new GridView(this);
        gv.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including recreation after a configuration change, using this
        // activity as context and a string resource.
        Toast.makeText(this, getString(R.string.umnxbyutcx), Toast.LENGTH_SHORT).show();

    // The post hook runs last, after layout inflation and all listener setup have finished.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        // Pre and post hooks straddle super here and in the four callbacks below, giving the
        // manager a before and after point for each lifecycle transition.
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
