/*
 * Screen that looks up five views in its layout and makes each one turn invisible when tapped,
 * reporting the tap to the auto-track helper. onCreate wires the views one by one with listener
 * classes $1 to $5, then shows a short toast. Each lifecycle override sends pre and post notices
 * to the shared EnhancedActivityLifeCycleManager around its super call.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 点击后button消隐
 */

public class HideOnClickViewActivity extends Activity {

    /**
     * The pre notice goes out before super.onCreate, and the post notice is the final step, so it
     * brackets all setup below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content must be set first; an id missing from this layout makes findViewById return
        // null, and the next call then throws.
        setContentView(R.layout.layout_cbvpiyuojg);
        View hidingView1 = findViewById(R.id.lfgokjjshv);
        // The listener receives the view it is attached to, so a tap hides that same view.
        hidingView1.setOnClickListener(new HideOnClickViewActivity$1(hidingView1));
        View hidingView2 = findViewById(R.id.jgprntlsxe);
        hidingView2.setOnClickListener(new HideOnClickViewActivity$2(hidingView2));
        View hidingView3 = findViewById(R.id.brhzzhmzvd);
        hidingView3.setOnClickListener(new HideOnClickViewActivity$3(hidingView3));
        View hidingView4 = findViewById(R.id.fzfwatzbby);
        hidingView4.setOnClickListener(new HideOnClickViewActivity$4(hidingView4));
        View hidingView5 = findViewById(R.id.ksoumgktwl);
        hidingView5.setOnClickListener(new HideOnClickViewActivity$5(hidingView5));
        TableLayout table = new TableLayout(this);
        table.setVisibility(View.VISIBLE);
        // This runs on each creation, so recreating the activity shows the toast again.
        Toast.makeText(this, getString(R.string.ihmmehwdoq),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre, super, post bracketing as the other lifecycle overrides.
     */
    @Override
    public final void onDestroy() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
