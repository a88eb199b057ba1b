/*
 * Shows a screen whose views each disappear when tapped, and brackets every lifecycle callback
 * with calls to a shared lifecycle manager. onCreate inflates the layout and looks up eighteen
 * views by id. It gives each view a listener that makes that same view invisible and then hands it
 * to a click-tracking helper. onCreate ends by showing a short toast and sending the post-create
 * notice. onStart, onResume, onPause, onStop and onDestroy each notify the manager's singleton
 * before and after the superclass call, so observers see both edges of every transition.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override here is final, so a subclass cannot drop the manager's pre and post
 * calls around the framework steps.
 */
public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifies the manager before super.onCreate, so the pre-create event comes ahead of any
        // framework restore from savedInstanceState, which is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. If one is missing, findViewById
        // returns null and the following setOnClickListener throws a NullPointerException, which
        // aborts onCreate before the post-create notice is sent.
        setContentView(R.layout.layout_akkkakcclg);

        // Each lookup is typed as plain View because only setVisibility and setOnClickListener are
        // used. The anonymous listener can capture the local because it is never reassigned.
        View mTextView = findViewById(R.id.djuiwkzdfh);
        // The eighteen blocks from here on repeat one pattern with different ids, so a change to
        // the click behaviour has to be made in each of them.
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so neighbours
                // do not shift when it disappears. Taps no longer reach an invisible view, so this
                // listener stays quiet until something restores its visibility.
                mTextView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the helper receives a view that is already
                // INVISIBLE. Here the view parameter and the captured local are the same object.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mLinearLayout = findViewById(R.id.mpzguxnnse);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mLinearLayout.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mImageView = findViewById(R.id.uvqydojxvw);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mImageView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mCheckBox = findViewById(R.id.rvqokygrwy);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mCheckBox.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mRadioButton = findViewById(R.id.hvrkadqmua);
        mRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mRadioButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mSeekBar = findViewById(R.id.xyszcmbclh);
        mSeekBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mSeekBar.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mProgressBar = findViewById(R.id.peytbqukqo);
        mProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mProgressBar.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mButton = findViewById(R.id.msbgyieepa);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mButton.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same hide-then-track pattern as above; a click reaches this listener only if the tap
        // lands on the view itself and no child consumes it first.
        View mRadioGroup = findViewById(R.id.jckoozohvs);
        mRadioGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mRadioGroup.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mRatingBar = findViewById(R.id.bskxthtblb);
        mRatingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mRatingBar.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mDatePicker = findViewById(R.id.elclefxend);
        mDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mDatePicker.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mTimePicker = findViewById(R.id.mpvudfoqgt);
        mTimePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mTimePicker.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mTabHost = findViewById(R.id.clofkkbeyc);
        mTabHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mTabHost.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mTabWidget = findViewById(R.id.aqulbxsjkb);
        mTabWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mTabWidget.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mViewPager = findViewById(R.id.jmommibrwn);
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mViewPager.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mWebView = findViewById(R.id.sazwitfwfs);
        mWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mWebView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View mListView = findViewById(R.id.ghwbkzqqck);
        mListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mListView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the eighteen blocks; like the others, it fails with a NullPointerException if
        // this id is absent from the layout.
        View mGridView = findViewById(R.id.tvsxygggkv);
        mGridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mGridView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // Runs unconditionally in onCreate, so the toast appears on every creation, including when
        // the activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.gucqopdznf), Toast.LENGTH_SHORT).show();
        // Sent last, after all lookups and listeners are in place, so the post-create event marks
        // a fully wired screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState); // 增强activity的生命周期
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice goes out before the framework tears the activity down, and the
        // post notice after, with the same activity reference both times.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this); // 增强activity的生命周期
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this); // 增强activity的生命周期
    }

    @Override
    public final void onPause() {
        // Follows the same pre, super, post order as every override here; moving a manager call
        // past super would change which side of the transition it reports.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this); // 增强activity的生命周期
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this); // 增强activity的生命周期
    }

    @Override
    public final void onResume() {
        // The resume pair brackets the point where the activity becomes interactive, so the tap
        // listeners set up in onCreate can fire only after the post-resume notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this); // 增强activity的生命周期
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this); // 增强activity的生命周期
    }

    @Override
    public final void onStart() {
        // Start and stop bracket visibility to the user, mirroring the pause and resume pair
        // inside them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this); // 增强activity的生命周期
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this); // 增强activity的生命周期
    }

    @Override
    public final void onStop() {
        // The pre-stop notice precedes super.onStop, and the post notice follows once the
        // framework has finished stopping.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this); // 增强activity的生命周期
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this); // 增强activity的生命周期
    }
}
