/*
 * Inflates a layout, finds four views by id and gives each its own listener, which makes that view
 * invisible and reports the click to CdpAutoTrackHelper. Each lifecycle override sends a pre
 * notice to the EnhancedActivityLifeCycleManager singleton, calls super, then sends a post notice.
 * A short toast ends onCreate, just before the post-created notice.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ListViewClickActivity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The views looked up below must exist in this layout; a missing id gives null, and the
        // next setOnClickListener call would throw.
        setContentView(R.layout.layout_tnwiaxcwic);
        View firstView = findViewById(R.id.hdyuwvcsmr);

        // Each listener hides its own view and reports the click to the tracker.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE leaves the view's space in place and stops it taking further touches,
                // so each view reports a user tap at most once while it stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                // The view is hidden before this call, so the tracker always receives it in its
                // invisible state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.dkmboqqwfy);

        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ztpxajlfic);

        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.inrkbnswza);

        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		ListView listView = new ListView(this);
		listView.setVisibility(View.VISIBLE);

        // The toast shows on every create, including a recreation, using a string resource for its
        // text.
        Toast.makeText(this, getString(R.string.hxazrhbyfr), Toast.LENGTH_SHORT).show();
        // Sent last, after the content view and all four listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post notices bracket super.onDestroy, so the manager can tell the moment before
        // teardown from the moment after it.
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
        // The same pre, super, post order holds for pause, resume, start and stop, and every
        // notice goes to the one instance returned by getInstance.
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
