/*
 * Activity that shows one layout and makes each of sixteen views in it disappear when tapped.
 * onCreate looks up every view by id and attaches its own listener class, built with that same
 * view, so a tap hides the tapped view itself. onCreate then shows a short toast from a string
 * resource. Every lifecycle callback here calls the matching EnhancedActivityLifeCycleManager pre
 * hook, then the superclass, then the post hook.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * In onCreate, setContentView must come before the lookups, because findViewById searches the
 * inflated layout; an id absent from it yields null and the following setOnClickListener throws
 * NullPointerException. Reusing the variable target does not mix views up, since each listener
 * stores its view in its own final field when constructed.
 */
public class HideOnTapActivity extends Activity {
    // Each listed view hides itself when tapped.
    @Override
    public final void onCreate(Bundle bundle){EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(HideOnTapActivity.this,bundle);super.onCreate(bundle);setContentView(R.layout.layout_vfeegoqiit);View target = findViewById(R.id.fbpflupakq);target.setOnClickListener(new HideOnTapActivity$1(target));target = findViewById(R.id.zclvashllj);target.setOnClickListener(new HideOnTapActivity$2(target));target = findViewById(R.id.hxlpmtwzct);target.setOnClickListener(new HideOnTapActivity$3(target));target = findViewById(R.id.ludttzphgm);target.setOnClickListener(new HideOnTapActivity$4(target));target = findViewById(R.id.cpupemiyhx);target.setOnClickListener(new HideOnTapActivity$5(target));target = findViewById(R.id.orpilnddxa);target.setOnClickListener(new HideOnTapActivity$6(target));target = findViewById(R.id.vtnhwkezkf);target.setOnClickListener(new HideOnTapActivity$7(target));target = findViewById(R.id.kochufrsmo);target.setOnClickListener(new HideOnTapActivity$8(target));target = findViewById(R.id.wuxjxsynmb);target.setOnClickListener(new HideOnTapActivity$9(target));target = findViewById(R.id.qqqclkoadb);target.setOnClickListener(new HideOnTapActivity$10(target));target = findViewById(R.id.scudqtfooi);target.setOnClickListener(new HideOnTapActivity$11(target));target = findViewById(R.id.blbtrtdyzg);target.setOnClickListener(new HideOnTapActivity$12(target));target = findViewById(R.id.btftnttsrf);target.setOnClickListener(new HideOnTapActivity$13(target));target = findViewById(R.id.ykwxbyvpcp);target.setOnClickListener(new HideOnTapActivity$14(target));target = findViewById(R.id.xvxlbzvolf);target.setOnClickListener(new HideOnTapActivity$15(target));target = findViewById(R.id.rbzyvltymi);target.setOnClickListener(new HideOnTapActivity$16(target));GridView gridView = new GridView(HideOnTapActivity.this);gridView.setVisibility(View.VISIBLE);Toast.makeText(HideOnTapActivity.this,getString(R.string.wejytauikw),Toast.LENGTH_SHORT).show();EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(HideOnTapActivity.this,bundle);    }
    /**
     * Pre hook, super.onDestroy, post hook: the manager sees both edges of the teardown.
     */
    @Override
    public final void onDestroy() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(HideOnTapActivity.this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(HideOnTapActivity.this);    }
    /**
     * Pausing is bracketed the same way, so the hooks fire around the superclass work.
     */
    @Override
    public final void onPause() {EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(HideOnTapActivity.this);super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(HideOnTapActivity.this);    }
    /**
     * Resume is bracketed likewise; the post hook runs only after super.onResume returns.
     */
    @Override
    public final void onResume() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(HideOnTapActivity.this);super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(HideOnTapActivity.this);    }
    /**
     * Start notifications wrap super.onStart, keeping the pre hook ahead of superclass work.
     */
    @Override
    public final void onStart() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(HideOnTapActivity.this);super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(HideOnTapActivity.this);    }
    /**
     * Stop notifications wrap super.onStop the same way, fetching getInstance for each call.
     */
    @Override
    public final void onStop() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(HideOnTapActivity.this);super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(HideOnTapActivity.this);    }
}
