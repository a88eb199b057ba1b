/*
 * Shows a screen from a layout resource and a short toast on creation, with no click handling.
 * Each lifecycle override is final and wraps its superclass call between a pre call and a post
 * call on EnhancedActivityLifeCycleManager.getInstance(). The onCreate post call comes only after
 * the content and the toast are set.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ToastOnlyActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre call runs before super.onCreate and gets savedInstanceState unchanged, which is
        // null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zwfmykxzin);
        

        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
        // This runs on every onCreate, so the message shows again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.fjfuhikdcy), Toast.LENGTH_SHORT).show();
        // It is kept last so the post-create call follows all setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // The pre call runs before super.onStart and the post call after it; the remaining
        // callbacks use the same order.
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
