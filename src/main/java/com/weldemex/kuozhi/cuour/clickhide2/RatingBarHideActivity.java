/*
 * Screen that inflates a layout, makes each of three views hide itself when clicked and report
 * that click to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback it
 * overrides wraps its super call between a pre and a post call on the
 * EnhancedActivityLifeCycleManager singleton, so the manager hears of each stage both before and
 * after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle arg) {
        // The pre-create call comes before super.onCreate and its post-create partner is the last
        // statement, so all view setup and the toast happen between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, arg);
        super.onCreate(arg);
        setContentView(R.layout.layout_qpvxywstoo);
        // If the layout has no view with this id, findViewById returns null and the
        // setOnClickListener call below throws a NullPointerException, ending onCreate.
        View view = findViewById(R.id.tkchdsausi);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move;
                // once hidden, touches no longer reach it, so a tap hides it only once.
                view.setVisibility(View.INVISIBLE);

                // The click is reported after the view is hidden, so the view passed in is already
                // invisible when tracked.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.vblfwyochw);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.bgppznjnef);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RatingBar w = new RatingBar(this);
        w.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including after the activity is recreated, when the freshly
        // inflated layout also brings hidden views back as declared.
        Toast.makeText(this, getString(R.string.fbupdbxjoq), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, arg);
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
