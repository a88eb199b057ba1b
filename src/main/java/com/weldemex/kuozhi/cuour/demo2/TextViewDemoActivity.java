/*
 * Builds a screen of ten views from one layout, each of which hides itself when tapped. Each view
 * is wrapped by its own listener object, which stores that view and is registered as its click
 * handler, so the tapped view is the one made invisible. Every lifecycle callback brackets its
 * call to the framework with a pre notification and then a post notification to a shared
 * monitoring singleton. One toast showing a string resource appears per creation.
 */
package com.weldemex.kuozhi.cuour.demo2;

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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because the lookups search this
        // content view.
        setContentView(R.layout.layout_ultqnltmxw);

        // All ten ids must be present in the inflated layout, since findViewById returns null
        // otherwise and the setOnClickListener call throws.
        View textView1 = findViewById(R.id.jvehummapv);
        textView1.setOnClickListener(new TextViewHideListener1(textView1));

        View textView2 = findViewById(R.id.pqsdhdpbug);
        textView2.setOnClickListener(new TextViewHideListener2(textView2));

        View textView3 = findViewById(R.id.ehjijowttk);
        textView3.setOnClickListener(new TextViewHideListener3(textView3));

        View textView4 = findViewById(R.id.xumxaethvd);
        textView4.setOnClickListener(new TextViewHideListener4(textView4));

        View textView5 = findViewById(R.id.lbblqnxxer);
        textView5.setOnClickListener(new TextViewHideListener5(textView5));

        View textView6 = findViewById(R.id.rgvzqrumkt);
        textView6.setOnClickListener(new TextViewHideListener6(textView6));

        View textView7 = findViewById(R.id.zayhxofity);
        textView7.setOnClickListener(new TextViewHideListener7(textView7));

        View textView8 = findViewById(R.id.nvpkljrokc);
        textView8.setOnClickListener(new TextViewHideListener8(textView8));

        View textView9 = findViewById(R.id.stzfdjnkvd);
        textView9.setOnClickListener(new TextViewHideListener9(textView9));

        View textView10 = findViewById(R.id.qzjvejesgn);
        textView10.setOnClickListener(new TextViewHideListener10(textView10));

        TextView textViewhello = new TextView(this);
        textViewhello.setVisibility(View.VISIBLE);
        Toast.makeText(this,getString(R.string.ioivgxcsjz),Toast.LENGTH_SHORT).show();
        // Comes after the listeners and the toast, so the post-create notification follows all of
        // the setup in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
       // The pre and post calls sit on either side of super, so the monitor is told both before
       // and after the framework handles this step.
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
