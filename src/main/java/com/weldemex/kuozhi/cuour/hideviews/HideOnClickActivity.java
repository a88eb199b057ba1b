/*
 * Activity whose onCreate inflates a layout, makes sixteen views each hide themselves when
 * clicked, and shows a short toast. Each lifecycle callback it overrides (create, start, resume,
 * pause, stop, destroy) sends a pre notification to the EnhancedActivityLifeCycleManager
 * singleton, then makes the framework super call, then sends a post notification. The click
 * listeners share no state: each captures only its own view, sets it INVISIBLE and then reports
 * the click to CdpAutoTrackHelper. Every override is final, so a subclass cannot drop or reorder
 * these notifications.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-create notification runs before super.onCreate, so the manager is told before
        // the framework restores state or any view exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below; each id has to exist in this
        // layout, because findViewById returns null otherwise and the following setOnClickListener
        // would throw a NullPointerException.
        setContentView(R.layout.layout_drhowrkmap);

        // Each view hides itself when clicked
        final View view1 = this.findViewById(R.id.cnnokhdask);
        // Each listener is an anonymous class that captures its final local view. The listener is
        // registered only on that view, so the captured view and the clicked view parameter are
        // the same object.
        view1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                // INVISIBLE hides the view but keeps its space in the layout, so the other views
                // do not shift. Nothing in this class makes a hidden view visible again.
                view1.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change and receives the clicked view. A
                // second click cannot happen, because an invisible view receives no touch events.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The second through sixteenth views repeat the same pattern. To add one, copy a block
        // with its own final local, so that each listener hides only its own view.
        final View view2 = this.findViewById(R.id.xcwprrvluq);
        view2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = this.findViewById(R.id.ewtzylcqpd);
        view3.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = this.findViewById(R.id.uuytptyjqn);
        view4.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = this.findViewById(R.id.gajfjjieuq);
        view5.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = this.findViewById(R.id.gtvxqyxdik);
        view6.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = this.findViewById(R.id.ywzediwhqb);
        view7.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = this.findViewById(R.id.ttugvtdhph);
        view8.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = this.findViewById(R.id.oazwjxxlmt);
        view9.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = this.findViewById(R.id.cjviiwyodj);
        view10.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = this.findViewById(R.id.pdvuxdugmn);
        view11.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = this.findViewById(R.id.czpvwnuzxe);
        view12.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view13 = this.findViewById(R.id.gojtssrvlr);
        view13.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view14 = this.findViewById(R.id.tmivgwtjxn);
        view14.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view15 = this.findViewById(R.id.jnadodautc);
        view15.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view16 = this.findViewById(R.id.ttynumvunp);
        view16.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
            
                view16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // The toast shows during creation, before the post-create notification. Its text comes
        // from a string resource, so it follows the device locale.
        Toast.makeText(this, this.getString(R.string.oqymhyaggd), Toast.LENGTH_SHORT).show();
        
        // The post-create notification comes last in onCreate, after the layout, listeners and
        // toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    
    @Override
    public final void onDestroy() {
        // In onDestroy the pre notification runs while the activity is still intact. The post
        // notification runs after super.onDestroy has finished.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // In onPause the same pre/super/post order holds. The manager sees the pause start and end
        // around the framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // In onResume the pre notification runs before the activity is in the foreground. The post
        // notification runs after super.onResume returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // In onStart the same bracketing order is used as in the other overrides, with
        // super.onStart between the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // In onStop the pre notification runs before super.onStop. The post notification runs
        // after the framework has stopped the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
