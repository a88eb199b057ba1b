/*
 * Loads a layout holding three clickable views and makes each one invisible when tapped, then
 * reports that click to CdpAutoTrackHelper. Every lifecycle callback brackets its super call with
 * a pre and a post event on the EnhancedActivityLifeCycleManager singleton, and onCreate sends its
 * post event last.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Hides each of its views when that view is clicked. */
public class EditClickHideActivity extends Activity {
    /**
     * Final, so subclasses cannot drop the pre/post pairing. The layout must be set before the
     * lookups; an id absent from it makes findViewById return null and the next call throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yxyxobeydu);
        // Each listener captures only its own effectively final local, so a tap hides just that
        // view.
        View p0 = findViewById(R.id.xqfxrqaxyt); p0.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so siblings do not move; the view then
                // stops taking touches and stays hidden until the activity is recreated.
                p0.setVisibility(View.INVISIBLE);
                // Tracking follows the hide; v is the same view as p0.
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p1 = findViewById(R.id.ikauwgoabt); p1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        View p2 = findViewById(R.id.uxkouumlsz); p2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                p2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);}});
        EditText bgComponent1 = new EditText(this);
        bgComponent1.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it repeats after recreation such as a rotation.
        Toast.makeText(this, getString(R.string.heacoszvrp), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
