/*
 * Builds a screen from a layout and wires eleven views so that clicking any of them hides that
 * same view and reports the click, then shows a short toast. Each lifecycle override wraps the
 * framework call between a pre and a post notice to the lifecycle manager singleton, so the
 * manager sees both sides of every create, start, resume, pause, stop and destroy step.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice is sent before super.onCreate, so the manager sees the activity
        // before the framework handles it; savedInstanceState is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; otherwise each findViewById returns
        // null and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_hcdtagohat);
        {
            // Each block gives its listener the found view as the target, so tapping a view hides
            // that same view; an id missing from the layout fails here.
            final View view = findViewById(R.id.wpuqhofwwi);
            view.setOnClickListener(new ButtonHideListener1(view));
        }
        {
            final View view = findViewById(R.id.ntbgrxaztp);
            view.setOnClickListener(new ButtonHideListener2(view));
        }
        {
            final View view = findViewById(R.id.foetrrrnzr);
            view.setOnClickListener(new ButtonHideListener3(view));
        }
        {
            final View view = findViewById(R.id.szkgojwdwd);
            view.setOnClickListener(new ButtonHideListener4(view));
        }
        {
            final View view = findViewById(R.id.yysfgklhej);
            view.setOnClickListener(new ButtonHideListener5(view));
        }
        {
            final View view = findViewById(R.id.yyqkvjwtyk);
            view.setOnClickListener(new ButtonHideListener6(view));
        }
        {
            final View view = findViewById(R.id.ykslmrxspu);
            view.setOnClickListener(new ButtonHideListener7(view));
        }
        {
            final View view = findViewById(R.id.ztklnnxqjn);
            view.setOnClickListener(new ButtonHideListener8(view));
        }
        {
            final View view = findViewById(R.id.nntnaolwfh);
            view.setOnClickListener(new ButtonHideListener9(view));
        }
        {
            final View view = findViewById(R.id.evkewczxod);
            view.setOnClickListener(new ButtonHideListener10(view));
        }
        {
            final View view = findViewById(R.id.zbmukjlfxl);
            view.setOnClickListener(new ButtonHideListener11(view));
        }
        final Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // The toast appears on every creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.ddxgfbbahh), Toast.LENGTH_SHORT).show();
        // Sent last, after all eleven listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each remaining override keeps the same order of pre notice, framework call, post notice;
        // because they are final, a subclass cannot override them to skip a notice.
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
