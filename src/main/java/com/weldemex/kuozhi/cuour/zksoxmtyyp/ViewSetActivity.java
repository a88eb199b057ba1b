/*
 * Inflates a layout with seven views, A through G, and makes each one hide itself on click before
 * passing the click to an auto-tracking helper. It then shows a short toast from a string
 * resource. Every lifecycle callback surrounds its superclass call with pre and post monitoring
 * hooks. All of them are final, so that bracketing cannot be overridden.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewSetActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor records the start of creation ahead of layout
        // inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jtvtxzgusz);
        // If this id is absent from the layout, findViewById returns null and setOnClickListener
        // throws NullPointerException; the same holds for each lookup through G.
        View mTvTestA = findViewById(R.id.chjuarbbux);
        mTvTestA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the layout does not
                // reflow; no code here restores visibility.
                mTvTestA.setVisibility(View.INVISIBLE);
                // The tracking helper gets the clicked view after it has been hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View mTvTestB = findViewById(R.id.lutylyvaea);
        mTvTestB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestB.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestC = findViewById(R.id.rynnidueeb);
        mTvTestC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestC.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestD = findViewById(R.id.lhpcyepzsq);
        mTvTestD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestD.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestE = findViewById(R.id.altwutdxll);
        mTvTestE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestE.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mTvTestF = findViewById(R.id.fauydifgta);
        mTvTestF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestF.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // G is the last wired view; adding another means a new id lookup and listener in the same
        // form.
        View mTvTestG = findViewById(R.id.xkmrathrui);
        mTvTestG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTestG.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new Button(this).setVisibility(View.VISIBLE);

        String text = getString(R.string.wqrwlsgerz);
        // Shown on every onCreate, including recreation.
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
        // The post-create hook comes last so it follows all setup in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same pre, super, post order as every other callback here.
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
        // Stop is bracketed like the rest; the post hook runs only after super.onStop returns
        // without throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
