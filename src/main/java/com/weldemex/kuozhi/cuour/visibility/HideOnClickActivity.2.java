/*
 * Builds a screen from one layout in which each of fifteen views hides itself when tapped.
 * onCreate looks up every view by id and gives it its own numbered listener holding that same
 * view, so a tap hides only the tapped view. Every lifecycle callback wraps its super call in Pre
 * and Post calls on the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击布局中的各个视图后将其隐藏
 */
public class HideOnClickActivity extends Activity {


    /**
     * Declared final, like the other callbacks here, so a subclass cannot override it and drop the
     * Pre and Post reporting.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the manager sees the create phase begin before any
        // framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the lookups below search only this content; an id
        // missing from it returns null and the following setOnClickListener throws.
        setContentView(R.layout.layout_oqcjerzjrq);
        View itemView1 = findViewById(R.id.zkltnjzpdf);
        // The listener receives the same view it is set on, so clicking item 1 hides item 1 and no
        // other; the fourteen pairs below repeat this.
        itemView1.setOnClickListener(new HideOnClickActivity$1(itemView1));
        View itemView2 = findViewById(R.id.ohfvudjjen);
        itemView2.setOnClickListener(new HideOnClickActivity$2(itemView2));
        View itemView3 = findViewById(R.id.cwaapumnuq);
        itemView3.setOnClickListener(new HideOnClickActivity$3(itemView3));
        View itemView4 = findViewById(R.id.dnglowrvjm);
        itemView4.setOnClickListener(new HideOnClickActivity$4(itemView4));
        View itemView5 = findViewById(R.id.vnftmdppkc);
        itemView5.setOnClickListener(new HideOnClickActivity$5(itemView5));
        View itemView6 = findViewById(R.id.enftypctuv);
        itemView6.setOnClickListener(new HideOnClickActivity$6(itemView6));
        View itemView7 = findViewById(R.id.lpsddnuimc);
        itemView7.setOnClickListener(new HideOnClickActivity$7(itemView7));
        View itemView8 = findViewById(R.id.wstyxkchae);
        itemView8.setOnClickListener(new HideOnClickActivity$8(itemView8));
        View itemView9 = findViewById(R.id.cdpxzsbogt);
        itemView9.setOnClickListener(new HideOnClickActivity$9(itemView9));
        View itemView10 = findViewById(R.id.ciqkrjltyv);
        itemView10.setOnClickListener(new HideOnClickActivity$10(itemView10));
        View itemView11 = findViewById(R.id.qjfrsxfqsa);
        itemView11.setOnClickListener(new HideOnClickActivity$11(itemView11));
        View itemView12 = findViewById(R.id.plyyxznvfz);
        itemView12.setOnClickListener(new HideOnClickActivity$12(itemView12));
        View itemView13 = findViewById(R.id.izykfvdoyu);
        itemView13.setOnClickListener(new HideOnClickActivity$13(itemView13));
        View itemView14 = findViewById(R.id.ypnjvwvhpx);
        itemView14.setOnClickListener(new HideOnClickActivity$14(itemView14));
        View itemView15 = findViewById(R.id.scpzdysuiz);
        itemView15.setOnClickListener(new HideOnClickActivity$15(itemView15));
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again each time the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.pmxcvidsgx), Toast.LENGTH_SHORT).show();
        // Post-created is reported only after all listeners are attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each remaining callback has the same shape, Pre call, super call, Post call, so the two
        // notifications surround the framework's own work for that phase.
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
