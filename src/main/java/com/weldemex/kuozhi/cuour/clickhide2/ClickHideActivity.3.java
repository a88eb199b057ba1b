/*
 * Shows a layout of fifteen views, each of which turns invisible when tapped and reports that tap
 * to CdpAutoTrackHelper. Every lifecycle callback is wrapped the same way: the
 * EnhancedActivityLifeCycleManager singleton hears a pre-event before the framework's super call
 * and a post-event after it. This keeps the manager's view of the activity in step with the
 * platform. onCreate inflates the layout first, then wires the listeners and shows a short toast,
 * and reports post-create last.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hosts the screen; all its lifecycle overrides are final, so a subclass cannot break the pre,
 * super, post order they keep.
 */
public class ClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the manager sees creation begin before any framework
        // or layout work; savedInstanceState is passed through as is, null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; each id must exist in this layout, since a null
        // lookup would make the following setOnClickListener throw a NullPointerException.
        setContentView(R.layout.layout_uqloezuxzp);
        {
            // Each brace block declares its own final view so the name can repeat, and final lets
            // the anonymous listener capture it; the fifteen blocks differ only in the id.
            final View view = findViewById(R.id.cbawejzwsk);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2) {
                    // The listener sits on the same view it hides, so view and view2 are one
                    // object here; INVISIBLE keeps its layout space, so the other views do not
                    // shift when it disappears.
                    view.setVisibility(View.INVISIBLE);

                    // Reports the tap after the hide, passing the view the framework delivered to
                    // onClick.
                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.oagquvenwa);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.lvixtrdgbh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.eztsaqhuje);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.tnfftbybhl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.peqsmuhcgu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.dyusijjbdc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.bkxbighado);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.ytzwlxhbmh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.vbqyatxtct);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.izbhptoqsa);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.nwhjihtdsv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.ocovsmrlnp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            final View view = findViewById(R.id.uqwhpbsmtg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        {
            // Last of the fifteen blocks; another hideable view needs one more block like these,
            // with an id present in the layout.
            final View view = findViewById(R.id.orvfizfkij);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    view.setVisibility(View.INVISIBLE);

                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        new TextView(ClickHideActivity.this).setVisibility(View.VISIBLE);
        // Toast text comes from a string resource via getString; show() queues the toast, so it
        // appears after onCreate returns rather than blocking it.
        Toast.makeText(ClickHideActivity.this,getString(R.string.ehemrtyraq),Toast.LENGTH_SHORT).show();
        // Reported last, once layout, listeners and toast are all set up, pairing with the
        // pre-created call at the top.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Instrumented
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Destruction is bracketed like the other callbacks: pre-destroyed before super.onDestroy,
        // post-destroyed after the framework has torn the activity down.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Instrumented
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // super.onPause sits between the pre and post notifications, so the manager's two events
        // enclose the framework's own pause work.
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Instrumented
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        // Same order for resume; the post-resumed event arrives only after super.onResume returns.
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Instrumented
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        // Start follows the same pre, super, post order.
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Instrumented
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        // Every override here calls its super method, which Activity requires or it throws
        // SuperNotCalledException.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
