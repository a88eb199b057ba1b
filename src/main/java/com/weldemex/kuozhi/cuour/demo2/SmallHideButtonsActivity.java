/*
 * Screen of five views that each hide themselves when tapped. onCreate inflates the layout, finds
 * each view by id and gives it a listener holding that same view, so a tap makes that view
 * invisible and passes the click to tracking. Each lifecycle override sends a pre notice to
 * EnhancedActivityLifeCycleManager, calls the framework method, then sends the matching post
 * notice.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SmallHideButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating first is required; the lookups below return null for ids absent from this
        // layout, which would throw at setOnClickListener.
        setContentView(R.layout.layout_apdallqqew);
        View btn19 = findViewById(R.id.xgugbgtsla);
        // Variables start at btn19 while listeners start at 1; each view still gets its own
        // listener instance.
        btn19.setOnClickListener(new SmallHideButtonListener1(btn19));
        View btn20 = findViewById(R.id.rxezvlwxzn);
        btn20.setOnClickListener(new SmallHideButtonListener2(btn20));
        View btn21 = findViewById(R.id.nhgloynqdx);
        btn21.setOnClickListener(new SmallHideButtonListener3(btn21));
        View btn22 = findViewById(R.id.uhirvaoewc);
        btn22.setOnClickListener(new SmallHideButtonListener4(btn22));
        View btn23 = findViewById(R.id.kobjalabvw);
        btn23.setOnClickListener(new SmallHideButtonListener5(btn23));
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // Runs on each creation, including recreation after a configuration change, so the toast
        // repeats then.
        Toast.makeText(this, getString(R.string.bthlfuksxf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy and the callbacks below keep the order pre notice, super call, post notice.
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
