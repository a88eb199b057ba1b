/*
 * Inflates a layout and wires two of its views so that a tap hides the tapped view and then
 * reports the click to CdpAutoTrackHelper, then shows a short toast. Each lifecycle callback
 * brackets the framework's super call between a pre notice and a post notice to
 * EnhancedActivityLifeCycleManager. The post-create notice is sent only after the listeners and
 * the toast are set up.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Every override is final, so a subclass cannot drop the paired manager calls or reorder them
 * around super.
 */
public class EditTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre notice goes out before super.onCreate does any framework work.
        // savedInstanceState is null on a first launch and non-null on recreation, and it is
        // passed to the manager unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below. Otherwise the lookups return null and
        // setOnClickListener throws a NullPointerException.
        this.setContentView(R.layout.layout_ofydjaxsei);
        // Each listener hides its own view when clicked.
        final View firstView = findViewById(R.id.rgjokdenps);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Captures the same view the listener is registered on, so targetView and the click
            // argument root are one object.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View root) {
                // INVISIBLE keeps the view's layout space, so siblings do not shift. An invisible
                // view receives no further touches, and nothing in this class makes it visible
                // again.
                targetView.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, so the view is already invisible when
                // tracking sees it.
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // The second view is wired the same way as the first, with its own captured reference. A
        // layout missing this id also makes the lookup return null and the next call throw.
        final View secondView = findViewById(R.id.bszhltqmrk);
        secondView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = secondView;
            }

            @Override
            public final void onClick(View root) {
                targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(root);

            }
        });

        // Detached widget, never added to the layout.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);

        // The toast is queued during creation, before the window is shown. LENGTH_SHORT selects
        // the platform's short display duration.
        Toast.makeText(this, getString(R.string.tmbgghkkvt), Toast.LENGTH_SHORT).show();

        // Sent last, so the post-create notice comes after every listener and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * onStart through onDestroy all use the same pre, super, post order. Moving a manager call to
     * the other side of super would change which framework state the manager observes.
     */
    @Override
    public final void onStart() {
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
