/*
 * Activity that inflates a layout, gives each of nineteen views a listener that hides that same
 * view when it is clicked, then shows a short toast. Each of the six lifecycle callbacks it
 * overrides is wrapped by paired pre and post calls to the lifecycle manager singleton, with the
 * superclass call in between, so the manager is notified on both sides of the framework's own
 * work. The methods are final, so subclasses cannot change this ordering.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreCreated(this, savedInstanceState)
        ;
        // Runs only after the pre-create notice, so the manager hears of the activity before the
        // framework setup begins.
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below; each id must exist in it, because
        // a null lookup would throw at setOnClickListener.
        setContentView(R.layout.layout_ohtxunowlq);

        // each view hides itself when clicked
        View view = findViewById(R.id.twhppmyrow);
        // The listener number runs one ahead of the view number, so view1 gets
        // HideViewsActivity$2; each listener holds the view it is set on, so a click hides only
        // that view.
        view.setOnClickListener(new HideViewsActivity$1(view));
        View view1 = findViewById(R.id.dhjercdmtp);
        view1.setOnClickListener(new HideViewsActivity$2(view1));
        View view2 = findViewById(R.id.vbxngpbzro);
        view2.setOnClickListener(new HideViewsActivity$3(view2));
        View view3 = findViewById(R.id.mkqkumfdzp);
        view3.setOnClickListener(new HideViewsActivity$4(view3));
        View view4 = findViewById(R.id.hlxmhfiyte);
        view4.setOnClickListener(new HideViewsActivity$5(view4));
        View view5 = findViewById(R.id.rdoyzzqddr);
        view5.setOnClickListener(new HideViewsActivity$6(view5));
        View view6 = findViewById(R.id.hejetfvntd);
        view6.setOnClickListener(new HideViewsActivity$7(view6));
        View view7 = findViewById(R.id.xmjlwhpnkr);
        view7.setOnClickListener(new HideViewsActivity$8(view7));
        View view8 = findViewById(R.id.unwgavaiqs);
        view8.setOnClickListener(new HideViewsActivity$9(view8));
        View view9 = findViewById(R.id.mauainbbtw);
        view9.setOnClickListener(new HideViewsActivity$10(view9));
        View view10 = findViewById(R.id.jzptiuglhe);
        view10.setOnClickListener(new HideViewsActivity$11(view10));
        View view11 = findViewById(R.id.aadjelivmx);
        view11.setOnClickListener(new HideViewsActivity$12(view11));
        View view12 = findViewById(R.id.schqewcyzi);
        view12.setOnClickListener(new HideViewsActivity$13(view12));
        View view13 = findViewById(R.id.zgaphjbyxd);
        view13.setOnClickListener(new HideViewsActivity$14(view13));
        View view14 = findViewById(R.id.ourvnyvogx);
        view14.setOnClickListener(new HideViewsActivity$15(view14));
        View view15 = findViewById(R.id.wvwdeduhda);
        view15.setOnClickListener(new HideViewsActivity$16(view15));
        View view16 = findViewById(R.id.uztbqlyybe);
        view16.setOnClickListener(new HideViewsActivity$17(view16));
        View view17 = findViewById(R.id.ggssztdzte);
        view17.setOnClickListener(new HideViewsActivity$18(view17));
        View view18 = findViewById(R.id.hzjbvgiibg);
        view18.setOnClickListener(new HideViewsActivity$19(view18));

        new ListView(this).setVisibility(View.VISIBLE);

        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, this.getString(R.string.ekszsgifqv), Toast.LENGTH_SHORT).show();

        // Sent only after all listeners and the toast are set up, so the post-create notice
        // follows the full setup.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostCreated(this, savedInstanceState)
        ;
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreDestroyed(this)
        ;
        // Same pattern as onCreate: pre notice, framework teardown, then post notice.
        super.onDestroy();
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostDestroyed(this)
        ;
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPrePaused(this)
        ;
        super.onPause();
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostPaused(this)
        ;
    }

    /**
     * Resume, start, pause and stop follow the same pre, super, post order; dropping a super call
     * makes the framework throw SuperNotCalledException.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreResumed(this)
        ;
        super.onResume();
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostResumed(this)
        ;
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStarted(this)
        ;
        super.onStart();
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStarted(this)
        ;
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStopped(this)
        ;
        super.onStop();
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStopped(this)
        ;
    }
}
