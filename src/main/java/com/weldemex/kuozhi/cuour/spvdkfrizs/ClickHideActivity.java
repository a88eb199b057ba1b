/*
 * Builds a screen from one layout in which eighteen views each turn invisible when tapped.
 * onCreate inflates the layout, looks up each view by id and gives it its own listener that holds
 * that same view. A tap then hides only the tapped view and reports the click to
 * CdpAutoTrackHelper. A short toast is shown once per creation. Every lifecycle override places
 * the framework call between matching pre and post calls on the EnhancedActivityLifeCycleManager
 * singleton, so that object is notified both before and after each transition.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        // The pre-created notice goes out before super.onCreate, and the post-created one comes
        // last, after all setup and the toast.
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout; a missing one makes findViewById
        // return null, and the following setOnClickListener then throws NullPointerException and
        // aborts creation.
        setContentView(R.layout.layout_fyybgxohfc);
        
        View firstView = findViewById(R.id.leizeynbit);
        // Each listener is built with the very view it is attached to, so its target and the
        // clicked view are the same object, and nothing here makes a hidden view visible again.
        firstView.setOnClickListener(new ClickHideListener1(firstView));

        View secondView = findViewById(R.id.scxumitlum);
        secondView.setOnClickListener(new ClickHideListener2(secondView));

        View thirdView = findViewById(R.id.qgqmtgphgh);
        thirdView.setOnClickListener(new ClickHideListener3(thirdView));

        View fourthView = findViewById(R.id.xwrwsmoisu);
        fourthView.setOnClickListener(new ClickHideListener4(fourthView));

        View fifthView = findViewById(R.id.meksyrrzsb);
        fifthView.setOnClickListener(new ClickHideListener5(fifthView));

        View sixthView = findViewById(R.id.qdgbialgkv);
        sixthView.setOnClickListener(new ClickHideListener6(sixthView));

        View seventhView = findViewById(R.id.vhawsmkpfx);
        seventhView.setOnClickListener(new ClickHideListener7(seventhView));

        View eighthView = findViewById(R.id.acfvakwnnr);
        eighthView.setOnClickListener(new ClickHideListener8(eighthView));

        View ninthView = findViewById(R.id.wkuugkduqh);
        ninthView.setOnClickListener(new ClickHideListener9(ninthView));

        View tenthView = findViewById(R.id.csudmeoixh);
        tenthView.setOnClickListener(new ClickHideListener10(tenthView));

        View eleventhView = findViewById(R.id.nppazqropj);
        eleventhView.setOnClickListener(new ClickHideListener11(eleventhView));

        View twelfthView = findViewById(R.id.vokluwyoma);
        twelfthView.setOnClickListener(new ClickHideListener12(twelfthView));

        View thirteenthView = findViewById(R.id.qffmtjsixu);
        thirteenthView.setOnClickListener(new ClickHideListener13(thirteenthView));

        View fourteenthView = findViewById(R.id.ccbgpukvya);
        fourteenthView.setOnClickListener(new ClickHideListener14(fourteenthView));

        View fifteenthView = findViewById(R.id.ynvmpuohus);
        fifteenthView.setOnClickListener(new ClickHideListener15(fifteenthView));

        View sixteenthView = findViewById(R.id.nsnolqeruv);
        sixteenthView.setOnClickListener(new ClickHideListener16(sixteenthView));

        View seventeenthView = findViewById(R.id.logobjybwp);
        seventeenthView.setOnClickListener(new ClickHideListener17(seventeenthView));

        View eighteenthView = findViewById(R.id.qbzxjflqzd);
        eighteenthView.setOnClickListener(new ClickHideListener18(eighteenthView));

        // never attached to the layout
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
        // If the string resource is absent, getString throws Resources.NotFoundException; the
        // toast appears on every creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.rbcqlostme), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // super.onDestroy runs between the pre and post notices, the same ordering that onPause,
        // onResume, onStart and onStop use below.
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
