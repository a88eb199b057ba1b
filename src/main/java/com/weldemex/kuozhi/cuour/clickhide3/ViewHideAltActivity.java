/*
 * Builds a screen from one layout in which each of nine views gets its own listener that makes
 * that same view invisible when tapped, then shows a short toast. Every lifecycle callback
 * overridden here wraps the superclass call between a pre call and a post call on the shared
 * EnhancedActivityLifeCycleManager instance. The manager therefore sees each phase both before and
 * after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewHideAltActivity extends Activity {

    /**
     * Final, like the other overrides here, so a subclass cannot drop the manager hooks around the
     * framework call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search only the view tree that this
        // call installs.
        setContentView(R.layout.layout_hehmxhsawg);

        // Each view hides itself when clicked
        View view;
        // findViewById returns null when an id is absent from this layout, and setOnClickListener
        // would then throw. Each listener receives the same view it is attached to, so a tap hides
        // the tapped view.
        view = this.findViewById(R.id.rrdxaxsumk);
        view.setOnClickListener(new ViewHideAltListener1(view));
        view = this.findViewById(R.id.yyrshwqlkv);
        view.setOnClickListener(new ViewHideAltListener2(view));
        view = this.findViewById(R.id.eycmztwfyr);
        view.setOnClickListener(new ViewHideAltListener3(view));
        view = this.findViewById(R.id.cmpbvkwhfz);
        view.setOnClickListener(new ViewHideAltListener4(view));
        view = this.findViewById(R.id.pmeuspojjy);
        view.setOnClickListener(new ViewHideAltListener5(view));
        view = this.findViewById(R.id.ipeelshnok);
        view.setOnClickListener(new ViewHideAltListener6(view));
        view = this.findViewById(R.id.lgljgwuseh);
        view.setOnClickListener(new ViewHideAltListener7(view));
        view = this.findViewById(R.id.tglsndxkiu);
        view.setOnClickListener(new ViewHideAltListener8(view));
        view = this.findViewById(R.id.pvxajadfnn);
        view.setOnClickListener(new ViewHideAltListener9(view));

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);


        // Runs on every onCreate, so the toast appears again each time the activity is recreated.
        String text = getString(R.string.cajxnkgyhp);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        // Placed last so the post hook comes after inflation, listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    /**
     * The remaining callbacks all follow one shape: pre hook, superclass call, post hook, in that
     * order.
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
