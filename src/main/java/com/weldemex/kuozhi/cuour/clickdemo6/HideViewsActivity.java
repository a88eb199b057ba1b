/*
 * Activity that inflates a layout and, in onCreate, wires eleven of its views each to a listener
 * that hides that same view when it is clicked. Every lifecycle override brackets the superclass
 * call with matching pre and post calls on the EnhancedActivityLifeCycleManager singleton, so the
 * manager is told about each callback both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        // Pre-created is reported before super.onCreate so it comes ahead of any creation work the
        // framework does.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it each lookup
        // returns null and the setOnClickListener call on it throws.
        setContentView(R.layout.layout_kllekjabwp);

                // Each view gets its own listener built with that view as target, so a click hides
                // exactly the view tapped; it stays invisible for the life of this activity
                // instance, since only a new inflation shows it again.
                View btn1 = findViewById(R.id.dnprwlvjau);
                btn1.setOnClickListener(new HideOnClickListener1(btn1));


                View btn2 = findViewById(R.id.hvfkgchsxb);
                btn2.setOnClickListener(new HideOnClickListener2(btn2));


                View btn3 = findViewById(R.id.dkagdsvwco);
                btn3.setOnClickListener(new HideOnClickListener3(btn3));


                View btn4 = findViewById(R.id.jgrgmfbvdu);
                btn4.setOnClickListener(new HideOnClickListener4(btn4));


                View btn5 = findViewById(R.id.ysajyrpvhb);
                btn5.setOnClickListener(new HideOnClickListener5(btn5));


                View btn6 = findViewById(R.id.jvojzuhrxv);
                btn6.setOnClickListener(new HideOnClickListener6(btn6));


                View btn7 = findViewById(R.id.xyguniezlg);
                btn7.setOnClickListener(new HideOnClickListener7(btn7));


                View btn8 = findViewById(R.id.acgndipuzi);
                btn8.setOnClickListener(new HideOnClickListener8(btn8));


                View btn9 = findViewById(R.id.yinfpizzrz);
                btn9.setOnClickListener(new HideOnClickListener9(btn9));


                View btn10 = findViewById(R.id.finovlerku);
                btn10.setOnClickListener(new HideOnClickListener10(btn10));


                View btn11 = findViewById(R.id.fuklmibvwi);
                btn11.setOnClickListener(new HideOnClickListener11(btn11));



        RelativeLayout wrapper = new RelativeLayout(this);

        wrapper.setVisibility(View.VISIBLE);
        // The short toast appears on every onCreate, including when the activity is recreated, not
        // only on first launch.
        Toast.makeText(this, getString(R.string.pdopdbpkvi), Toast.LENGTH_SHORT).show();
        // Post-created is reported last, after the layout, listeners and toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override public final void onDestroy() {
        // Keep super between the pre and post calls here and in the overrides below, so the
        // manager's before and after notices surround the framework's own handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
