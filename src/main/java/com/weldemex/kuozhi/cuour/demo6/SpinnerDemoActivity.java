/*
 * Inflates a layout with four tappable views, each of which hides itself on tap and then passes
 * the tapped view to the click tracker, and shows a short toast at the end of creation. Every
 * lifecycle override calls the shared lifecycle manager twice: a pre hook before the super call
 * and a post hook after it. These calls follow the same pattern as the other demo activities in
 * this package.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This hook fires before super.onCreate, while the matching post hook waits until the
        // layout, the listeners and the toast are all in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waqvgsbren);
        // This id has to exist in the layout set above; if it does not, findViewById returns null
        // and the listener call on the next line throws.
        View view1 = findViewById(R.id.rvyhaehrrk);
        view1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is attached only to view1, so v is that same view; it turns
                // invisible before the tracker sees it, while still holding its space in the
                // layout.
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.wjbbtoppwk);
        view2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.yhdzzutzbz);
        view3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.tpyuejqsue);
        view4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Because an invisible view receives no touches, each of the four views can be
                // hidden by tapping only once, until something makes it visible again.
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        Spinner object = new Spinner(this);
        object.setVisibility(View.VISIBLE);
        // The toast is shown for a short duration with text from a string resource, and since it
        // is in onCreate it repeats on each recreation of the activity.
        Toast.makeText(this, getString(R.string.obirpuiynt), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStart(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
