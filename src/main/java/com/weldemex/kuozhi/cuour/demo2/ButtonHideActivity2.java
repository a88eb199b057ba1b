/*
 * Activity that looks up nine views in its layout and gives each its own listener, which hides
 * that same view when it is clicked. The views therefore vanish one by one as they are tapped.
 * Each lifecycle callback wraps its super call in a pre call and a post call to the
 * EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ButtonHideActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, and the post-create hook runs only after
        // all setup, so together they bracket the layout, the listener wiring and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, or the lookups return null and
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_lhlyiqvbko);
        View button_1 = findViewById(R.id.rvcnhywmou);
        // Each listener receives the view it is attached to, so a click hides only that button,
        // and INVISIBLE keeps its space so the other buttons stay in place.
        button_1.setOnClickListener(new ButtonHideActivity2$1(button_1));
        View button_2 = findViewById(R.id.xcsturyfcw);
        button_2.setOnClickListener(new ButtonHideActivity2$2(button_2));
        View button_3 = findViewById(R.id.qtpsnbdczi);
        button_3.setOnClickListener(new ButtonHideActivity2$3(button_3));
        View button_4 = findViewById(R.id.yewcpsuoxh);
        button_4.setOnClickListener(new ButtonHideActivity2$4(button_4));
        View button_5 = findViewById(R.id.pbhzcayxam);
        button_5.setOnClickListener(new ButtonHideActivity2$5(button_5));
        View button_6 = findViewById(R.id.dpkpfisokw);
        button_6.setOnClickListener(new ButtonHideActivity2$6(button_6));
        View button_7 = findViewById(R.id.zvvphcnyvi);
        button_7.setOnClickListener(new ButtonHideActivity2$7(button_7));
        View button_8 = findViewById(R.id.irruycsoui);
        button_8.setOnClickListener(new ButtonHideActivity2$8(button_8));
        View button_9 = findViewById(R.id.jmnecmrplx);
        button_9.setOnClickListener(new ButtonHideActivity2$9(button_9));
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // The toast is shown on every onCreate, so it reappears whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.zvmikzdzea), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Every override below keeps the same order: pre hook, then super, then post hook, so the
     * hooks bracket the framework's own work.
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
