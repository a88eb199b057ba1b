/*
 * Puts thirteen views on screen and gives each its own listener class, numbered 1 to 13 in lookup
 * order, which hides that view when tapped and logs the tap. Every lifecycle method brackets its
 * super call with pre and post calls on the EnhancedActivityLifeCycleManager singleton, letting
 * the monitor follow each stage. onCreate ends with a short toast and then the post-created hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ThirteenViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the monitor records the start of creation ahead of
        // any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout has to be set first; every findViewById below searches it, and a missing id
        // yields null, making the following setOnClickListener throw.
        setContentView(R.layout.layout_qyevfigfyt);
        View faerpaauso = findViewById(R.id.faerpaauso);
        // Each view is given to its listener as the target, so tapping a view makes that same view
        // invisible while it keeps its space in the layout.
        faerpaauso.setOnClickListener(new ThirteenViewsActivity$1(faerpaauso));
        View wmewqaaeps = findViewById(R.id.wmewqaaeps);
        wmewqaaeps.setOnClickListener(new ThirteenViewsActivity$2(wmewqaaeps));
        View xsohxdafkt = findViewById(R.id.xsohxdafkt);
        xsohxdafkt.setOnClickListener(new ThirteenViewsActivity$3(xsohxdafkt));
        View xoruzffojo = findViewById(R.id.xoruzffojo);
        xoruzffojo.setOnClickListener(new ThirteenViewsActivity$4(xoruzffojo));
        View inxouyogtn = findViewById(R.id.inxouyogtn);
        inxouyogtn.setOnClickListener(new ThirteenViewsActivity$5(inxouyogtn));
        View ewudoxtxww = findViewById(R.id.ewudoxtxww);
        ewudoxtxww.setOnClickListener(new ThirteenViewsActivity$6(ewudoxtxww));
        View dvacvkxrdt = findViewById(R.id.dvacvkxrdt);
        dvacvkxrdt.setOnClickListener(new ThirteenViewsActivity$7(dvacvkxrdt));
        View anpltfibpu = findViewById(R.id.anpltfibpu);
        anpltfibpu.setOnClickListener(new ThirteenViewsActivity$8(anpltfibpu));
        View kvnuabhfbq = findViewById(R.id.kvnuabhfbq);
        kvnuabhfbq.setOnClickListener(new ThirteenViewsActivity$9(kvnuabhfbq));
        View iserefszhr = findViewById(R.id.iserefszhr);
        iserefszhr.setOnClickListener(new ThirteenViewsActivity$10(iserefszhr));
        View oocetgwklp = findViewById(R.id.oocetgwklp);
        oocetgwklp.setOnClickListener(new ThirteenViewsActivity$11(oocetgwklp));
        View mdtllqxiqi = findViewById(R.id.mdtllqxiqi);
        mdtllqxiqi.setOnClickListener(new ThirteenViewsActivity$12(mdtllqxiqi));
        View ehmrkqsgrr = findViewById(R.id.ehmrkqsgrr);
        // Last of the thirteen pairs; listener numbers follow the lookup order, so another view
        // would take the next numbered listener class.
        ehmrkqsgrr.setOnClickListener(new ThirteenViewsActivity$13(ehmrkqsgrr));
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
        // Runs on every onCreate, including re-creation after rotation, since the whole method
        // repeats then.
        Toast.makeText(this, getString(R.string.dvspxqerwg), Toast.LENGTH_SHORT).show();
        // Post-created hook comes last, after all listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // Destroy is reported before and after super.onDestroy, closing the sequence begun in
        // onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
