/*
 * Screen that inflates its layout and gives each of seven views a listener, built with that same
 * view, that makes it invisible when tapped. Every lifecycle callback it overrides reports to
 * EnhancedActivityLifeCycleManager just before and just after the superclass call. Creation ends
 * with a short toast.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerHideActivity extends Activity {
    /**
     * The pre-create hook must precede super.onCreate, setContentView must precede the lookups,
     * and the post-create hook comes last, after all listeners and the toast.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_evxarsozav);
        // A lookup id missing from the inflated layout yields null and throws on the next line's
        // setOnClickListener.
        View imageView1 = findViewById(R.id.aicdgsjgrd);
        // The listener hides the very view it is attached to, and once invisible that view no
        // longer receives taps.
        imageView1.setOnClickListener(new TimePickerHideActivity$1(imageView1));
        View imageView2 = findViewById(R.id.rkdtrtpvsa);
        imageView2.setOnClickListener(new TimePickerHideActivity$2(imageView2));
        View imageView3 = findViewById(R.id.dhqvwxfnvk);
        imageView3.setOnClickListener(new TimePickerHideActivity$3(imageView3));
        View button1 = findViewById(R.id.bhpnajxdgr);
        button1.setOnClickListener(new TimePickerHideActivity$4(button1));
        View button2 = findViewById(R.id.lycnfmqegp);
        button2.setOnClickListener(new TimePickerHideActivity$5(button2));
        View button3 = findViewById(R.id.vgqbgfvkyq);
        button3.setOnClickListener(new TimePickerHideActivity$6(button3));
        View button4 = findViewById(R.id.hglzrnxght);
        button4.setOnClickListener(new TimePickerHideActivity$7(button4));
        // Detached widget, never added to the layout
        new TimePicker(this).setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.vbciuwsbaz), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }





    /**
     * Keep super between the pre and post hooks in each override so the manager sees the
     * transition begin and end around the framework's handling.
     */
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
