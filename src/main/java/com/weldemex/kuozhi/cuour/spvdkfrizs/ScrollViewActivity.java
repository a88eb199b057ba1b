/*
 * Screen that inflates a fixed layout and wires seven views so that each hides itself when tapped
 * and reports the tap to CdpAutoTrackHelper. It then constructs a ScrollView and shows a short
 * toast. Every lifecycle callback wraps the framework's super call between a pre call and a post
 * call to EnhancedActivityLifeCycleManager. Within that pair, onCreate runs setContentView, then
 * initListener, then initData.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewActivity extends Activity {

    /**
     * Final, as are the other callbacks, so subclasses cannot remove the pre/post monitor calls;
     * the post call is made only after the layout, listeners and toast have been set up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_erpdaqdjkr);
        // Has to come after setContentView, because findViewById only finds views in the inflated
        // layout; called earlier it returns null and setOnClickListener throws
        // NullPointerException.
        initListener();
        initData();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Seven views, each with its own listener capturing its own local variable, so a tap hides
     * only the view that was tapped; INVISIBLE keeps the view's layout space, so the other buttons
     * stay where they are.
     */
    private void initListener() {
        View button_0 = findViewById(R.id.fbkqpesdrn);
        button_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ScrollView.INVISIBLE is View's constant reached through a subclass, identical to
                // View.INVISIBLE; once hidden, the view no longer takes touch events, so this
                // listener cannot fire again while it stays invisible.
                button_0.setVisibility(ScrollView.INVISIBLE);
                // The tap is reported after the view has been hidden, passing the clicked view,
                // which is the same object as button_0.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_1 = findViewById(R.id.peznthkjxh);
        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_1.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_2 = findViewById(R.id.lmezlixlva);
        button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_2.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_3 = findViewById(R.id.vtkkxayzqv);
        button_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_3.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_4 = findViewById(R.id.lhzflpamsh);
        button_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_4.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_5 = findViewById(R.id.skefjanuxm);
        button_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_5.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button_6 = findViewById(R.id.fipzripqjo);
        button_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_6.setVisibility(ScrollView.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs on each onCreate, so a recreated activity shows the toast again; the ScrollView is
     * constructed with this activity as its context, and the toast text comes from a string
     * resource.
     */
    private void initData() {
        ScrollView scrollview_0 = new ScrollView(ScrollViewActivity.this);
        scrollview_0.setVisibility(View.VISIBLE);
        Toast.makeText(ScrollViewActivity.this, getString(R.string.wnyevshtdb), Toast.LENGTH_SHORT).show();
    }
}
