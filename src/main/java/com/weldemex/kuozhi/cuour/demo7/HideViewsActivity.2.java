/*
 * Activity that inflates a layout, looks up thirteen views and gives each one a listener that
 * hides that same view when it is clicked. Creation ends with a short toast. Every lifecycle
 * override calls the monitor's lifecycle manager before and after the matching super call, so the
 * manager sees the start and the end of each transition.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes out before super.onCreate, and the matching post-created
        // notice is the last step of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tdzmdothsq);
        // findViewById returns null if the id is not in the inflated layout, and the next line
        // would then throw a NullPointerException, so every id looked up here must exist in that
        // layout.
        View view = findViewById(R.id.rsatimxuui);
        // Each view is both the listener's target and the view the listener is attached to, so a
        // click hides the clicked view itself.
        view.setOnClickListener(new HideViewsActivity$1(view));
        View view1 = findViewById(R.id.wexvnjfurz);
        view1.setOnClickListener(new HideViewsActivity$2(view1));
        View view2 = findViewById(R.id.rjbhcnsuwc);
        view2.setOnClickListener(new HideViewsActivity$3(view2));
        View view3 = findViewById(R.id.udiauzsjix);
        view3.setOnClickListener(new HideViewsActivity$4(view3));
        View view4 = findViewById(R.id.zfbxaerwfb);
        view4.setOnClickListener(new HideViewsActivity$5(view4));
        View view5 = findViewById(R.id.csbftjhpvz);
        view5.setOnClickListener(new HideViewsActivity$6(view5));
        View view6 = findViewById(R.id.woouuacyac);
        view6.setOnClickListener(new HideViewsActivity$7(view6));
        View view7 = findViewById(R.id.godrlpxmxe);
        view7.setOnClickListener(new HideViewsActivity$8(view7));
        View view8 = findViewById(R.id.pdrjnxcjwl);
        view8.setOnClickListener(new HideViewsActivity$9(view8));
        View view9 = findViewById(R.id.lvwuliezho);
        view9.setOnClickListener(new HideViewsActivity$10(view9));
        View view10 = findViewById(R.id.xygauxzwzh);
        view10.setOnClickListener(new HideViewsActivity$11(view10));
        View view11 = findViewById(R.id.jxvgoclalz);
        view11.setOnClickListener(new HideViewsActivity$12(view11));
        View view12 = findViewById(R.id.pkhetgrbki);
        view12.setOnClickListener(new HideViewsActivity$13(view12));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // Because this sits in onCreate, the toast appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.lzgjmpcolg), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre, super, post order used here is repeated in every lifecycle override below.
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
