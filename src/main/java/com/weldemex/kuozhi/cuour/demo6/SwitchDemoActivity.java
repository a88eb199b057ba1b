/*
 * Sets up a layout with five views that each hide themselves and log the tap through the click
 * tracker when touched, then briefly shows a toast. The lifecycle callbacks are all final. Each
 * one wraps its super call between a pre and a post hook on the shared lifecycle manager, so every
 * transition reaches the manager twice in a fixed order. The creation steps all happen between the
 * create hooks.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the manager records the start of creation before any
        // state is restored or any layout is inflated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oalvtryfdi);
        // Each lookup relies on the id being inside the layout inflated just above; a missing id
        // gives null here, and the next line fails with a NullPointerException.
        View view1 = findViewById(R.id.hsjhsqmkva);
        view1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The captured view1 and the argument v are the same object, because this listener
                // is registered only on view1.
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.fmjnbehdca);
        view2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.zyolcijsbw);
        view3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.gilavwaqvs);
        view4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.yszrbaunof);
        view5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hiding comes before tracking, so the tracker receives a view that is already
                // invisible; INVISIBLE rather than GONE keeps the other four views in place.
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        Switch object = new Switch(this);
        object.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, so recreating the activity after a configuration
        // change shows it again.
        Toast.makeText(this, getString(R.string.ulmxsopypp), Toast.LENGTH_SHORT).show();
        // The post hook comes last, after all five listeners and the toast, so everything done
        // during creation happens between the two create hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy(){
        // The pre hook runs while the activity is still intact; the post hook runs after
        // super.onDestroy has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStart(){
        // Declared here after onDestroy, but the framework still calls onStart after onCreate and
        // before onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop(){
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
