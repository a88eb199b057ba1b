/*
 * Screen that inflates its layout and wires ten views so that tapping any of them makes that same
 * view invisible and reports the tap. It then shows a short toast. Every lifecycle callback is
 * wrapped by paired pre and post notifications to the EnhancedActivityLifeCycleManager singleton,
 * with the framework super call between them, so the monitor sees each phase begin and end.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RadioButtonDemoActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Reported before super.onCreate so the monitored creation interval covers layout
        // inflation and the listener setup below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // Must run before any findViewById call; without a content view each lookup returns null
        // and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_pvwdrlotgz);
        View view = findViewById(R.id.dyrnsafpjd);
        // Each listener is handed the very view it is attached to, so a click hides the tapped
        // view itself; the same pairing repeats for all ten ids.
        view.setOnClickListener(new RadioButtonDemoActivity$1(view));
        View view2 = findViewById(R.id.dwjrmflyni);
        view2.setOnClickListener(new RadioButtonDemoActivity$2(view2));
        View view3 = findViewById(R.id.uclpzybvvg);
        view3.setOnClickListener(new RadioButtonDemoActivity$3(view3));
        View view4 = findViewById(R.id.ejyfnbsflq);
        view4.setOnClickListener(new RadioButtonDemoActivity$4(view4));
        View view5 = findViewById(R.id.qwuniymnqz);
        view5.setOnClickListener(new RadioButtonDemoActivity$5(view5));
        View view6 = findViewById(R.id.asabordyty);
        view6.setOnClickListener(new RadioButtonDemoActivity$6(view6));
        View view7 = findViewById(R.id.ksuxpfqqzb);
        view7.setOnClickListener(new RadioButtonDemoActivity$7(view7));
        View view8 = findViewById(R.id.znorbkcbho);
        view8.setOnClickListener(new RadioButtonDemoActivity$8(view8));
        View view9 = findViewById(R.id.fibxctisej);
        view9.setOnClickListener(new RadioButtonDemoActivity$9(view9));
        View view10 = findViewById(R.id.qlyipzxasp);
        view10.setOnClickListener(new RadioButtonDemoActivity$10(view10));
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown on every creation, including
        // re-creation after a configuration change.
        Toast.makeText(this, getString(R.string.lvnjmfaydx), Toast.LENGTH_SHORT).show();
        // Sent last, after the toast is queued, closing the creation interval opened at the top of
        // this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Same pre, super, post bracket as onCreate; these lifecycle methods are final, so
        // subclasses cannot change the ordering.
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
