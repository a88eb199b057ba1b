/*
 * Activity that inflates a layout and gives two of its views listeners that make the clicked view
 * invisible, then shows a short toast. Each lifecycle override sends the monitor's lifecycle
 * manager a pre notice, calls super, then sends a post notice.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice comes before super.onCreate, and the post-created notice is the
        // final step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gskxsyxnde);
        // Both ids must exist in the inflated layout, because a null result would make the
        // following setOnClickListener call throw.
        View view = findViewById(R.id.kmtpufyale);
        // The same view is the listener's target and its click source, so tapping it hides that
        // view.
        view.setOnClickListener(new HideButtonsActivity$1(view));
        View view1 = findViewById(R.id.dyxkkqjgrx);
        view1.setOnClickListener(new HideButtonsActivity$2(view1));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // Being in onCreate, the toast is shown again on every recreation of the activity.
        Toast.makeText(this, getString(R.string.zjycjlbtiv), Toast.LENGTH_SHORT).show();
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
