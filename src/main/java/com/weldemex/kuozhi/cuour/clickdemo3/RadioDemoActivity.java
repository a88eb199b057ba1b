/*
 * Shows a screen of four tappable views that each hide themselves when clicked and report every
 * click to an auto-tracking helper. It then pops a short toast once the screen is built. Each
 * lifecycle callback it overrides sends a pre notification to a shared lifecycle monitor, calls
 * the superclass, then sends the matching post notification.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioDemoActivity extends Activity {

    /**
     * Final, like the other callbacks here, so a subclass cannot drop the monitor calls around the
     * framework step.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since the ids are looked up in this inflated
        // layout; an id missing from it gives null and the following setOnClickListener throws.
        setContentView(R.layout.layout_ozvvjxnzpc);
        //选项点击隐藏
        View view1 = findViewById(R.id.bhwdpgurwc);
        // The listener captures its own view, so a tap hides exactly that view. INVISIBLE keeps
        // its space in the layout, so the other options do not shift. A hidden view takes no
        // further taps, and nothing in this instance makes it visible again.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.ykbyqvjszq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.hvznmwpilr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.nsboglmgwk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RadioButton mockView = new RadioButton(this);
        mockView.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the activity is created anew, such
        // as after a configuration change.
        Toast.makeText(this, this.getString(R.string.rcjmcozqjq), Toast.LENGTH_SHORT).show();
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
