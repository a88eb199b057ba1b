/*
 * Builds a screen where each of fifteen views from layout_vwthoytvis hides itself when clicked and
 * reports the click to CdpAutoTrackHelper, then shows a short toast once setup is done. Every
 * lifecycle callback it overrides is bracketed the same way: the matching
 * EnhancedActivityLifeCycleManager pre hook runs before the framework's super call and the post
 * hook after it. The monitor therefore sees each transition both before and after the platform
 * handles it. The callbacks are final, so a subclass cannot drop or reorder either hook.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickSeekBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate, so the monitor hears of the activity
        // before the framework restores any saved state. savedInstanceState is null on a fresh
        // launch and non-null on recreation, and it is passed through unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the content view set here, so this call must come
        // first.
        setContentView(R.layout.layout_vwthoytvis);
        {
            // Each brace block scopes its own target so the name can be reused.
            View target = findViewById(R.id.ftyjuvoxfj);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                    // shift when it disappears. Nothing in this class makes it visible again.
                    target.setVisibility(View.INVISIBLE);
                    // view is the clicked view, the same object as target, because this listener
                    // is set on that view alone.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // The blocks run top to bottom, so a failed lookup here would leave this view and
            // every later one without a listener.
            View target = findViewById(R.id.qorgmfsqyo);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding, so the view passed to the helper is already
                    // INVISIBLE when it is reported.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.vauruhnvzy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.pizvslawsu);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.vtesdlxfyk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.tzrprszmst);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.venqwikiiv);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.gtvnbadkpf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Blocks differ only in the id they look up. A change to the click behaviour must be
            // repeated in each of the fifteen.
            View target = findViewById(R.id.sxxeqygocy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.ocrftratwg);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.wxcfwgrypz);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.ppdfzxmdzt);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.qcejheueik);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View target = findViewById(R.id.jlhbcsowpk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // This is the last of the fifteen click-to-hide views. The code after it runs only
            // once all listeners are set.
            View target = findViewById(R.id.klhlximnrg);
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
            SeekBar seekBar = new SeekBar(this);
            seekBar.setVisibility(View.VISIBLE);
        }
        {
            // Shown on every onCreate, so it appears again whenever the activity is recreated, for
            // example after a configuration change. getString throws Resources.NotFoundException
            // if the string resource is absent.
            Toast.makeText(HideOnClickSeekBarActivity.this,getString(R.string.doxbmthorm) , Toast.LENGTH_SHORT).show();
        }
        // The post-created hook is reached only after all listeners are set and the toast is
        // queued. If any step above throws, the hook is never called.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order: pre hook, super call,
        // post hook. Activity requires the super call in each of these callbacks and throws
        // SuperNotCalledException if it is skipped.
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
        // After the post-resumed hook the activity is in the foreground, and clicks on the
        // hide-on-click views can start arriving.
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
        // On stop the pre hook still runs before super, so the monitor records the stop while the
        // activity is in its last started state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
