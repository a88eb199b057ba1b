/*
 * Activity that inflates its layout and gives each of fifteen views its own listener ($1 to $15),
 * which hides that same view when it is tapped and reports the click. Creation then ends with a
 * short toast. Each of the six lifecycle overrides places its super call between a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ListClickHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create call comes before super.onCreate and the post-create call comes last, so
        // the monitor's pair brackets inflation and listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ngxppcxxaq);

        // setContentView must run first. Each id must also exist in layout_ngxppcxxaq, because
        // findViewById returns null for a missing id and setOnClickListener would then throw
        // NullPointerException.
        View view1 = findViewById(R.id.iogzgrajsz);
        // The listener gets the same view it is attached to, so a tap hides that view. After that
        // its parent dispatches no more touches to it.
        view1.setOnClickListener(new ListClickHideActivity$1(view1));

        View view2 = findViewById(R.id.knoufzcmqc);
        view2.setOnClickListener(new ListClickHideActivity$2(view2));

        View view3 = findViewById(R.id.uwxpdewods);
        view3.setOnClickListener(new ListClickHideActivity$3(view3));

        View view4 = findViewById(R.id.civotnixjz);
        view4.setOnClickListener(new ListClickHideActivity$4(view4));

        View view5 = findViewById(R.id.efztxxdfuo);
        view5.setOnClickListener(new ListClickHideActivity$5(view5));

        View view6 = findViewById(R.id.xjosqhsxcx);
        view6.setOnClickListener(new ListClickHideActivity$6(view6));

        View view7 = findViewById(R.id.yksdljaske);
        view7.setOnClickListener(new ListClickHideActivity$7(view7));

        View view8 = findViewById(R.id.rlpbqtyape);
        view8.setOnClickListener(new ListClickHideActivity$8(view8));

        View view9 = findViewById(R.id.jiybyrzhfh);
        view9.setOnClickListener(new ListClickHideActivity$9(view9));

        View view10 = findViewById(R.id.fnvkvwixtz);
        view10.setOnClickListener(new ListClickHideActivity$10(view10));

        View view11 = findViewById(R.id.eresdvgbka);
        view11.setOnClickListener(new ListClickHideActivity$11(view11));

        View view12 = findViewById(R.id.cnrarjvyan);
        view12.setOnClickListener(new ListClickHideActivity$12(view12));

        View view13 = findViewById(R.id.cuaqelxqfr);
        view13.setOnClickListener(new ListClickHideActivity$13(view13));

        View view14 = findViewById(R.id.mykujgmwdd);
        view14.setOnClickListener(new ListClickHideActivity$14(view14));

        View view15 = findViewById(R.id.ezyctckhlf);
        view15.setOnClickListener(new ListClickHideActivity$15(view15));

        ListView listView = new ListView(this);
        listView.setVisibility(ListView.VISIBLE);
        // The toast text comes from a string resource and appears on every onCreate, including
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.gvhesfwdhf),Toast.LENGTH_SHORT).show();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        // Activity requires each super call, so keep super between the pre and post notifications
        // here and in every override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

}
