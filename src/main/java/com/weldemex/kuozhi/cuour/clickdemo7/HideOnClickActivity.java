/*
 * An activity shows a layout of sixteen views, and each view makes itself invisible when clicked
 * and then reports the click to CdpAutoTrackHelper. Each lifecycle callback it overrides is
 * wrapped in a pre and a post call on the EnhancedActivityLifeCycleManager singleton. The manager
 * therefore hears about each event both before and after the framework's own handling. onCreate
 * loads the layout, attaches the listeners and shows a toast, and only then sends the post-created
 * event.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so a subclass cannot drop or reorder the manager calls around
 * super.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the manager is told about the activity before the
        // framework restores any saved state; savedInstanceState is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call: until the layout is set those lookups
        // return null, and the next setOnClickListener would throw NullPointerException.
        setContentView(R.layout.layout_nxmzlushbx);
        // Each of these views hides itself when it is clicked.
        {
            // Each brace block gives its own scope to a local named button. The anonymous listener
            // can capture it because it is effectively final. If this id is absent from the
            // layout, findViewById returns null and the next line fails.
            View button = findViewById(R.id.zoaglwjfhk);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The captured button and the view argument are the same object here.
                    // INVISIBLE keeps the view's space in the layout, so the other views do not
                    // move. Nothing shown ever makes the view visible again, so after one click it
                    // gets no further clicks until the activity is recreated.
                    button.setVisibility(View.INVISIBLE);
                    // The click is reported after the view is hidden, and it passes the view that
                    // received the click.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.utnumjtzuz);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.xxmacelxpc);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.zbpjpcatjv);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.xkulpfgqri);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.vcahqttfil);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.bwoxdxtepu);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Every block up to the sixteenth repeats the same steps with a different id, and each
            // listener affects only its own view.
            View button = findViewById(R.id.xkxnglmkma);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.kxigogdofd);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.czztvpawua);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.thkfmnvzyq);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.wszzogtmku);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.dbqjbmjlmz);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.llevdsrkzl);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View button = findViewById(R.id.toafxykxlw);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // To add another hiding view, copy this block with a new id that exists in the layout.
            View button = findViewById(R.id.kdehamizah);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    button.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        new Switch(this).setVisibility(View.VISIBLE);
        // The text comes from a string resource and shows for the short duration. Because this
        // runs in onCreate, the toast appears again whenever the activity is created anew, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.nkidehkppk), Toast.LENGTH_SHORT).show();
        // The post-created event comes last, after every listener is attached and the toast is
        // queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroyed event reaches the manager while the activity is still intact, before
        // super tears it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // This is the last call the manager receives for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair brackets super.onPause, so the manager sees the moment the activity
        // leaves the foreground on either side of the framework's work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // It pairs with onPause: each return to the foreground produces a pre and a post resumed
        // event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start and stop events track visibility rather than focus, so they can fire without a
        // matching pause and resume pair being visible to the user.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The pre-stopped call runs before super.onStop, while the activity's views are still
        // attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
