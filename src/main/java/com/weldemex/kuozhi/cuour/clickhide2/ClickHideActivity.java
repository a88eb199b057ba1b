/*
 * Sets up a screen of nine views that each vanish when tapped, and reports every lifecycle step to
 * a shared lifecycle manager. onCreate inflates the layout, attaches one listener per view, shows
 * a short toast and only then signals that creation is done. Every lifecycle override calls the
 * manager's pre hook, then the superclass method, then the post hook, so the manager sees both
 * sides of each step. The overrides are final, so subclasses cannot skip these hooks.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so the manager sees the activity before any
        // saved state is restored or content is set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dssyaywrmw);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.rhtsuwjfvr);
        // findViewById returns null when the id is not in the inflated layout, which would throw
        // here; each id must exist in the layout set above.
        firstView.setOnClickListener(new HideOnClickListener1(firstView));

        View secondView = findViewById(R.id.euenqewvcr);
        secondView.setOnClickListener(new HideOnClickListener2(secondView));

        View thirdView = findViewById(R.id.irjsyueyle);
        thirdView.setOnClickListener(new HideOnClickListener3(thirdView));

        View fourthView = findViewById(R.id.czgaotlrsx);
        fourthView.setOnClickListener(new HideOnClickListener4(fourthView));

        View fifthView = findViewById(R.id.yyrqdmlgiu);
        fifthView.setOnClickListener(new HideOnClickListener5(fifthView));

        View sixthView = findViewById(R.id.eahydawezv);
        sixthView.setOnClickListener(new HideOnClickListener6(sixthView));

        View seventhView = findViewById(R.id.xkgzoczkqm);
        seventhView.setOnClickListener(new HideOnClickListener7(seventhView));

        View eighthView = findViewById(R.id.khfqxbvxzc);
        eighthView.setOnClickListener(new HideOnClickListener8(eighthView));

        View ninthView = findViewById(R.id.iasqyuoblf);
        ninthView.setOnClickListener(new HideOnClickListener9(ninthView));

        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // The toast is made on each creation, so it reappears whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.ytzvxjsgng), Toast.LENGTH_SHORT).show();

        // Signalled last, after all listeners are attached and the toast is queued.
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
