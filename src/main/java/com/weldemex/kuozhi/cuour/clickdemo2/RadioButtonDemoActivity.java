package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Activity whose tappable views each hide themselves on tap. Every lifecycle callback reports to
 * the monitor before and after calling super.
 */
public class RadioButtonDemoActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Pre-create is reported before super.onCreate so that the monitor's span includes the
        // framework's create work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_pvwdrlotgz);
        // The layout must be set first and must contain this id. Otherwise findViewById returns
        // null and the next line throws.
        View findViewById = findViewById(R.id.dyrnsafpjd);
        // Each listener gets the view it is attached to, so a tap hides the tapped view.
        findViewById.setOnClickListener(new RadioButtonDemoActivity$1(findViewById));
        View findViewById2 = findViewById(R.id.dwjrmflyni);
        findViewById2.setOnClickListener(new RadioButtonDemoActivity$2(findViewById2));
        View findViewById3 = findViewById(R.id.uclpzybvvg);
        findViewById3.setOnClickListener(new RadioButtonDemoActivity$3(findViewById3));
        View findViewById4 = findViewById(R.id.ejyfnbsflq);
        findViewById4.setOnClickListener(new RadioButtonDemoActivity$4(findViewById4));
        View findViewById5 = findViewById(R.id.qwuniymnqz);
        findViewById5.setOnClickListener(new RadioButtonDemoActivity$5(findViewById5));
        View findViewById6 = findViewById(R.id.asabordyty);
        findViewById6.setOnClickListener(new RadioButtonDemoActivity$6(findViewById6));
        View findViewById7 = findViewById(R.id.ksuxpfqqzb);
        findViewById7.setOnClickListener(new RadioButtonDemoActivity$7(findViewById7));
        View findViewById8 = findViewById(R.id.znorbkcbho);
        findViewById8.setOnClickListener(new RadioButtonDemoActivity$8(findViewById8));
        View findViewById9 = findViewById(R.id.fibxctisej);
        findViewById9.setOnClickListener(new RadioButtonDemoActivity$9(findViewById9));
        View findViewById10 = findViewById(R.id.qlyipzxasp);
        findViewById10.setOnClickListener(new RadioButtonDemoActivity$10(findViewById10));
        RadioButton radioButton = new RadioButton(this);
        // 0 is View.VISIBLE.
        radioButton.setVisibility(0);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.lvnjmfaydx), 0).show();
        // Post-create is reported last, after views, listeners and the toast, closing the span
        // opened at the top.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Keep super between the pre and post reports so that the span covers the framework's
        // destroy work.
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
