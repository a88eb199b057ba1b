/*
 * Sets up a screen with two views from its layout; tapping either one hides it and reports the
 * tap. A short toast appears once creation is done. Each lifecycle callback here is wrapped by the
 * lifecycle manager singleton: a pre hook runs before the superclass call and a post hook runs
 * after it.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CheckBoxToastActivity extends Activity{

    /**
     * Final, so subclasses cannot change this setup. The post hook runs only after every listener
     * is attached and the toast is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. Both ids must exist in it, because the
        // lookup results are used without a null check.
        setContentView(R.layout.layout_mtlrewlvyr);

		final View view = findViewById(R.id.hvqreertwf);
        // The anonymous listener captures the view, so the local is final. INVISIBLE hides the
        // view but keeps its space in the layout. The tap is reported only after the view is
        // hidden.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View view1 = findViewById(R.id.lmxoadrrpr);
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
				view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);


        // Shown on every creation, including recreation after a configuration change, with the
        // text from the string resource.
        Toast.makeText(this,getString(R.string.slmyhoqxsm),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The same wrapping as onCreate applies here: pre hook, then superclass, then post hook.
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

    /**
     * Follows the same pre, superclass, post order as the other overrides.
     */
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
