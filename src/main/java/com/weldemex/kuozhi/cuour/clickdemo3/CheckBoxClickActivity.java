package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

/**
 * Six views on this screen each hide themselves when clicked. Every lifecycle callback is wrapped
 * in monitor pre and post hooks.
 */
public class CheckBoxClickActivity extends Activity {

    /**
     * The pre hook runs before super.onCreate and the post hook after all setup, so the pair
     * brackets inflation and listener wiring.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        {
            super.onCreate(bundle);
            setContentView(R.layout.layout_ckshhjtbmx);
            // findViewById returns null if this id is absent from the inflated layout, and the
            // next line would then throw NullPointerException.
            final View findViewById = findViewById(R.id.fygfqbmdnr);
            findViewById.setOnClickListener(new CheckBoxClickActivity$1(findViewById));
            final View findViewById2 = findViewById(R.id.itwixxgtpo);
            findViewById2.setOnClickListener(new CheckBoxClickActivity$2(findViewById2));
            final View findViewById3 = findViewById(R.id.dqbghpcqmp);
            findViewById3.setOnClickListener(new CheckBoxClickActivity$3(findViewById3));
            final View findViewById4 = findViewById(R.id.ozypndwybk);
            findViewById4.setOnClickListener(new CheckBoxClickActivity$4(findViewById4));
            final View findViewById5 = findViewById(R.id.zilbnaarhu);
            findViewById5.setOnClickListener(new CheckBoxClickActivity$5(findViewById5));
            final View findViewById6 = findViewById(R.id.odvblmnfjo);
            findViewById6.setOnClickListener(new CheckBoxClickActivity$6(findViewById6));
            final CheckBox checkBox = new CheckBox(this);
            checkBox.setVisibility(View.VISIBLE);
            // This runs on every onCreate, so the toast shows again whenever the activity is
            // recreated, for example after rotation.
            Toast makeText = Toast.makeText(this, getString(R.string.qmedemnksv), Toast.LENGTH_SHORT);
            makeText.show();
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStop() {
        // Same bracketing as onCreate: the pre hook, then the framework call, then the post hook.
        // Keep super between them.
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
