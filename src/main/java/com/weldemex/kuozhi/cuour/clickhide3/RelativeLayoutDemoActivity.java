/*
 * Shows a layout in which eight views each hide themselves on click, then shows a short toast.
 * Every lifecycle method is final and places the framework call between
 * EnhancedActivityLifeCycleManager's pre hook and post hook, so the manager sees the start and end
 * of each transition in that order.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RelativeLayoutDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook must come before super.onCreate, so it reports creation before the
        // framework runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The content view is set first, because every findViewById below depends on it and would
        // otherwise return null.
        setContentView(R.layout.layout_yztqolskjx);

        // Each view is both the listener's target and its stored view, so clicking a view hides
        // that view itself. If an id is absent from the layout, null is returned and
        // setOnClickListener throws NullPointerException.
        View view = findViewById(R.id.gekywkkpqo);
        view.setOnClickListener(new RelativeLayoutDemoActivity$1(view));

        View view2 = findViewById(R.id.fpypjfhubf);
        view2.setOnClickListener(new RelativeLayoutDemoActivity$2(view2));

        View view3 = findViewById(R.id.iarqpihkdv);
        view3.setOnClickListener(new RelativeLayoutDemoActivity$3(view3));

        View view4 = findViewById(R.id.tvowyhherd);
        view4.setOnClickListener(new RelativeLayoutDemoActivity$4(view4));

        View view5 = findViewById(R.id.tonppnruno);
        view5.setOnClickListener(new RelativeLayoutDemoActivity$5(view5));

        View view6 = findViewById(R.id.ivrqnozosj);
        view6.setOnClickListener(new RelativeLayoutDemoActivity$6(view6));

        View view7 = findViewById(R.id.iwbsowgvbe);
        view7.setOnClickListener(new RelativeLayoutDemoActivity$7(view7));

        View view8 = findViewById(R.id.auofzizmly);
        view8.setOnClickListener(new RelativeLayoutDemoActivity$8(view8));

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // The toast is shown in onCreate, so it appears on every creation, including recreation
        // after a configuration change.
        Toast.makeText(this, getString(R.string.himcfdtzky), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, once all eight listeners are set and the toast is
        // queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop each keep the same order of pre hook, framework
        // call, then post hook, and moving a hook across the super call would change what it
        // observes.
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
