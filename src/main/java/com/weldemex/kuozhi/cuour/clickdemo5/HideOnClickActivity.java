/*
 * Screen whose layout holds nineteen views that each hide themselves when clicked, every one wired
 * to its own listener class. onCreate inflates the layout, looks up each view by resource id and
 * gives it a listener built with that same view, then shows a short toast. Every overridden
 * lifecycle callback, onCreate included, wraps its super call between a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton. That manager therefore hears
 * about each step both before and after the platform handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager records the start of creation ahead of any
        // platform or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because findViewById searches only the inflated
        // content view.
        setContentView(R.layout.layout_osqpfbuoru);
        {
            // findViewById returns null when the id is absent from this layout, and the next line
            // would then throw NullPointerException, so every id used here must exist in it.
            View v = findViewById(R.id.pifleyrgib);
            // Each block scopes its own v so the name can be reused; the nineteen listener classes
            // have the same body but are separate types.
            v.setOnClickListener(new HideOnClickActivity$1(v));
        }


        {
            View v = findViewById(R.id.cxsfaxgads);
            v.setOnClickListener(new HideOnClickActivity$2(v));
        }


        {
            View v = findViewById(R.id.evwrbxoygc);
            v.setOnClickListener(new HideOnClickActivity$3(v));
        }


        {
            View v = findViewById(R.id.jzbkttdjpr);
            v.setOnClickListener(new HideOnClickActivity$4(v));
        }


        {
            View v = findViewById(R.id.modfptscnv);
            v.setOnClickListener(new HideOnClickActivity$5(v));
        }


        {
            View v = findViewById(R.id.gngznrlaar);
            v.setOnClickListener(new HideOnClickActivity$6(v));
        }


        {
            View v = findViewById(R.id.osokrilnzi);
            v.setOnClickListener(new HideOnClickActivity$7(v));
        }


        {
            View v = findViewById(R.id.provtqnzgn);
            v.setOnClickListener(new HideOnClickActivity$8(v));
        }


        {
            View v = findViewById(R.id.jfsggdence);
            v.setOnClickListener(new HideOnClickActivity$9(v));
        }


        {
            View v = findViewById(R.id.demchhfbrw);
            v.setOnClickListener(new HideOnClickActivity$10(v));
        }


        {
            View v = findViewById(R.id.eygovsxvwi);
            v.setOnClickListener(new HideOnClickActivity$11(v));
        }


        {
            View v = findViewById(R.id.hcgxzpgooa);
            v.setOnClickListener(new HideOnClickActivity$12(v));
        }


        {
            View v = findViewById(R.id.qaxvwqzgjc);
            v.setOnClickListener(new HideOnClickActivity$13(v));
        }


        {
            View v = findViewById(R.id.abxapsdimo);
            v.setOnClickListener(new HideOnClickActivity$14(v));
        }


        {
            View v = findViewById(R.id.hudposfeox);
            v.setOnClickListener(new HideOnClickActivity$15(v));
        }


        {
            View v = findViewById(R.id.gnajcqzntw);
            v.setOnClickListener(new HideOnClickActivity$16(v));
        }


        {
            View v = findViewById(R.id.bodecatdel);
            v.setOnClickListener(new HideOnClickActivity$17(v));
        }


        {
            View v = findViewById(R.id.ytseyxfmkp);
            v.setOnClickListener(new HideOnClickActivity$18(v));
        }


        {
            View v = findViewById(R.id.hogymtaqgl);
            v.setOnClickListener(new HideOnClickActivity$19(v));
        }

        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);


        // Shown on every creation, including recreation after a configuration change, because it
        // runs in onCreate.
        Toast.makeText(this, getString(R.string.lhdarhmzne), Toast.LENGTH_SHORT).show();
        // Sent last, after the layout, listeners and toast are set up, closing the pair opened
        // before super.onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre and post calls bracket super.onDestroy; the post call runs only if super returns
        // normally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause uses the same pre, super, post order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is reported in the same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way, so the pre call precedes the platform's own start
        // handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same order; the manager hears the pre-stop call before the platform
        // stops the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
