/*
 * Inflates one layout, attaches a hide-on-click listener to each of eighteen views found by id,
 * and shows a short toast on creation. Each listener receives the same view it is registered on,
 * so tapping a view makes that view invisible while its layout space stays reserved. All six
 * lifecycle callbacks send EnhancedActivityLifeCycleManager a pre event before the super call and
 * a post event after it, and the super call must stay between the two.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class EighteenButtonActivity extends Activity {
    /**
     * setContentView must come before the findViewById calls, and an id missing from this layout
     * makes findViewById return null, so the following setOnClickListener would throw
     * NullPointerException.
     */
    @Override
        public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate and paired with the post-create call at the end, so the two
        // events bracket all setup work in this method.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jdjiwytfic);

        {
            // Each block scopes its own local view, so the name can repeat; that one reference is
            // both the click target and the view its listener hides.
            View view = findViewById(R.id.rhuqejpmfu);
            view.setOnClickListener(new ClickHideListener1(view));
        }

        {
            View view = findViewById(R.id.zrxvodbpln);
            view.setOnClickListener(new ClickHideListener2(view));
        }

        {
            View view = findViewById(R.id.ldevaulwjg);
            view.setOnClickListener(new ClickHideListener3(view));
        }

        {
            View view = findViewById(R.id.tfhlptxaya);
            view.setOnClickListener(new ClickHideListener4(view));
        }

        {
            View view = findViewById(R.id.qkcrcuwatu);
            view.setOnClickListener(new ClickHideListener5(view));
        }

        {
            View view = findViewById(R.id.xsfldmdftk);
            view.setOnClickListener(new ClickHideListener6(view));
        }

        {
            View view = findViewById(R.id.sgttekycik);
            view.setOnClickListener(new ClickHideListener7(view));
        }

        {
            View view = findViewById(R.id.ckkuokqqow);
            view.setOnClickListener(new ClickHideListener8(view));
        }

        {
            View view = findViewById(R.id.bnxckvheov);
            view.setOnClickListener(new ClickHideListener9(view));
        }

        {
            View view = findViewById(R.id.qzpykkksat);
            view.setOnClickListener(new ClickHideListener10(view));
        }

        {
            View view = findViewById(R.id.ounrucpypx);
            view.setOnClickListener(new ClickHideListener11(view));
        }

        {
            View view = findViewById(R.id.vbtpkfdtrk);
            view.setOnClickListener(new ClickHideListener12(view));
        }

        {
            View view = findViewById(R.id.mlfzlxhvbk);
            view.setOnClickListener(new ClickHideListener13(view));
        }

        {
            View view = findViewById(R.id.bfbfzjerhb);
            view.setOnClickListener(new ClickHideListener14(view));
        }

        {
            View view = findViewById(R.id.fgjzwpskja);
            view.setOnClickListener(new ClickHideListener15(view));
        }

        {
            View view = findViewById(R.id.sheisfhapo);
            view.setOnClickListener(new ClickHideListener16(view));
        }

        {
            View view = findViewById(R.id.ataweavrdl);
            view.setOnClickListener(new ClickHideListener17(view));
        }

        {
            View view = findViewById(R.id.nqjxxlyrui);
            // Eighteenth and last block; in this activity each listener class is used exactly
            // once, so another view needs its own block and listener.
            view.setOnClickListener(new ClickHideListener18(view));
        }

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Shown on every onCreate, recreation after a configuration change included, with its text
        // taken from a string resource.
        Toast.makeText(this, getString(R.string.unjpoipbzr), Toast.LENGTH_SHORT).show();
        // Last statement so the post-create event follows all setup, the toast included.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre event first, then the framework's own destroy handling in super.onDestroy, then the post
     * event.
     */
    @Override
    public final void onDestroy() {
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same pre, super, post bracketing as the other callbacks.
     */
    @Override
    public final void onPause() {
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
            super.onPause();
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Work added here falls inside or outside the reported span depending on which side of
     * super.onResume it is placed.
     */
    @Override
    public final void onResume() {
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
            super.onResume();
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start bracketing mirrors stop below, so the manager receives matched pre and post events for
     * both.
     */
    @Override
    public final void onStart() {
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
            super.onStart();
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop hooks surround super.onStop in the same order.
     */
    @Override
    public final void onStop() {
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();
          com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
