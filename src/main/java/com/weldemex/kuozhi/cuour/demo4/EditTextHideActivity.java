/*
 * Builds a screen from one layout in which each of seventeen looked-up views turns INVISIBLE when
 * clicked and passes that click to CdpAutoTrackHelper.trackViewOnClick. During creation it also
 * builds a standalone EditText and shows a short toast. Every lifecycle override calls the
 * EnhancedActivityLifeCycleManager singleton before and after the matching super call. That gives
 * the manager a pre and a post call around create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextHideActivity extends Activity {
    /**
     * Sends the pre-created call first and the post-created call last, so all view setup and the
     * toast fall between the two notifications.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below. With no content view, or with an ID missing from
        // this layout, the lookup returns null and the next setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_izcjsxqjwd);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.gypxqvzlyd);
        // The anonymous listener captures the effectively final local firstView and hides that
        // view. INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift
        // when it disappears.
        firstView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                // Tracking happens after hiding, and it receives the clicked view. That is the
                // same object the listener hides, because each listener is registered on the view
                // it captures.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Every block repeats the same lookup, register and hide pattern. When copying or
        // reordering a block, rename both the lookup variable and the captured one, or a click
        // will hide a different view than the one tapped.
        View secondView = findViewById(R.id.gufujsatpn);
        secondView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.qrywtggzgj);
        thirdView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.lureqmhhkj);
        fourthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.picwdxngqc);
        fifthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Nothing shown here makes a hidden view visible again. A view stays hidden until onCreate
        // runs again on a fresh activity instance and re-inflates the layout.
        View sixthView = findViewById(R.id.hgyylgvpfe);
        sixthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.kswnamulkm);
        seventhView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.kytaktqrxe);
        eighthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.hjrvipxhnq);
        ninthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.gozchvzbvy);
        tenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.dqrcnfpfxi);
        eleventhView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.iozpkccukx);
        twelfthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The seventeen IDs must all exist in this layout, since each lookup is dereferenced right
        // away without a null check.
        View thirteenthView = findViewById(R.id.ncvchzbxgz);
        thirteenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.nitctwswmg);
        fourteenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.gtnekwvxpe);
        fifteenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.rzoskofkio);
        sixteenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.xojjqxvkxq);
        seventeenthView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The last of the seventeen listeners, which all follow the same capture and hide
                // pattern as the first.
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // Shown once per onCreate, so it appears again whenever the activity is recreated. The
        // text is resolved from a string resource for the activity's current configuration.
        Toast.makeText(this, this.getString(R.string.ppiykqccay), Toast.LENGTH_SHORT).show();
        // Comes after every listener and the toast, so the post-created call is reported only once
        // the setup has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override is final and puts the super call between a pre and a post
     * notification. Subclasses therefore cannot override these methods and skip the notifications.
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

    /**
     * Pause mirrors resume: pre before super.onPause, post after it.
     */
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

    /**
     * The post-destroyed call runs after super.onDestroy, so it is reported once the framework has
     * finished destroying the activity.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
