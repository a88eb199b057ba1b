/*
 * Inflates a layout holding ten views and hides each one when it is tapped, leaving its space in
 * the layout. Each listener captures its own view, sets it INVISIBLE and then passes the clicked
 * view to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle override is final and places the
 * super call between a pre and a post call on the EnhancedActivityLifeCycleManager singleton. In
 * onCreate the post call follows the listeners and a short toast.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickListActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the pre-create hook runs before the layout exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All ten ids below must be present in this layout; a missing one makes findViewById
        // return null and the next setOnClickListener throw NullPointerException, skipping the
        // post-create hook.
        setContentView(R.layout.layout_acxbyjzgcf);
        // Final so the anonymous listener can capture it; the listener is set only on v1, so v1
        // and the click parameter refer to the same view.
        final View v1 = findViewById(R.id.jlcaesojkd);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the layout space, unlike GONE, so the remaining views stay where
                // they are; a hidden view gets no more taps and stays hidden until a new onCreate
                // inflates the layout again.
                v1.setVisibility(View.INVISIBLE);
                // The tracking call comes after the view is hidden and is given the clicked view.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // v2 through v10 repeat the pattern, and each listener changes only its own view.
        final View v2 = findViewById(R.id.rpqxiihxaj);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v3 = findViewById(R.id.qkvwsgkkyc);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v4 = findViewById(R.id.etblwinamb);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v5 = findViewById(R.id.erlhpmosfx);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v6 = findViewById(R.id.bblltisjta);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v7 = findViewById(R.id.okhdnqcdns);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v8 = findViewById(R.id.fvwyvroeip);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View v9 = findViewById(R.id.zawlteiqtq);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tenth and last block; adding a view means one more layout id and one more block like
        // these.
        final View v10 = findViewById(R.id.spgfqeangy);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                v10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);

        // Appears on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.lcdwjarrsj), Toast.LENGTH_SHORT).show();

        // The post-create hook comes last, once every listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final, as are the other overrides, so subclasses cannot skip the hooks around super.
     */
    @Override
    public final void onStart() {
        // Each lifecycle method here keeps the order of pre hook, super call, post hook.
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
        // The pause hooks wrap super.onPause in the same way the resume hooks wrap super.onResume.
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
        // These destroy hooks are the last calls the activity makes to the manager in its
        // lifecycle.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
