/*
 * Inflates one layout and attaches a separate listener to each of nine views, so that tapping a
 * view makes that view invisible, then shows a short toast. Each overridden lifecycle callback
 * brackets its superclass call with a pre call and a post call on the shared
 * EnhancedActivityLifeCycleManager instance. The manager is therefore told about each phase both
 * before and after the framework runs it.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewHideDemoActivity extends Activity {

    /**
     * Declared final, as the other callbacks are, so no subclass can skip the manager hooks around
     * the framework call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById lookups below, since they search only the view tree that
        // this call sets up.
        setContentView(R.layout.layout_gojrecztzz);

        // Each view hides itself when clicked
        View view;
        // If an id is missing from the layout, findViewById returns null and setOnClickListener
        // throws. Each listener gets the very view it is attached to, so a tap hides the tapped
        // view.
        view = this.findViewById(R.id.xzteklqfeq);
        view.setOnClickListener(new ViewHideDemoListener1(view));
        view = this.findViewById(R.id.mpeusnejqa);
        view.setOnClickListener(new ViewHideDemoListener2(view));
        view = this.findViewById(R.id.ahfdmprmph);
        view.setOnClickListener(new ViewHideDemoListener3(view));
        view = this.findViewById(R.id.sllbxgrxyy);
        view.setOnClickListener(new ViewHideDemoListener4(view));
        view = this.findViewById(R.id.xjikebtpwr);
        view.setOnClickListener(new ViewHideDemoListener5(view));
        view = this.findViewById(R.id.czkuthjhny);
        view.setOnClickListener(new ViewHideDemoListener6(view));
        view = this.findViewById(R.id.kjceipuwht);
        view.setOnClickListener(new ViewHideDemoListener7(view));
        view = this.findViewById(R.id.ckxjjmunjh);
        view.setOnClickListener(new ViewHideDemoListener8(view));
        view = this.findViewById(R.id.qwerhhumkl);
        view.setOnClickListener(new ViewHideDemoListener9(view));

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);


        // Executed on every onCreate, so the toast shows again whenever the activity is recreated.
        String text = getString(R.string.tqtlhogwcs);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        // Kept last so the post hook follows inflation, listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    /**
     * Each callback from here on follows the same order: pre hook, superclass call, post hook.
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
