package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Activity whose tappable views each hide themselves on tap. Every lifecycle callback reports to
 * the monitor before and after calling super.
 */
public class SpinnerDemoActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Pre-create is reported before super.onCreate so that the monitor's span covers the
        // framework's own create work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_opwfvyhpmq);
        // The layout must be set first and must contain this id. Otherwise findViewById returns
        // null and the setOnClickListener call below throws.
        View findViewById = findViewById(R.id.vtkeaaffpa);
        // The listener is given the view it is attached to, so a tap hides the tapped view itself.
        findViewById.setOnClickListener(new SpinnerDemoActivity$1(findViewById));
        View findViewById2 = findViewById(R.id.suqtawpblp);
        findViewById2.setOnClickListener(new SpinnerDemoActivity$2(findViewById2));
        View findViewById3 = findViewById(R.id.oxognvuktb);
        findViewById3.setOnClickListener(new SpinnerDemoActivity$3(findViewById3));
        View findViewById4 = findViewById(R.id.gyhcsoldqc);
        findViewById4.setOnClickListener(new SpinnerDemoActivity$4(findViewById4));
        View findViewById5 = findViewById(R.id.aojqpqmngp);
        findViewById5.setOnClickListener(new SpinnerDemoActivity$5(findViewById5));
        View findViewById6 = findViewById(R.id.fsqyrqdqsq);
        findViewById6.setOnClickListener(new SpinnerDemoActivity$6(findViewById6));
        View findViewById7 = findViewById(R.id.yjkwzwlseg);
        findViewById7.setOnClickListener(new SpinnerDemoActivity$7(findViewById7));
        View findViewById8 = findViewById(R.id.tnrbgselrt);
        findViewById8.setOnClickListener(new SpinnerDemoActivity$8(findViewById8));
        View findViewById9 = findViewById(R.id.vlenhyxaiu);
        findViewById9.setOnClickListener(new SpinnerDemoActivity$9(findViewById9));
        View findViewById10 = findViewById(R.id.wkidevyxon);
        findViewById10.setOnClickListener(new SpinnerDemoActivity$10(findViewById10));
        View findViewById11 = findViewById(R.id.fksrnmdatx);
        findViewById11.setOnClickListener(new SpinnerDemoActivity$11(findViewById11));
        Spinner spinner = new Spinner(this);
        // 0 is View.VISIBLE.
        spinner.setVisibility(0);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.cydexovcxk), 0).show();
        // Post-create is reported last, after the layout, listeners and toast are set up, which
        // closes the span opened at the top.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Keep super between the pre and post reports, or the span misses the framework's destroy
        // work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override // android.app.Activity
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override // android.app.Activity
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override // android.app.Activity
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override // android.app.Activity
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
