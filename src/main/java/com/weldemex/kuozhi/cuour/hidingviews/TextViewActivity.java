/*
 * Builds a screen of three tappable views from layout_text_view; tapping a view makes it invisible
 * and reports the tap to CdpAutoTrackHelper. onCreate inflates the layout and gives each view its
 * own listener. Each lifecycle callback brackets its super call with pre and post events to
 * EnhancedActivityLifeCycleManager, in the same final-method pattern as RatingBarActivity.
 */
package com.weldemex.kuozhi.cuour.hidingviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TextViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be in place before the three lookups. Each id must exist in
        // layout_text_view, since a null result would throw at setOnClickListener.
        setContentView(R.layout.layout_text_view);
        View firstView = findViewById(R.id.text_view_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the layout space, so the other two views stay where they are. An
                // invisible view stops getting touches, so each view can be hidden by tapping only
                // once.
                firstView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.text_view_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.text_view_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        TextView textView = new TextView(TextViewActivity.this); textView.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(TextViewActivity.this, getString(R.string.text_view_toast), Toast.LENGTH_SHORT).show();
        // The post-created hook fires only after the layout, the listeners and the toast are done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // As in every callback here, the framework call sits between the manager's pre and post
        // hooks. If it throws, the post hook does not run.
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
