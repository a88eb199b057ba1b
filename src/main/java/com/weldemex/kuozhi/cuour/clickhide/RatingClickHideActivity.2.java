/*
 * Activity that inflates layout_cgrvskmdtv and attaches to two views a listener that hides the
 * tapped view and reports the click. It then shows a short toast. Every lifecycle override wraps
 * its super call between the pre and post notifications of the EnhancedActivityLifeCycleManager
 * singleton.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cgrvskmdtv);

        // Both ids must resolve in the layout that was just set, otherwise findViewById yields
        // null and the listener assignment throws.
        View view1 = findViewById(R.id.nukfidhaec);
        view1.setOnClickListener(new RatingClickHideActivity$1(view1));

        View view2 = findViewById(R.id.pelhbbgjyn);
        view2.setOnClickListener(new RatingClickHideActivity$2(view2));

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(RatingBar.VISIBLE);
        // Shown from a string resource each time onCreate runs.
        Toast.makeText(this, getString(R.string.hxtxxjqlqm),Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // The pre notification goes before super and the post notification after it, and super
        // must not be dropped.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

}
