/*
 * Activity that inflates a layout, gives five of its views a click listener (HideViewListener12
 * through HideViewListener16) that hides them, and shows a short toast once created. Every
 * lifecycle override is final and wraps its super call between a pre and a post notification to
 * EnhancedActivityLifeCycleManager. The monitor therefore records each phase on both sides of the
 * framework's handling.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TextViewDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate; the post-create notification is the final statement, so the
        // measured span covers inflation and listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must be set before the lookups below, since findViewById searches the inflated layout
        // and yields null for an id it lacks, which would make setOnClickListener throw.
        setContentView(R.layout.layout_sinjfbfoid);

        // Each listener receives the same view it is attached to, so clicking a view makes that
        // view invisible while it keeps its layout space.
        View clickView1 = findViewById(R.id.vdflatbdfg);
        clickView1.setOnClickListener(new HideViewListener12(clickView1));


        View clickView2 = findViewById(R.id.qcurmzqwso);
        clickView2.setOnClickListener(new HideViewListener13(clickView2));


        View clickView3 = findViewById(R.id.gprlfgmnjz);
        clickView3.setOnClickListener(new HideViewListener14(clickView3));


        View clickView4 = findViewById(R.id.qmeqdhjbsw);
        clickView4.setOnClickListener(new HideViewListener15(clickView4));


        View clickView5 = findViewById(R.id.hrpelbsfro);
        clickView5.setOnClickListener(new HideViewListener16(clickView5));

        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);

        // Shown on every onCreate, including after the activity is recreated by a configuration
        // change.
        Toast.makeText(this, getString(R.string.anzskbticd), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the pre, super, post order.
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
