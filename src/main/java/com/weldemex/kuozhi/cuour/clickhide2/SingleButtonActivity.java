/*
 * Shows a screen with one clickable view that hides itself when tapped, plus a short toast at
 * creation. onCreate sets the layout, finds the view by id and attaches a SingleButtonListener
 * holding that same view, so the tap hides the tapped view. Each lifecycle override wraps the
 * framework's super call between pre and post notices to the EnhancedActivityLifeCycleManager
 * singleton.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SingleButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hoklhcgwom);

        {
            // findViewById returns null when the layout lacks this id, and the next line would
            // then throw a NullPointerException.
            View view = findViewById(R.id.fujxgrzivx);
            view.setOnClickListener(new SingleButtonListener(view));
        }

        {
            ScrollView view = new ScrollView(this);
            view.setVisibility(View.VISIBLE);
        }

        {
            // Shown on every onCreate, so recreating the activity shows the toast again.
            Toast.makeText(this, getString(R.string.ufimwksqnz), Toast.LENGTH_SHORT).show();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same ordering here and in the overrides below as in onCreate: pre notice, then super call,
     * then post notice.
     */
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
