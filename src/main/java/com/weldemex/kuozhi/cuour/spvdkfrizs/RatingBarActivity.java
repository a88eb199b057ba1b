/*
 * Screen that inflates a fixed layout and wires five views so that each hides itself when tapped
 * and reports the tap. It then builds a RatingBar and shows a short toast. Every lifecycle
 * callback wraps the framework's super call between a pre call and a post call to
 * EnhancedActivityLifeCycleManager. Within that pair, onCreate runs setContentView, then
 * initListener, then initData.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {

    /**
     * Declared final, like every other callback here, so a subclass cannot override it and drop
     * the pre/post calls; the post call comes last, so the monitor hears of creation only after
     * the layout, listeners and toast are in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_npvwezwdbb);
        // Must follow setContentView: findViewById searches the inflated layout and returns null
        // before it exists, so the setOnClickListener calls would then throw NullPointerException.
        initListener();
        initData();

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
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Each of the five listeners captures its own effectively final local view and hides only that
     * view; INVISIBLE keeps the view's space in the layout, so the remaining buttons do not move
     * when one disappears.
     */
    private void initListener() {
        View button_0 = findViewById(R.id.iwnxkobsdp);
        button_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RatingBar.INVISIBLE is the constant inherited from View, so this is the same
                // value as View.INVISIBLE.
                button_0.setVisibility(RatingBar.INVISIBLE);
                // Tracking runs after the view is hidden and receives the clicked view, which here
                // is the same object as button_0.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_1 = findViewById(R.id.rtrfbgdpkn);
        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_1.setVisibility(RatingBar.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_2 = findViewById(R.id.iaurgviwyl);
        button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_2.setVisibility(RatingBar.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_3 = findViewById(R.id.ovzaonkdzw);
        button_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_3.setVisibility(RatingBar.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_4 = findViewById(R.id.mmuhjeeapm);
        button_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_4.setVisibility(RatingBar.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs on every onCreate, including when the activity is recreated, so the toast appears again
     * each time; the RatingBar is built with this activity as its context.
     */
    private void initData() {
        RatingBar rating_0 = new RatingBar(RatingBarActivity.this);
        rating_0.setVisibility(View.VISIBLE);
        Toast.makeText(RatingBarActivity.this, getString(R.string.ssbuiciyvz), Toast.LENGTH_SHORT).show();
    }
}
