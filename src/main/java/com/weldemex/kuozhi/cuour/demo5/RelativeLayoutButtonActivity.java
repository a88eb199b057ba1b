/*
 * Inflates a layout whose single tappable view hides itself on a tap and then reports the click to
 * CdpAutoTrackHelper, after which a short toast from a string resource appears. Each lifecycle
 * callback is final and places its super call between a pre and a post notice to
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RelativeLayoutButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_makqziehms);

        // The layout must contain this id. Otherwise findViewById returns null and
        // setOnClickListener throws during creation.
        final View removed_button = findViewById(R.id.kklwxoojdi);
        removed_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space so the rest of the layout does not move, and
                // the hidden view stops receiving taps.
                removed_button.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Detached view, never added to the layout
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);

        // Runs on every onCreate, so each recreation shows it again.
        Toast.makeText(this,this.getString(R.string.asoyehfzuw),Toast.LENGTH_SHORT).show();

        // Last statement, so the post-create notice covers both the listener and the toast.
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
        // The pre notice comes before and the post notice after super.onDestroy, matching the
        // bracketing in every other callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
