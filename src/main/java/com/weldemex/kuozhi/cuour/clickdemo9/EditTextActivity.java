/*
 * Builds a screen where two views hide themselves when tapped and pass each tap to
 * CdpAutoTrackHelper, then shows a short toast. Each lifecycle callback is final and wraps its
 * super call in a pre hook and a post hook on EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. savedInstanceState is null on a first launch and holds saved
        // state after a recreation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxrypppawr);
        // The layout must hold this id. Otherwise findViewById returns null and the next call
        // throws a NullPointerException.
        View view = findViewById(R.id.kobvmigvjx);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE keeps the space the view took, so the layout does not shift. A hidden
                // view gets no touches, so a tap can hide it only once.
                view.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View view2 = findViewById(R.id.lzwhwtmxiy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Not attached to any layout.
        EditText editText = new EditText(this);
        // The widget has no parent, so this changes nothing on screen.
        editText.setVisibility(View.VISIBLE);
        // Runs on each onCreate, so every recreation shows the toast again.
        Toast.makeText(this, getString(R.string.ljhietgvqn), Toast.LENGTH_SHORT).show();
        // This is the last step, so the post hook runs with the content view and both listeners
        // already in place.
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
