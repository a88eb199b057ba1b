/*
 * Screen that inflates one layout and wires fourteen of its views so that each one hides itself
 * when clicked. It then shows a short toast. Each listener class, ViewClickActivity$1 to $14, is
 * built with the same view it is attached to, and the classes are numbered in the order the views
 * are wired. Every lifecycle callback here wraps its super call between a matching pre and post
 * notification to EnhancedActivityLifeCycleManager. This lets the monitor see both the start and
 * the end of each phase.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewClickActivity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // The pre-create notice is sent before super.onCreate, so it comes ahead of any framework
        // creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it they return null
        // and the first setOnClickListener throws, which leaves the later views unwired.
        setContentView(R.layout.layout_nzlxiuvwbj);
        {
            // The clicked view and the hidden view are the same object, so each control vanishes
            // on its first click. While invisible it gets no further touches, so each listener in
            // effect fires once per visible period.
            View view = findViewById(R.id.ipwcftsoxt);
            view.setOnClickListener(new ViewClickActivity$1(view));
        }

        {
            // Every block repeats this pattern with its own id and listener class. Adding a view
            // means adding a block and a matching listener class.
            View view = findViewById(R.id.zgrxtmpxsg);
            view.setOnClickListener(new ViewClickActivity$2(view));
        }

        {
            View view = findViewById(R.id.qqhpmwdbzy);
            view.setOnClickListener(new ViewClickActivity$3(view));
        }

        {
            View view = findViewById(R.id.ufumqxrrul);
            view.setOnClickListener(new ViewClickActivity$4(view));
        }

        {
            View view = findViewById(R.id.thqywqhqaw);
            view.setOnClickListener(new ViewClickActivity$5(view));
        }

        {
            View view = findViewById(R.id.zovinwsmwr);
            view.setOnClickListener(new ViewClickActivity$6(view));
        }

        {
            View view = findViewById(R.id.rtfwdbhwsv);
            view.setOnClickListener(new ViewClickActivity$7(view));
        }

        {
            View view = findViewById(R.id.kuktcihnua);
            view.setOnClickListener(new ViewClickActivity$8(view));
        }

        {
            View view = findViewById(R.id.qzbeocfqch);
            view.setOnClickListener(new ViewClickActivity$9(view));
        }

        {
            View view = findViewById(R.id.pgfweqlmzh);
            view.setOnClickListener(new ViewClickActivity$10(view));
        }

        {
            View view = findViewById(R.id.jiscgotbts);
            view.setOnClickListener(new ViewClickActivity$11(view));
        }

        {
            View view = findViewById(R.id.aosgnguuve);
            view.setOnClickListener(new ViewClickActivity$12(view));
        }

        {
            View view = findViewById(R.id.xddexdkmbo);
            view.setOnClickListener(new ViewClickActivity$13(view));
        }

        {
            View view = findViewById(R.id.qzuiofnpxc);
            view.setOnClickListener(new ViewClickActivity$14(view));
        }

        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown each time the screen is
        // created, including after a configuration change recreates it.
        Toast.makeText(this,getString(R.string.psbsihibaj),Toast.LENGTH_SHORT).show();
      // The post-create notice is sent last, after all fourteen listeners and the toast are set
      // up.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
}

    @Override
    public final void onDestroy() {
      // The pre-destroy notice comes before super.onDestroy and the post-destroy notice after it,
      // so the monitor can match the two.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
      super.onDestroy();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
      // Pause keeps the same pre, super, post order; moving a notice past the super call would
      // change what the monitor measures.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
      super.onPause();
			EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // On resume, the post notice follows super.onResume, when the activity has become active.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    @Override
    public final void onStart() {
      // On start, the pre and post notices surround super.onStart, as in the other callbacks.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop(){
      // The stop notices follow the same bracketing, so each phase reports in a matched pair.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
