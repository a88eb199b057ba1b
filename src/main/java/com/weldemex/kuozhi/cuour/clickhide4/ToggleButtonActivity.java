/*
 * Builds a screen with thirteen views, each of which turns itself INVISIBLE when tapped and then
 * passes the tapped view to CdpAutoTrackHelper.trackViewOnClick. After wiring them, it shows a
 * short toast. Each lifecycle override calls the shared EnhancedActivityLifeCycleManager singleton
 * before and after the framework method, so that manager is notified around every state change of
 * this screen.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Receives the same saved state as super, which is null on a first launch and non-null
        // when the activity is recreated.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Sets the content that the thirteen lookups below search. Moving those lookups above this
        // line would make each of them return null.
        setContentView(R.layout.layout_srixplzbjk);
        // Each view is held in a local that its listener captures. Java requires that local to be
        // effectively final, so none is reassigned.
        View view = findViewById(R.id.zcbxuqebup);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE, not GONE: the view stays measured and keeps its space, so the
                // remaining views do not move when one hides.
                view.setVisibility(View.INVISIBLE);
                // v is always this same view because the listener is attached only to it, so the
                // tracked view is the one just hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.bekkpbvzps);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.wgmmgzfbxu);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here to the thirteenth view, each block repeats the pattern with its own id and
        // local. A new view needs the same two statements.
        View view4 = findViewById(R.id.vfeppilctf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.yoeecoktad);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.nxiyblfjsd);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views hide independently in whatever order they are tapped, and nothing here makes any
        // of them visible again.
        View view7 = findViewById(R.id.nmtawsiawe);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.qwrdavwcrk);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.nfuwpiqgzx);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.fxtvdxzlto);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.yuwbarjkuz);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.fbvzqkfbpj);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the thirteen. The toast below is reached only once every lookup and
        // listener has succeeded.
        View view13 = findViewById(R.id.bvinicpksx);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
        // Shown on each onCreate, including recreation after a configuration change such as
        // rotation.
        Toast.makeText(this, getString(R.string.sduxxdqoyc), Toast.LENGTH_SHORT).show();
        // Placed after all setup, so the post hook runs once the layout and listeners exist.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown mirrors setup: pre hook, then super.onDestroy, then post hook, the same order
        // as every other override.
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
        // The resumed pair fires again each time the screen returns to the foreground, so it can
        // run many times per instance, unlike the created and destroyed pair.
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
        // The stopped hooks follow the paused ones when the screen is hidden, and come before
        // destroyed when it is closed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
