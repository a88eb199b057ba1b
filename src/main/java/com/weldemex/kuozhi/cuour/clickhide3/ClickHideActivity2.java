/*
 * Screen that inflates its layout, finds four views and gives each one its own listener holding
 * that same view, so a tap makes the tapped view invisible while it keeps its space. Nothing here
 * makes a hidden view visible again. A short toast with a string resource is shown once per
 * onCreate. Every lifecycle override wraps its super call in the lifecycle manager's hooks, with a
 * pre hook before the super call and a post hook after it, so the monitor sees each stage on both
 * sides of the framework work.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity2 extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook runs before super.onCreate so monitoring covers the framework's own create
        // work, and the post hook runs last, after the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // The findViewById calls below only find these ids after setContentView; an id missing
        // from this layout returns null, and setOnClickListener on it would throw.
        setContentView(R.layout.layout_krdukhljsx);

        View viewById = findViewById(R.id.yczkocqhab);     //点击之后隐藏
        viewById.setOnClickListener(new ClickHideActivity2$1(viewById));

        View viewById_2 = findViewById(R.id.cwsrakftcw);     //点击之后隐藏
        viewById_2.setOnClickListener(new ClickHideActivity2$2(viewById_2));

        View viewById_3 = findViewById(R.id.sjqcoocimd);     //点击之后隐藏
        viewById_3.setOnClickListener(new ClickHideActivity2$3(viewById_3));

        View viewById_4 = findViewById(R.id.uinlbkkquy);     //点击之后隐藏
        viewById_4.setOnClickListener(new ClickHideActivity2$4(viewById_4));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);

        Toast.makeText(this, getString(R.string.sdoaguhqkg), Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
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
