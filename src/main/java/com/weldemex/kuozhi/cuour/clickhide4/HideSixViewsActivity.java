/*
 * Shows a layout whose six views each turn invisible when tapped, passing every tap to
 * CdpAutoTrackHelper. onCreate sets the layout first, then looks up each view by id and attaches
 * its listener, then shows a short toast. Each lifecycle override brackets the platform call with
 * a pre and a post notice to the EnhancedActivityLifeCycleManager singleton, so that manager is
 * called on both sides of every state change.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop or reorder the paired manager
 * notices.
 */
public class HideSixViewsActivity extends Activity {

    /**
     * The pre-created notice comes before super.onCreate and the post-created notice comes after
     * the toast, so all setup done here falls between the two calls.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; an id missing from this layout
        // gives null and the following setOnClickListener call throws.
        setContentView(R.layout.layout_zqwnfrmrdt);
        // Each view hides itself when clicked.
        View view1 = findViewById(R.id.himwnniddo);
                // The anonymous listener reads view1 from the enclosing method, which Java allows
                // because the local is never reassigned.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // INVISIBLE keeps the view's space in the layout, so the other five do not
                        // shift when one is hidden.
                        view1.setVisibility(View.INVISIBLE);
                        // Tracking runs after the hide, so the tracker receives a view already
                        // marked INVISIBLE.
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view2 = findViewById(R.id.buzszmpybd);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view2.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Each block pairs one id with one local; the listener must hide its own local, or tapping
        // one view would hide a different one.
        View view3 = findViewById(R.id.xhpmcjygap);
                view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view3.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view4 = findViewById(R.id.grqjkuicfr);
                view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view4.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view5 = findViewById(R.id.qvzswaakvz);
                view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view5.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View view6 = findViewById(R.id.jizgjgonvr);
                view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view6.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Created but never added to the layout.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // getString throws if the id has no string resource, which would abort onCreate before the
        // post-created notice.
        Toast.makeText(this, getString(R.string.nahzkjcbea), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same bracketing as onCreate: pre-destroyed notice, platform teardown, post-destroyed notice.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop all keep the pre, super, post order; moving super outside the
     * pair would change what state the manager sees.
     */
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
