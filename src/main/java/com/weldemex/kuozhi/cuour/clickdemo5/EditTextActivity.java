/*
 * Inflates a fixed layout, makes one view hide itself when tapped, and shows a short toast each
 * time the activity is created. Every lifecycle callback here wraps the framework call between a
 * pre and a post notice to EnhancedActivityLifeCycleManager. Each tap is reported to
 * CdpAutoTrackHelper after the view is hidden.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, so the manager sees the activity
        // before any state is restored or any view exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vudeymrcqp);

        // The layout must hold a view with this id; if findViewById returns null, the next call
        // throws NullPointerException.
        final View view = findViewById(R.id.beuyapwnvv);

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so siblings do not shift. Once
                // hidden, the parent stops passing touches to it, so later taps no longer reach
                // this listener.
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout
        final EditText editText = new EditText(this);

        editText.setVisibility(View.VISIBLE);

        // Runs on every creation, including a recreation after a configuration change, so the
        // toast can appear more than once per session.
        Toast.makeText(EditTextActivity.this, getString(R.string.euqxumiebq), Toast.LENGTH_SHORT).show();

        // Sent last, so the post-create notice follows layout inflation, listener setup and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);

    }

    /**
     * The other callbacks follow the same order: pre notice, then the framework method, then post
     * notice. They are final, so a subclass cannot drop either notice.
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
