/*
 * Inflates a layout, wires twelve views so that clicking each one hides that same view, and shows
 * a short toast on creation. Every lifecycle override calls the matching
 * EnhancedActivityLifeCycleManager pre hook before the super call and the post hook after it, so
 * the manager sees each stage bracketed around the framework's own work. Each view gets its own
 * listener class, but all twelve listeners behave alike.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; each id looked up must exist
        // in it, or findViewById returns null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_ujvliyodwt);
        //click hide view listener
        View view1 = findViewById(R.id.giufomgivz);
        // Each listener receives the very view it is attached to, so a click hides exactly that
        // view, which then still occupies its layout space.
        view1.setOnClickListener(new HideClickListener1(view1));
        View view2 = findViewById(R.id.nqcoexrwrc);
        view2.setOnClickListener(new HideClickListener2(view2));
        View view3 = findViewById(R.id.hxgnllmwxm);
        view3.setOnClickListener(new HideClickListener3(view3));
        View view4 = findViewById(R.id.aqdbbzzcev);
        view4.setOnClickListener(new HideClickListener4(view4));
        View view5 = findViewById(R.id.dawyzcbahe);
        view5.setOnClickListener(new HideClickListener5(view5));
        View view6 = findViewById(R.id.tmqainhbrp);
        view6.setOnClickListener(new HideClickListener6(view6));
        View view7 = findViewById(R.id.jhtfcrqyxd);
        view7.setOnClickListener(new HideClickListener7(view7));
        View view8 = findViewById(R.id.prninspkje);
        view8.setOnClickListener(new HideClickListener8(view8));
        View view9 = findViewById(R.id.dxgwoyeytn);
        view9.setOnClickListener(new HideClickListener9(view9));
        View view10 = findViewById(R.id.wyhprvtect);
        view10.setOnClickListener(new HideClickListener10(view10));
        View view11 = findViewById(R.id.xrrutlnkab);
        view11.setOnClickListener(new HideClickListener11(view11));
        View view12 = findViewById(R.id.bihrbttntl);
        view12.setOnClickListener(new HideClickListener12(view12));
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);

		// The toast appears on every onCreate, including recreation after a configuration change,
		// because nothing checks savedInstanceState.
		Toast.makeText(this, getString(R.string.pbvthehyyo), Toast.LENGTH_SHORT).show();
        // The post-created hook runs last so the manager is notified only after the layout,
        // listeners and toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Same bracketing as the other lifecycle methods: the pre hook precedes super.onDestroy
        // and the post hook follows it.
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
