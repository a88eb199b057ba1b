/*
 * Activity screen with two views that each hide themselves when tapped, built the same way as
 * TapToHideActivity but with its own layout and string. onCreate inflates the layout, attaches
 * TapToHidePairActivity$1 and $2 to their own views and shows a short toast. Every lifecycle
 * override wraps its super call in pre and post calls to the lifecycle manager singleton.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TapToHidePairActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice precedes super.onCreate, mirroring the post-create notice at the
        // end of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qcgczaronw);
        // Both ids must be present in this layout, or findViewById returns null and
        // setOnClickListener throws.
        View view = findViewById(R.id.uytgswpajd);
        // Passing the tapped view itself means a tap sets that same view to INVISIBLE, while it
        // keeps its layout space.
        view.setOnClickListener(new TapToHidePairActivity$1(view));
        View view2 = findViewById(R.id.ukyiohowns);
        view2.setOnClickListener(new TapToHidePairActivity$2(view2));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // The toast shows on every run of onCreate.
        Toast.makeText(this, this.getString(R.string.czespbdagm), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy and the other callbacks below bracket super with pre and post notices, in that
        // order.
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
