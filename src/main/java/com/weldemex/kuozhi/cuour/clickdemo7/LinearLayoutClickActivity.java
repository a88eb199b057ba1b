/*
 * Shows a layout with three tappable views; each one hides itself when tapped and then passes the
 * tapped view to CdpAutoTrackHelper. The onCreate override and the other lifecycle overrides each
 * place their super call between matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton. A toast from a string resource appears once per
 * creation.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LinearLayoutClickActivity extends Activity {


    /**
     * Final, so the lifecycle notifications cannot be bypassed by a subclass. The content view
     * must be set before the three lookups. A missing id gives null and a NullPointerException on
     * the next line.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lbxptmcpjs);
        View firstView = findViewById(R.id.lxeavbogwy);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE, not GONE, so the view still takes up its space and the other two keep
                // their positions. Once hidden, it gets no more taps.
                firstView.setVisibility(View.INVISIBLE);

                // v is the same view the listener was attached to, reported after it has been
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.vavriqjaso);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                secondView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.fpwksoyqyc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thirdView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A detached linear layout that is never added to the content view
        LinearLayout linearLayout = new LinearLayout(LinearLayoutClickActivity.this);
        // A newly built LinearLayout is VISIBLE already, so this leaves its state unchanged.
        linearLayout.setVisibility(View.VISIBLE);

        // This runs on each onCreate, so re-creating the activity shows the toast again.
        Toast.makeText(this, getString(R.string.ebtovoyeyc), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Like each callback below, it notifies pre, calls super, then notifies post.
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
