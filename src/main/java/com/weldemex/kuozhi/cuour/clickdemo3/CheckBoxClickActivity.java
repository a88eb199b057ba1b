/*
 * Activity screen that loads its layout, gives six views a click listener that hides the clicked
 * view, and shows a short toast when setup is done. Each lifecycle callback it overrides is
 * wrapped in pre and post calls to the EnhancedActivityLifeCycleManager singleton, so the monitor
 * hears about each stage before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class CheckBoxClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create hook runs before super.onCreate, so the monitor is told about the stage
        // before any view exists.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        {
            super.onCreate(bundle);
            // The layout must be set before the findViewById calls below, or every lookup returns
            // null.
            setContentView(R.layout.layout_ckshhjtbmx);
            final View view = findViewById(R.id.fygfqbmdnr);
            // Each view is given itself as the listener's target, so a click hides the view that
            // was tapped. An id missing from the layout makes findViewById return null, and this
            // call would then throw.
            view.setOnClickListener(new CheckBoxClickActivity$1(view));
            final View view2 = findViewById(R.id.itwixxgtpo);
            view2.setOnClickListener(new CheckBoxClickActivity$2(view2));
            final View view3 = findViewById(R.id.dqbghpcqmp);
            view3.setOnClickListener(new CheckBoxClickActivity$3(view3));
            final View view4 = findViewById(R.id.ozypndwybk);
            view4.setOnClickListener(new CheckBoxClickActivity$4(view4));
            final View view5 = findViewById(R.id.zilbnaarhu);
            view5.setOnClickListener(new CheckBoxClickActivity$5(view5));
            final View view6 = findViewById(R.id.odvblmnfjo);
            view6.setOnClickListener(new CheckBoxClickActivity$6(view6));
            final CheckBox checkBox = new CheckBox(this);
            checkBox.setVisibility(View.VISIBLE);
            // The toast appears on every onCreate, including when the activity is created again.
            Toast.makeText(this, getString(R.string.qmedemnksv), Toast.LENGTH_SHORT).show();
        }
        // The post-create hook is reached only if everything above finished without throwing.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStop() {
        // Same pre, super, post order as onCreate, so the monitor brackets the framework's own
        // stop handling.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        {
            super.onStop();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        {
            super.onDestroy();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        {
            super.onResume();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        {
            super.onStart();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        {
            super.onPause();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
