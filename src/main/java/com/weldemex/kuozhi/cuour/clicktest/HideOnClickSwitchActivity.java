/*
 * Sets up five views of layout_wnknarsjad so that clicking one hides it and reports the click to
 * CdpAutoTrackHelper, then shows a short toast. Each overridden lifecycle callback calls the
 * EnhancedActivityLifeCycleManager pre hook, then super, then the post hook. The callbacks are
 * final, so that order cannot be changed by a subclass.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickSwitchActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which search only the content view set here.
        setContentView(R.layout.layout_wnknarsjad);
        {
            // Each listener captures its own target, which is effectively final inside its brace
            // block. A missing id gives null here and a NullPointerException on the next line,
            // skipping the remaining blocks.
            View target = findViewById(R.id.qaininnwgc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Hidden with INVISIBLE rather than GONE, so the view keeps its layout space.
                    // Hiding happens before tracking, so the reported view is already invisible.
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.wyvlkrmfxw);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.stvfqfnjiu);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.evltsrwfht);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.heczkabehq);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Created but never attached to the layout.
            Switch switchView = new Switch(this);
            switchView.setVisibility(View.VISIBLE);
        }
        {
            // Runs on every onCreate, including recreation after a configuration change.
            Toast.makeText(HideOnClickSwitchActivity.this,getString(R.string.cfpaqukszf) , Toast.LENGTH_SHORT).show();
        }
        // Reached only if every lookup, listener and the toast above complete without throwing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre hook, super, post hook, in that order for each callback. Activity requires the super
        // call here and throws SuperNotCalledException if it is skipped.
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
