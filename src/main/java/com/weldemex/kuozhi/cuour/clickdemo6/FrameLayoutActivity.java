/*
 * Builds a screen from one layout and hooks eleven views so that each one hides itself when
 * clicked, then shows a short toast. Every lifecycle callback wraps its superclass call between
 * pre and post notifications to the lifecycle monitor singleton, so the monitor sees each phase
 * start and finish around the platform's own work.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FrameLayoutActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notice comes before super.onCreate and the post-create notice is the last
        // statement, so the monitor's span covers layout inflation, listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
    View view;
        // setContentView must run before findViewById, and every id looked up below must exist in
        // this layout, because findViewById returns null otherwise and the setOnClickListener call
        // would throw.
        setContentView(R.layout.layout_gxtuctwtma);

    view = findViewById(R.id.imgrduoqql);
    // The same view is both the click source and the listener's target, so a click hides the view
    // that was tapped; the single local is reused for each lookup.
    view.setOnClickListener(new FrameLayoutActivity$1 (view));



    view = findViewById(R.id.yrluqoibqd);
    view.setOnClickListener(new FrameLayoutActivity$2 (view));



    view = findViewById(R.id.ylxipfggmp);
    view.setOnClickListener(new FrameLayoutActivity$3 (view));



    view = findViewById(R.id.ljqsflvuww);
    view.setOnClickListener(new FrameLayoutActivity$4 (view));



    view = findViewById(R.id.cktposlkav);
    view.setOnClickListener(new FrameLayoutActivity$5 (view));



    view = findViewById(R.id.ewgympqlnw);
    view.setOnClickListener(new FrameLayoutActivity$6 (view));



    view = findViewById(R.id.qiimknuyrx);
    view.setOnClickListener(new FrameLayoutActivity$7 (view));



    view = findViewById(R.id.thzxdztvgf);
    view.setOnClickListener(new FrameLayoutActivity$8 (view));



    view = findViewById(R.id.xlkapmvhcw);
    view.setOnClickListener(new FrameLayoutActivity$9 (view));



    view = findViewById(R.id.hygzougwxo);
    view.setOnClickListener(new FrameLayoutActivity$10 (view));



    view = findViewById(R.id.agdxgedkaa);
    view.setOnClickListener(new FrameLayoutActivity$11 (view));


                      // This view is never attached to the layout.
                      FrameLayout frameLayout  = new FrameLayout(this);
            frameLayout.setVisibility(View.VISIBLE);

        // getString resolves the message from resources before the toast is built, and
        // LENGTH_SHORT picks the platform's short display time.
        Toast.makeText(this, getString(R.string.ttyudivves),Toast.LENGTH_SHORT).show();

          EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Teardown keeps the same pre, super, post order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
          EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
