/*
 * Sets up a screen whose six views, all looked up from one layout, each hide themselves when
 * tapped. Each view gets its own listener object, built around that same view and registered as
 * its click handler, so the view tapped and the view hidden are the same one. Every lifecycle
 * callback notifies a shared monitoring singleton just before and just after it delegates to the
 * framework. A short toast showing a string resource appears once per creation.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SpinnerDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vmvbdpzmvb);

        // findViewById returns null when the layout lacks the id, so all six ids must exist in the
        // layout or the listener registration throws.
        View spinner1 = findViewById(R.id.xlnggahnwl);
        spinner1.setOnClickListener(new SpinnerHideListener1(spinner1));

        View spinner2 = findViewById(R.id.xpikxquuij);
        spinner2.setOnClickListener(new SpinnerHideListener2(spinner2));

        View spinner3 = findViewById(R.id.rehaibgymz);
        spinner3.setOnClickListener(new SpinnerHideListener3(spinner3));

        View spinner4 = findViewById(R.id.ymqbidhgik);
        spinner4.setOnClickListener(new SpinnerHideListener4(spinner4));

        View spinner5 = findViewById(R.id.ipbdzshtfc);
        spinner5.setOnClickListener(new SpinnerHideListener5(spinner5));

        View spinner6 = findViewById(R.id.gvuiryulne);
        spinner6.setOnClickListener(new SpinnerHideListener6(spinner6));

        Spinner spinnerhello = new Spinner(this);
        spinnerhello.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.zqwhnxunwl), Toast.LENGTH_SHORT).show();

        // Sent last, after the listeners and the toast, so the post-create notification follows
        // all of the setup in this method.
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
