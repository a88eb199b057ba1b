/*
 * Activity that sets one layout and wires eighteen of its views so that a click on any of them
 * hides that same view and logs the click. Each lifecycle callback is final and calls
 * EnhancedActivityLifeCycleManager before and after its super call, so the monitor brackets the
 * framework's work.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TextViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the monitor is told before any
        // framework setup or layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // This must come before the findViewById calls, because until the layout is set they
        // return null and setOnClickListener would throw.
        setContentView(R.layout.layout_mlbbqsqito);
        View view1 = findViewById(R.id.ebfjssrrqk);
        // Each listener is given the view it is attached to, so a click hides exactly that view
        // while the other seventeen stay as they are.
        view1.setOnClickListener(new TextViewHideActivity$1(view1));
        View view2 = findViewById(R.id.leebovztap);
        view2.setOnClickListener(new TextViewHideActivity$2(view2));
        View view3 = findViewById(R.id.rojzqpqola);
        view3.setOnClickListener(new TextViewHideActivity$3(view3));
        View view4 = findViewById(R.id.vxuzxuvjia);
        view4.setOnClickListener(new TextViewHideActivity$4(view4));
        View view5 = findViewById(R.id.vbzsozkqom);
        view5.setOnClickListener(new TextViewHideActivity$5(view5));
        View view6 = findViewById(R.id.cdppnqggne);
        view6.setOnClickListener(new TextViewHideActivity$6(view6));
        View view7 = findViewById(R.id.fludbxrdwp);
        view7.setOnClickListener(new TextViewHideActivity$7(view7));
        View view8 = findViewById(R.id.wuwybhsyqt);
        view8.setOnClickListener(new TextViewHideActivity$8(view8));
        View view9 = findViewById(R.id.balxbdotxj);
        view9.setOnClickListener(new TextViewHideActivity$9(view9));
        View view10 = findViewById(R.id.gpvthxozqj);
        view10.setOnClickListener(new TextViewHideActivity$10(view10));
        View view11 = findViewById(R.id.erjdodltvf);
        view11.setOnClickListener(new TextViewHideActivity$11(view11));
        View view12 = findViewById(R.id.boailwywoe);
        view12.setOnClickListener(new TextViewHideActivity$12(view12));
        View view13 = findViewById(R.id.elzffyovln);
        view13.setOnClickListener(new TextViewHideActivity$13(view13));
        View view14 = findViewById(R.id.wuqclfhhcr);
        view14.setOnClickListener(new TextViewHideActivity$14(view14));
        View view15 = findViewById(R.id.krxhwmeqwj);
        view15.setOnClickListener(new TextViewHideActivity$15(view15));
        View view16 = findViewById(R.id.oxlgvqscte);
        view16.setOnClickListener(new TextViewHideActivity$16(view16));
        View view17 = findViewById(R.id.hjnwctonuo);
        view17.setOnClickListener(new TextViewHideActivity$17(view17));
        View view18 = findViewById(R.id.brallarbdy);
        // Each id is paired with its own listener class, numbered to match. Adding a view takes a
        // new id in the layout, a new class and one more pair of lines here.
        view18.setOnClickListener(new TextViewHideActivity$18(view18));
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
        // The toast shows on every creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.yctodlcctc), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after all eighteen listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The super call sits between the pre and post destroy hooks, following the same pattern
        // as the other callbacks below.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // The pause hooks bracket the framework pause, which Android runs before onStop whenever
        // the activity leaves the foreground.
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
