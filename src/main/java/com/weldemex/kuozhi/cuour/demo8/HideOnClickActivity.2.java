/*
 * An Activity that inflates one layout and gives fifteen of its views a click listener that hides
 * the tapped view and then reports the click to a tracking helper. Creation also shows a short
 * toast. Every lifecycle callback here calls the shared lifecycle manager's pre hook, then the
 * superclass method, then its post hook.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so a subclass cannot change the pre-hook, super, post-hook
 * order that these methods keep.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle arg) {
        // Runs before super.onCreate so that the manager sees the pre-created stage before the
        // framework's own setup. The same Bundle is passed on, and on a first launch it is null.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, arg);
        super.onCreate(arg);
        // Every id looked up below must exist in this layout. findViewById returns null for an id
        // the layout lacks, and the setOnClickListener call that follows would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_lbvknpkyhh);

        final View firstView = findViewById(R.id.pssmuwxrdo);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Holds the same view that the listener is attached to, so a click hides the tapped
            // view itself. The fourteen blocks below repeat this pattern, each with its own view.
            public final View target = firstView;

            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // move. Nothing in this class sets it back to VISIBLE.
                target.setVisibility(View.INVISIBLE);
                // Reports the click only after the visibility change, passing the clicked view,
                // which is the same object as target.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same hide-on-tap wiring as the first block, here for the second view.
        final View secondView = findViewById(R.id.mnhmfndaho);
        secondView.setOnClickListener(new View.OnClickListener() {
            public final View target = secondView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.wbchxqkjdt);
        thirdView.setOnClickListener(new View.OnClickListener() {
            public final View target = thirdView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.jgezaybytf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            public final View target = fourthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.ybxreqwuzq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            public final View target = fifthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.iuqequkbho);
        sixthView.setOnClickListener(new View.OnClickListener() {
            public final View target = sixthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.ryebtwngcs);
        seventhView.setOnClickListener(new View.OnClickListener() {
            public final View target = seventhView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.mckklcrlam);
        eighthView.setOnClickListener(new View.OnClickListener() {
            public final View target = eighthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.sklliiixje);
        ninthView.setOnClickListener(new View.OnClickListener() {
            public final View target = ninthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.ekvurnrmbc);
        tenthView.setOnClickListener(new View.OnClickListener() {
            public final View target = tenthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.ilpifgfnty);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            public final View target = eleventhView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.avnxlrosih);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            public final View target = twelfthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.uwcttcyvax);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            public final View target = thirteenthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.unnvfkgwxv);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            public final View target = fourteenthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The fifteenth and last view wired this way; adding another needs its own id in the
        // layout and its own block like these.
        final View fifteenthView = findViewById(R.id.btaxbizlwy);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            public final View target = fifteenthView;

            @Override
            public final void onClick(View view) {
                target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // Shown on each onCreate, so every recreation of the activity shows the toast again.
        Toast.makeText(this, getString(R.string.nbhhjssbnq), Toast.LENGTH_SHORT).show();

        // Comes last in onCreate so the post-created hook follows all the view wiring and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, arg);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override brackets its super call with the matching pre and post hook of
        // the manager. Moving a hook to the other side of super changes which stage it reports.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pausing keeps the same pre, super, post order as destruction.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resuming follows the same bracket, and the manager is fetched through getInstance on
        // each call rather than kept in a field.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Starting uses the matching started pair of hooks around super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stopping closes the set of brackets. Each stage has its own pre and post hook name, so a
        // pair must not be mixed up across callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
