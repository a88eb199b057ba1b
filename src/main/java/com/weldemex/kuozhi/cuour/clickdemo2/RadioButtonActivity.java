/*
 * Screen that inflates its layout, makes one view hide itself on click and then report the click
 * to CdpAutoTrackHelper, builds a RadioButton and shows a short toast. Every lifecycle callback is
 * final and wraps its super call between pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager instance.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonActivity extends Activity  {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before findViewById; if the id is absent from this layout the lookup returns
        // null and setOnClickListener throws.
        setContentView(R.layout.layout_ruqbixffwp);

        // The view hides itself when clicked
        View clickableView = findViewById(R.id.ocfqpwuotw);
        // The anonymous class can use clickableView because the local is effectively final;
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    clickableView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RadioButton view = new RadioButton(RadioButtonActivity.this);
        view.setVisibility(View.VISIBLE);

        // Runs on every onCreate, including recreation with a non-null savedInstanceState, so the
        // toast reappears each time.
        Toast.makeText(this, getString(R.string.jgcwqkodnh), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown and the four other callbacks keep the same order: pre notification, super call,
        // post notification.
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
