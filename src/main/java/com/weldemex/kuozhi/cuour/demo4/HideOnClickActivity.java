/*
 * Shows a layout of sixteen views that each hide themselves when tapped, and reports every
 * lifecycle step and each click to outside helpers. onCreate inflates the layout, attaches one
 * listener per view, then shows a short toast. Each listener sets its own view INVISIBLE and then
 * passes that view to CdpAutoTrackHelper. Every lifecycle override wraps the framework call with
 * pre and post notices to the shared EnhancedActivityLifeCycleManager instance, so those calls
 * must stay on either side of super.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity{
    /**
     * Declared final, like every lifecycle override here, so a subclass cannot skip the manager
     * notices that wrap the framework call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice runs before super.onCreate, so the manager hears that creation
        // has started before any framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain all sixteen ids looked up below. findViewById returns null for
        // an id it cannot find, and the setOnClickListener call that follows would then throw.
        setContentView(R.layout.layout_axqvedxpls);
        // Each listener captures its own effectively final local view and hides only that view.
        // INVISIBLE keeps the view's space in the layout, so its neighbours do not move, and
        // nothing in this class makes a view visible again.
        View viewOne = findViewById(R.id.jdeenvwuxn);
        viewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewOne.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the view is already INVISIBLE when
                // CdpAutoTrackHelper receives it.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewTwo = findViewById(R.id.zmapfkjxoj);
        viewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewTwo.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewThree = findViewById(R.id.pkuhyljktu);
        viewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewThree.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewFour = findViewById(R.id.xkaoudnbly);
        viewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewFour.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewFive = findViewById(R.id.ixqhflitgp);
        viewFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewFive.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewSix = findViewById(R.id.lppjsaocqt);
        viewSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewSix.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewSeven = findViewById(R.id.fupotnkxrp);
        viewSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewSeven.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewEight = findViewById(R.id.qegphdjflg);
        viewEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewEight.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewNine = findViewById(R.id.ltcvjjarfb);
        viewNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewNine.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewTen = findViewById(R.id.hhpgprhunm);
        viewTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewTen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewEleven = findViewById(R.id.tvpzodjgcw);
        viewEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewEleven.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewTwelve = findViewById(R.id.qffzecezgj);
        viewTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewTwelve.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewThirteen = findViewById(R.id.nivpcuriva);
        viewThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewThirteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewFourteen = findViewById(R.id.msdkovyiop);
        viewFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewFourteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewFifteen = findViewById(R.id.mtkdbcyezq);
        viewFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewFifteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View viewSixteen = findViewById(R.id.bdltirixbf);
        viewSixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewSixteen.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // The text comes from a string resource, so it follows the device's locale. The toast
        // appears once each time onCreate runs.
        String text = getString(R.string.iftflwxwee);
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
        // This notice is posted last, after the listeners and the toast, so the manager counts the
        // whole setup as part of creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The pre notice goes out before super.onDestroy and the post notice after it. Moving either
     * call across super would change what the manager sees as the span of the framework step.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Pause and resume each send a matched pre/post pair around the framework call, in the same
     * order as the other overrides.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }


    @Override
    public final void onResume() {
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

    /**
     * The stop notices follow the same pattern: pre before super.onStop, post after it.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
