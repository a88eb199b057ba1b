/*
 * Activity screen whose twelve views each hide themselves when tapped. onCreate inflates the
 * layout, looks up each view by id and attaches a matching TapToHideActivity$N listener built with
 * that same view, so a tap on a view makes that view invisible. A short toast is shown once the
 * listeners are in place. Every lifecycle override brackets its super call with pre and post
 * notices to the lifecycle manager singleton, always in the order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate so the manager sees creation start
        // before any framework work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ischdcogih);
        // Each id must exist in the inflated layout, or findViewById returns null and the next
        // setOnClickListener call throws.
        View view = findViewById(R.id.ljpvrurlgd);
        // The listener gets the same view it is attached to, so a tap hides the tapped view
        // itself; listeners $1 to $12 pair one-to-one with these twelve ids.
        view.setOnClickListener(new TapToHideActivity$1(view));
        View view2 = findViewById(R.id.rwllkxqyfs);
        view2.setOnClickListener(new TapToHideActivity$2(view2));
        View view3 = findViewById(R.id.dkiqivtaim);
        view3.setOnClickListener(new TapToHideActivity$3(view3));
        View view4 = findViewById(R.id.wxsteuraes);
        view4.setOnClickListener(new TapToHideActivity$4(view4));
        View view5 = findViewById(R.id.tjxikhrlvd);
        view5.setOnClickListener(new TapToHideActivity$5(view5));
        View view6 = findViewById(R.id.wjeeqqvegg);
        view6.setOnClickListener(new TapToHideActivity$6(view6));
        View view7 = findViewById(R.id.qhhgckuopa);
        view7.setOnClickListener(new TapToHideActivity$7(view7));
        View view8 = findViewById(R.id.wqevxgayio);
        view8.setOnClickListener(new TapToHideActivity$8(view8));
        View view9 = findViewById(R.id.qebusatstr);
        view9.setOnClickListener(new TapToHideActivity$9(view9));
        View view10 = findViewById(R.id.eenomjbqek);
        view10.setOnClickListener(new TapToHideActivity$10(view10));
        View view11 = findViewById(R.id.imqyfqwwub);
        view11.setOnClickListener(new TapToHideActivity$11(view11));
        View view12 = findViewById(R.id.smuhtnoeqn);
        view12.setOnClickListener(new TapToHideActivity$12(view12));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // The toast shows every time onCreate runs, including
        // when the activity is recreated.
        Toast.makeText(this, this.getString(R.string.pmrhyjoqod), Toast.LENGTH_SHORT).show();
        // The post-create notice comes last, after the layout, the listeners and the toast are set
        // up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // onDestroy and the other callbacks below follow the same pre, super, post order as
        // onCreate.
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
