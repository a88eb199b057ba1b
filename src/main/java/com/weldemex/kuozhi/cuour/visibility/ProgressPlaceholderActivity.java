/*
 * Shows a screen whose layout holds fifteen tappable views; tapping any one hides that view with
 * INVISIBLE and then reports the click to CdpAutoTrackHelper. Every overridden lifecycle method
 * calls an EnhancedActivityLifeCycleManager pre hook, then super, then the matching post hook.
 * onCreate additionally builds a standalone ProgressBar and shows a short toast, and its
 * post-create hook runs only after all of this setup. The fifteen listeners are independent, and
 * hiding one has no effect on the others.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 占位组件 - 点击后使用setVisibility(INVISIBLE)隐藏视图
 * 包含：ProgressBar
 */
public class ProgressPlaceholderActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the content view exists; savedInstanceState is
        // null on a first launch and reaches both create hooks unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // All fifteen id lookups below search this inflated layout, so it has to be set first.
        setContentView(R.layout.layout_bgngfjamgp);

        // 初始化视图 - 添加点击隐藏监听
        final View clickableView1 = findViewById(R.id.cfyhzlionh);
        // findViewById returns null for an id absent from the layout, and this call would then
        // throw NullPointerException, so each of the fifteen ids must stay in the layout. The
        // handler hides the captured final local, which is the same view as v.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space, so the other fourteen views keep their
                // positions; nothing here makes it visible again until the activity is recreated.
                clickableView1.setVisibility(View.INVISIBLE);
                // Tracking happens after the hide and receives the clicked view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView2 = findViewById(R.id.orxdfymshq);
        // Second view, with the same hide-then-track handler; each listener touches only its own
        // view.
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView3 = findViewById(R.id.qjqutfwjlt);
        // Third view, same pattern.
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView4 = findViewById(R.id.swzxfzagiv);
        // Fourth view; like every handler here, it changes only the visibility of its own captured
        // view.
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView5 = findViewById(R.id.ecsqlgmulb);
        // Fifth view, identical handling.
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView6 = findViewById(R.id.euqxphsvlt);
        // Sixth view, hidden and then tracked on click.
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView7 = findViewById(R.id.mcbhfqsehc);
        // Seventh view, same pattern.
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView8 = findViewById(R.id.pyjkcfzqcd);
        // Eighth view; renaming or removing its id in the layout would make this lookup return
        // null.
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView9 = findViewById(R.id.kzpywbgvqb);
        // Ninth view, same hide-then-track handler.
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView10 = findViewById(R.id.ugpizmnfzu);
        // Tenth view, handled identically.
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView11 = findViewById(R.id.aeysnlwcbk);
        // Eleventh view, same pattern.
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView12 = findViewById(R.id.yepdqjzwsp);
        // Twelfth view, hidden then tracked.
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView13 = findViewById(R.id.gakkoaofqt);
        // Thirteenth view, same handler shape.
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView14 = findViewById(R.id.dbjifyhnag);
        // Fourteenth view, same pattern.
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View clickableView15 = findViewById(R.id.kbydtlmcxc);
        // Fifteenth and last tappable view; after this, all fifteen ids carry a listener.
        clickableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickableView15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 创建未添加到布局的组件
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        {
            
            
            // Shown on each onCreate, so it repeats whenever the activity is recreated, for
            // example after a configuration change.
            Toast.makeText(this, getString(R.string.albyirgbhz), Toast.LENGTH_SHORT).show();
            
            
            // The post-create hook comes last, so it fires only after the layout, all fifteen
            // listeners and the toast are in place.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
        }
    }


    /**
     * Lifecycle overrides are final, so subclasses cannot drop the hooks; each keeps the pre hook
     * before super and the post hook after, and that order must be preserved.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause hooks surround super.onPause in the same order.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume uses the same pre, super, post sequence.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start hook pair, ordered the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop hook pair, same ordering rule.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
