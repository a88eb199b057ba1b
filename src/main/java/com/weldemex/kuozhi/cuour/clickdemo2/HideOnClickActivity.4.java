/*
 * Builds a screen from layout_nlpzusegyn and attaches to seven views, found by ID, listeners
 * HideOnClickActivity$1 to $7, each built with the view it is attached to, so a click makes that
 * view INVISIBLE. Creation ends with a short toast. Each lifecycle callback calls the object from
 * EnhancedActivityLifeCycleManager.getInstance() once before and once after its super call,
 * bracketing the framework step with a pre and a post event.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the pre-create event comes ahead of the framework's
        // own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; an ID absent from this layout makes findViewById
        // return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_nlpzusegyn);

        View btn_seaqysclvh = findViewById(R.id.seaqysclvh);
        // The listener gets the same view it is attached to, so clicking the view hides that view
        // itself.
        btn_seaqysclvh.setOnClickListener(new HideOnClickActivity$1(btn_seaqysclvh));

        View btn_wcleedzhdv = findViewById(R.id.wcleedzhdv);
        btn_wcleedzhdv.setOnClickListener(new HideOnClickActivity$2(btn_wcleedzhdv));

        View btn_ssgqiprrlc = findViewById(R.id.ssgqiprrlc);
        btn_ssgqiprrlc.setOnClickListener(new HideOnClickActivity$3(btn_ssgqiprrlc));

        View btn_iueijuvtze = findViewById(R.id.iueijuvtze);
        btn_iueijuvtze.setOnClickListener(new HideOnClickActivity$4(btn_iueijuvtze));

        View btn_hxsuycghqj = findViewById(R.id.hxsuycghqj);
        btn_hxsuycghqj.setOnClickListener(new HideOnClickActivity$5(btn_hxsuycghqj));

        View btn_zrtvxccdwc = findViewById(R.id.zrtvxccdwc);
        btn_zrtvxccdwc.setOnClickListener(new HideOnClickActivity$6(btn_zrtvxccdwc));

        View btn_belmoeqgju = findViewById(R.id.belmoeqgju);
        btn_belmoeqgju.setOnClickListener(new HideOnClickActivity$7(btn_belmoeqgju));

        TextView text = new TextView(this);
        text.setVisibility(View.VISIBLE);
        // Shown on every onCreate call.
        Toast toast = Toast.makeText(this, getString(R.string.uruwetbnbv), Toast.LENGTH_SHORT);
        toast.show();
            // Reported only after all setup above, so the post-create event marks the end of
            // creation.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final, like the other callbacks, so subclasses cannot change this pre, super, post order.
     */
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
