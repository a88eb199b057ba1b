/*
 * Activity that inflates its layout, gives fifteen views a click listener that hides them, and
 * shows a short toast when created. Listener classes $1 to $15 each receive the same view they are
 * registered on, so tapping a view turns that view invisible and records the click with the
 * autotrack helper. Every lifecycle override here (create, start, resume, pause, stop, destroy)
 * wraps its super call between a pre and a post notice to the lifecycle manager singleton, so the
 * manager sees both edges of each platform step.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RjcumtebacoActivity extends Activity {
    /**
     * Order matters: pre-create notice, super.onCreate, layout, listeners, toast, then the
     * post-create notice, so the manager's created window spans all of the setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById; without the inflated layout the lookups return null
        // and the following setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_jcumtebaco);

        // Each pair looks up a view by id and registers a listener built with that same view, so a
        // click hides the view it landed on; nothing in this class makes it visible again.
        final View deaeichddkHiddenView = findViewById(R.id.deaeichddk);
        deaeichddkHiddenView.setOnClickListener(new RjcumtebacoActivity$1(deaeichddkHiddenView));

        final View fuehrzxqqeHiddenView = findViewById(R.id.fuehrzxqqe);
        fuehrzxqqeHiddenView.setOnClickListener(new RjcumtebacoActivity$2(fuehrzxqqeHiddenView));

        final View jtpvwsucczHiddenView = findViewById(R.id.jtpvwsuccz);
        jtpvwsucczHiddenView.setOnClickListener(new RjcumtebacoActivity$3(jtpvwsucczHiddenView));

        final View lzydglzabgHiddenView = findViewById(R.id.lzydglzabg);
        lzydglzabgHiddenView.setOnClickListener(new RjcumtebacoActivity$4(lzydglzabgHiddenView));

        final View qjgpvwntptHiddenView = findViewById(R.id.qjgpvwntpt);
        qjgpvwntptHiddenView.setOnClickListener(new RjcumtebacoActivity$5(qjgpvwntptHiddenView));

        final View idonwpauxwHiddenView = findViewById(R.id.idonwpauxw);
        idonwpauxwHiddenView.setOnClickListener(new RjcumtebacoActivity$6(idonwpauxwHiddenView));

        final View beumuyfqfqHiddenView = findViewById(R.id.beumuyfqfq);
        beumuyfqfqHiddenView.setOnClickListener(new RjcumtebacoActivity$7(beumuyfqfqHiddenView));

        final View mdbxcgrnkeHiddenView = findViewById(R.id.mdbxcgrnke);
        mdbxcgrnkeHiddenView.setOnClickListener(new RjcumtebacoActivity$8(mdbxcgrnkeHiddenView));

        final View brbxuaavhvHiddenView = findViewById(R.id.brbxuaavhv);
        brbxuaavhvHiddenView.setOnClickListener(new RjcumtebacoActivity$9(brbxuaavhvHiddenView));

        final View bjdpnowwqkHiddenView = findViewById(R.id.bjdpnowwqk);
        bjdpnowwqkHiddenView.setOnClickListener(new RjcumtebacoActivity$10(bjdpnowwqkHiddenView));

        final View lbhioccgckHiddenView = findViewById(R.id.lbhioccgck);
        lbhioccgckHiddenView.setOnClickListener(new RjcumtebacoActivity$11(lbhioccgckHiddenView));

        final View twapnmpgbhHiddenView = findViewById(R.id.twapnmpgbh);
        twapnmpgbhHiddenView.setOnClickListener(new RjcumtebacoActivity$12(twapnmpgbhHiddenView));

        final View pghhkktkypHiddenView = findViewById(R.id.pghhkktkyp);
        pghhkktkypHiddenView.setOnClickListener(new RjcumtebacoActivity$13(pghhkktkypHiddenView));

        final View hukqspdjtbHiddenView = findViewById(R.id.hukqspdjtb);
        hukqspdjtbHiddenView.setOnClickListener(new RjcumtebacoActivity$14(hukqspdjtbHiddenView));

        final View mzdyblhyqjHiddenView = findViewById(R.id.mzdyblhyqj);
        mzdyblhyqjHiddenView.setOnClickListener(new RjcumtebacoActivity$15(mzdyblhyqjHiddenView));

        final ImageView detachedImageView = new ImageView(this);
        detachedImageView.setVisibility(View.VISIBLE);

        // Toast text comes from a string resource and shows briefly, once per onCreate, so it
        // appears again whenever the activity is created anew.
        Toast.makeText(this, getString(R.string.shiqvgxqzb), Toast.LENGTH_SHORT).show();
        // Post-create notice comes last so the manager observes the activity only after every
        // listener and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post calls bracket super here and in each override below; moving either one
        // across the super call changes what the manager observes.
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
        // Same bracketing as the other callbacks: the manager is told just before and just after
        // the platform resume step.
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
