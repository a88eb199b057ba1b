/*
 * Binds seven views from its layout so that tapping any one hides it and sends the tap to a click
 * tracker, then shows a short toast. Each overridden lifecycle callback is wrapped by paired pre
 * and post calls to the EnhancedActivityLifeCycleManager singleton around the super call. Setup in
 * onCreate runs in a fixed order: pre-created hook, framework create, content view, listener
 * wiring, toast, post-created hook. Nothing in this class makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LinearLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Inflates the layout the lookups below depend on; calling findViewById before this would
        // return null, and the next setOnClickListener would throw.
        setContentView(R.layout.layout_trsljathgn);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.tpyoyuyvje);
        // Hiding runs before tracking, so the tracker receives a view already marked INVISIBLE;
        // the captured firstView is the same object as the view argument.
        firstView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.xyvjqudjjm);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.lnovmkpxvo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.tgkpbgxzac);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.tlelxbvnah);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.wlgplztjgm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seventh and last binding; adding another view means repeating this lookup-and-listener
        // block with a new id from the same layout.
        View seventhView = findViewById(R.id.xxhgmvexam);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // Reads the message from string resources with the activity as context and shows it for
        // the short duration after all listeners are in place.
        Toast.makeText(this, this.getString(R.string.ysjrxgkxyq), Toast.LENGTH_SHORT).show();
        // Runs only after all seven listeners are attached and the toast is queued, so the
        // post-created hook observes the completed setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same bracket as every other lifecycle override here; Android requires super.onPause to
        // be called, so it must stay between the pre and post hooks.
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
