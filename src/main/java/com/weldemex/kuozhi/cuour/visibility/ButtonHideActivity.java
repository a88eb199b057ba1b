/*
 * Builds a screen from one layout and wires thirteen of its views so that clicking a view makes
 * that same view invisible, then shows a short toast. Every lifecycle callback it overrides wraps
 * the superclass call between two calls to a shared lifecycle manager: a pre hook before it and a
 * post hook after it. Keeping that order lets the manager see where each phase starts and ends.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity {
    @Override
    public final void onCreate(final Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so no content view exists yet; bundle is
        // null on a first launch and non-null when restoring.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_lvaqwaydvd);
        View v;
        
        // Each id must exist in the inflated layout, or findViewById returns null and
        // setOnClickListener throws. Each listener is given the view it is set on, so a tapped
        // view hides itself.
        v = findViewById(R.id.vzgvcrkiun);
        v.setOnClickListener(new HideClickListener(v));
        v = findViewById(R.id.hrackkzsdc);
        v.setOnClickListener(new HideClickListener6(v));
        v = findViewById(R.id.qwrxlrlnsn);
        v.setOnClickListener(new HideClickListener7(v));
        v = findViewById(R.id.ccuwgoksnh);
        v.setOnClickListener(new HideClickListener8(v));
        v = findViewById(R.id.tlhuvovxiq);
        v.setOnClickListener(new HideClickListener9(v));
        v = findViewById(R.id.hrdtgioyqw);
        v.setOnClickListener(new HideClickListener10(v));
        v = findViewById(R.id.rwsufmxgoy);
        v.setOnClickListener(new HideClickListener11(v));
        v = findViewById(R.id.ippmujqqiz);
        v.setOnClickListener(new HideClickListener12(v));
        v = findViewById(R.id.ttsbltzwjn);
        v.setOnClickListener(new HideClickListener13(v));
        v = findViewById(R.id.dfmmlbkryp);
        v.setOnClickListener(new HideClickListener2(v));
        v = findViewById(R.id.txzcbpvhvd);
        v.setOnClickListener(new HideClickListener3(v));
        v = findViewById(R.id.kzjimgeeyi);
        v.setOnClickListener(new HideClickListener4(v));
        v = findViewById(R.id.imzowfqria);
        v.setOnClickListener(new HideClickListener5(v));
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast shows again when the activity is recreated, for
        // example after a rotation.
        Toast.makeText(this, getString(R.string.sjymuwcksj), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after all thirteen listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order of pre hook, superclass
        // call, post hook.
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
