/*
 * Screen that inflates its layout and attaches a click listener to five of its views. Each
 * listener hides the view it is attached to and reports the click for tracking. The screen also
 * shows a short toast once it is created. Each of its six lifecycle overrides calls the shared
 * lifecycle manager singleton once before and once after the matching superclass call.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ProgressClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, and the post hook at the end of this
        // method closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_fatmjprqlz);

        // Views are looked up only after setContentView has inflated the layout. Each listener is
        // handed its own view, so a click hides that view. If an id is missing from this layout,
        // findViewById returns null and the next line throws.
        View firstView = findViewById(R.id.qybbuyszux);
        firstView.setOnClickListener(new ProgressClickActivity$1(firstView));

        View secondView = findViewById(R.id.gwugxfatuo);
        secondView.setOnClickListener(new ProgressClickActivity$2(secondView));

        View thirdView = findViewById(R.id.vwifsmvrsh);
        thirdView.setOnClickListener(new ProgressClickActivity$3(thirdView));

        View fourthView = findViewById(R.id.teopnbbyop);
        fourthView.setOnClickListener(new ProgressClickActivity$4(fourthView));

        View fifthView = findViewById(R.id.udcdtvigum);
        fifthView.setOnClickListener(new ProgressClickActivity$5(fifthView));

        ProgressBar progressBar = new ProgressBar(this);  // 创建ProgressBar
        progressBar.setVisibility(View.VISIBLE);  // 将ProgressBar显示
        // The toast text comes from a string resource and is shown for the system's short
        // duration.
        Toast.makeText(ProgressClickActivity.this, getString(R.string.hpjjzpjjih), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, like the other callbacks below, runs its superclass call between pre and post
        // hooks. The methods are final, so a subclass cannot drop the hooks.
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
