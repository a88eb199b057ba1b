/*
 * Builds a screen from one layout and wires eleven of its views so that clicking a view makes that
 * same view invisible, then shows a short toast. Every lifecycle callback it overrides puts a
 * lifecycle-manager pre hook before the superclass call and a post hook after it. That order lets
 * the manager mark where each phase starts and ends.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerHideActivity extends Activity {
    @Override
    public final void onCreate(final Bundle bundle) {
        // The pre-create hook runs before super.onCreate and before any content view is set;
        // bundle is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_thfumcgssk);
        View v;
        
        // Every id must be present in the inflated layout, or findViewById returns null and
        // setOnClickListener throws. Each listener receives the view it is set on, so a tapped
        // view hides itself.
        v = findViewById(R.id.chqgwkwsxa);
        v.setOnClickListener(new SpinnerHideClickListener(v));
        v = findViewById(R.id.xkfwikpdek);
        v.setOnClickListener(new SpinnerHideClickListener2(v));
        v = findViewById(R.id.jwftsiubsv);
        v.setOnClickListener(new SpinnerHideClickListener3(v));
        v = findViewById(R.id.upwtrtsstp);
        v.setOnClickListener(new SpinnerHideClickListener4(v));
        v = findViewById(R.id.nivumouryc);
        v.setOnClickListener(new SpinnerHideClickListener5(v));
        v = findViewById(R.id.dkpxybekev);
        v.setOnClickListener(new SpinnerHideClickListener6(v));
        v = findViewById(R.id.hrabeqfikt);
        v.setOnClickListener(new SpinnerHideClickListener7(v));
        v = findViewById(R.id.bfyoqrxdbe);
        v.setOnClickListener(new SpinnerHideClickListener8(v));
        v = findViewById(R.id.jqaanzjxzo);
        v.setOnClickListener(new SpinnerHideClickListener9(v));
        v = findViewById(R.id.zdaynzperu);
        v.setOnClickListener(new SpinnerHideClickListener10(v));
        v = findViewById(R.id.oejjceejfv);
        v.setOnClickListener(new SpinnerHideClickListener11(v));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.ccgyimrtkq), Toast.LENGTH_SHORT).show();
        // The post-create hook runs only after all eleven listeners are set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop use the same order: pre hook, superclass call,
        // post hook.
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
