/*
 * Sets up a screen from one layout and attaches listeners to four views, so each view hides itself
 * when clicked and reports the click. A short toast follows. Each overridden lifecycle callback is
 * final and sends the shared EnhancedActivityLifeCycleManager a pre notice before the platform
 * handling and a post notice after it.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ListViewDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This notice is sent before super.onCreate, so it precedes any platform setup for this
        // activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Each id below must exist in this layout; a null from findViewById would make the next
        // setOnClickListener call throw NullPointerException.
        setContentView(R.layout.layout_dpvmsaoazo);

        //ListViewDemo1
        final View ListViewDemo1 = findViewById(R.id.sejmtgkipn);
        // The same view is both the click source and the hide target, so tapping it hides it while
        // its layout space stays reserved.
        ListViewDemo1.setOnClickListener(new ListViewDemoClick1(ListViewDemo1));

        //ListViewDemo2
        final View ListViewDemo2 = findViewById(R.id.wbcarcoreu);
        ListViewDemo2.setOnClickListener(new ListViewDemoClick2(ListViewDemo2));

        //ListViewDemo3
        final View ListViewDemo3 = findViewById(R.id.jevhkhjztx);
        ListViewDemo3.setOnClickListener(new ListViewDemoClick3(ListViewDemo3));

        //ListViewDemo4
        final View ListViewDemo4 = findViewById(R.id.yigikiwcnz);
        ListViewDemo4.setOnClickListener(new ListViewDemoClick4(ListViewDemo4));

        //ToastDemo
        ListView ToastDemoListView = new ListView(this);
        ToastDemoListView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and uses the short display duration.
        Toast.makeText(this, getString(R.string.tkzxhxjoev), Toast.LENGTH_SHORT).show();
        // This notice is sent only after the content view, the four listeners and the toast are
        // set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre notice, then super.onDestroy, then post notice; every callback below keeps this
        // order.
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
