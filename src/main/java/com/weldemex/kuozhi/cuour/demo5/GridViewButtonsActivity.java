/*
 * Builds a screen from a layout holding two tappable views, each of which hides itself when tapped
 * and then reports the click to CdpAutoTrackHelper. After the listeners are set, onCreate shows a
 * short toast from a string resource. Every lifecycle callback is final and places its super call
 * between a pre and a post notice to EnhancedActivityLifeCycleManager, so the manager hears each
 * stage in order.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice is the
        // last step, so all the setup in this method falls between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_joppgxpoqs);

        // If the layout lacks this id, findViewById returns null and the next call throws. The
        // listener's view argument is this same view, since the listener is registered nowhere
        // else.
        final View removed_button = findViewById(R.id.ikbcsebfjz);
        removed_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the button's space in the layout and stops taps from reaching
                // it. Nothing here makes it visible again, but a fresh onCreate inflates the
                // layout anew.
                removed_button.setVisibility(View.INVISIBLE); //隐藏button

                // Tracking runs after the hide, so the reported view is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button1 = findViewById(R.id.zawqinyueg);
        removed_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button1.setVisibility(View.INVISIBLE); //隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Detached view, never added to the layout
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);

        // Shown on every creation, including a recreation after a configuration change.
        Toast.makeText(this,this.getString(R.string.owkfdxjbfm),Toast.LENGTH_SHORT).show();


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
