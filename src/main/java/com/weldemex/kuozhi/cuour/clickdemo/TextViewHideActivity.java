/*
 * Inflates a layout of seven views and gives each a click listener that makes the view invisible
 * and then passes the click to CdpAutoTrackHelper. onCreate runs between the manager's pre-created
 * and post-created calls. The start, resume, pause, stop and destroy overrides each wrap super in
 * a pre/post pair on the same singleton. Because of this, the hooks always fire in that order
 * around the framework step. A Toast with a string resource closes onCreate.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle s) {
        // Comes before super.onCreate so the manager's pre hook sees the activity before the
        // framework restores any state from s. That Bundle is null on a fresh start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, s);
        super.onCreate(s);
        // The seven ids looked up below must exist in this layout. Otherwise findViewById returns
        // null and the next line fails with NullPointerException.
        setContentView(R.layout.layout_utthrzklig);

        View firstView = findViewById(R.id.limrskzlet);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener uses the captured local, which refers to the same view as the view
                // argument. INVISIBLE, unlike GONE, keeps the view's space in the layout. This
                // class never restores visibility, so the view stays hidden while this instance
                // lives.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking follows the visibility change, so the helper gets the view already in
                // its hidden state.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern with its own captured local. Hiding one of the seven never touches the
        // others.
        View secondView = findViewById(R.id.lqeovbsdhk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.dujnzwjahh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.zvqlqaszeh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.aotjghozqn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.cttovopyoo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.bceteaautt);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TextView tv = new TextView(this);
        tv.setVisibility(View.VISIBLE);

        // Runs on each onCreate, including recreations, so the short message appears every time
        // the layout is built.
        Toast.makeText(this, getString(R.string.bpjvbzoatw), Toast.LENGTH_SHORT).show();

        // Last step of onCreate, so the post hook runs only after inflation, listener setup and
        // the Toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, s);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // As in each override here, the pre hook runs before super and the post hook after it.
        // Moving either hook across the super call changes what the manager sees as finished.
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
