/*
 * Inflates a layout and wires three of its views so that a click makes the clicked view invisible
 * and then passes the click to CdpAutoTrackHelper. Every lifecycle override brackets the platform
 * call with a matching pre and post call on the EnhancedActivityLifeCycleManager singleton, so
 * that manager sees each transition both before and after the framework handles it. onCreate also
 * shows a short toast built from a string resource.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Each view of the layout hides itself when it is clicked. */
public class HideOnClickRadioActivity extends Activity {

    /**
     * Order matters here: setContentView must run before the findViewById calls, or they return
     * null, and the post-created notice comes last so it follows all wiring and the toast. If any
     * step throws, the post-created call is never reached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vfsdxbbbuw);
        {
            // The id must exist in the inflated layout; otherwise findViewById returns null and
            // setOnClickListener throws NullPointerException.
            View view = findViewById(R.id.haevcvlbps);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's layout space, so its siblings do not move. A
                    // hidden view gets no further taps, and nothing in this class makes it visible
                    // again.
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.wmjfklliwe);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View view = findViewById(R.id.ihytdmdhjf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // Runs on every creation, including a recreation after a configuration change, so the
        // toast can appear more than once per session.
        Toast.makeText(this, getString(R.string.yfhtfcwmwy), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override follows the same shape: pre call, platform call, post call. Keep
     * super between the two calls so the manager's pre and post notices stay on either side of the
     * framework's handling.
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
