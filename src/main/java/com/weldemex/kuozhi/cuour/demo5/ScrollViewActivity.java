/*
 * Screen that inflates its layout and wires four of its views to hide themselves when tapped. It
 * also builds a ScrollView in code and shows a short toast. Each tap is passed to
 * CdpAutoTrackHelper after the view is hidden. Every lifecycle callback is final and brackets the
 * framework call between pre- and post-notifications to the EnhancedActivityLifeCycleManager
 * singleton.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook precedes super.onCreate. The post hook runs only after all four listeners,
        // the widget and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xwxrmjoblc);

        // The layout set just above must contain this id. A missing view gives null, and the
        // listener registration throws.
        View view = findViewById(R.id.jkpetcysqk);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the rest of the screen does not
                // reflow. Touch dispatch skips hidden views, so a tap normally acts only once.
                view.setVisibility(View.INVISIBLE);
                // Tracking happens after hiding. v is the same view the listener was registered
                // on.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same hide-on-tap pattern as above. Each anonymous listener captures its own effectively
        // final local, as Java requires.
        View view2 = findViewById(R.id.qbevgbozfz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.tprdupunze);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fourth and last wired view. Its tap hides only itself, not the other three.
        View view4 = findViewById(R.id.cufojybjos);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Detached widget, never added to the layout.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        // The text is read from string resources and shown briefly. show() returns at once, so
        // creation continues to the post hook.
        Toast.makeText(this, getString(R.string.uejuyzzcsn), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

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
