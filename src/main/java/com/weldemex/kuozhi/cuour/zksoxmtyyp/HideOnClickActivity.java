/*
 * Builds a screen of sixteen views from its layout; each one turns invisible when tapped and
 * passes that tap to CdpAutoTrackHelper. onCreate runs all setup between pre-create and
 * post-create calls on the EnhancedActivityLifeCycleManager singleton. It inflates the layout
 * before any lookup and shows a short toast at the end. The other lifecycle overrides wrap their
 * superclass call in matching pre and post hooks on the same manager. That keeps its notifications
 * paired around every start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifies the manager before the framework's own onCreate, so whatever it records comes
        // before layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids the sixteen lookups below depend on; findViewById called
        // before this finds none of them.
        setContentView(R.layout.layout_mzpazmhqzj);

        {
            // The view must be present in that layout, since it is used without a null check. Each
            // brace block declares its own view, which the anonymous listener captures; the local
            // is effectively final, as capture requires.
            View view = findViewById(R.id.jmoavbybtu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // Hides the captured view rather than clickedView. The two are the same object
                    // because this listener is registered only on it.
                    view.setVisibility(View.INVISIBLE);
                    // Tracking follows the visibility change, so the tracked view is already
                    // invisible.
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            // Same as the first block apart from the id; any change to the hide-and-track
            // behaviour has to be repeated in all sixteen blocks.
            View view = findViewById(R.id.axfspwqkdg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.otnzgncbsz);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.zmlbtnlqpl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.ktodvinrxh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.guxvdmcxvc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            // Hidden views keep their layout space, so neighbouring views do not shift when this
            // one disappears.
            View view = findViewById(R.id.rzbbaccmld);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.gyuteqjxog);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.fryzlksuzc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.miiwlbjxpe);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.cjagoyckfs);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.bmliwiianw);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.lbudumwsfn);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.tvxuckhndx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View view = findViewById(R.id.iallrdbqwu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            // Last of the sixteen blocks; everything below runs only after every listener is
            // attached.
            View view = findViewById(R.id.rjxehqbdql);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    view.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        // The widget is never attached to the layout.
        new GridView(this).setVisibility(View.VISIBLE);

        // Toast text comes from a string resource and appears every time onCreate runs.
        Toast.makeText(this, getString(R.string.bkxnfvqynd), Toast.LENGTH_SHORT).show();
        // Runs after the toast, so the post-create notice comes only after the whole screen is
        // wired.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Final, so subclasses cannot drop the hooks around super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The post-destroy notice comes only after the superclass has handled destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre-pause hook precedes the superclass call, matching the pre/post order of every
        // other override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume is wrapped the same way; pre and post calls must stay on either side of
        // super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start notifications wrap super.onStart in the same pre-then-post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop notifications wrap super.onStop; moving a hook across the super call changes when
        // the manager is notified relative to the framework.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
