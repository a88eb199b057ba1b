/*
 * Shows a screen whose layout supplies eight tappable views, each hiding itself on a tap and then
 * reporting that click through CdpAutoTrackHelper, and builds an EditText in code and shows a
 * short Toast during creation. Each of the six overridden lifecycle callbacks tells
 * EnhancedActivityLifeCycleManager about a pre event before the framework's super call and a post
 * event after it. All six are final, so a subclass cannot drop or reorder that pairing.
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

public class EditTextActivity extends Activity {

    /**
     * The order is pre hook, super.onCreate, layout and wiring, then post hook, so the manager's
     * pre and post pair encloses all setup done here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below; an id missing from this layout
        // yields null, and the following setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_caoujxvlqd);

        {
            // Each brace block keeps its local to itself; the listener captures that effectively
            // final local, the same object the click delivers as view.
            View firstView = findViewById(R.id.ilhdrhgkzm);
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's layout space, unlike GONE, so the remaining views
                    // do not move when one is hidden.
                    firstView.setVisibility(View.INVISIBLE);
                    // Tracking runs after the hide, so the view handed to the tracker is already
                    // INVISIBLE.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View secondView = findViewById(R.id.usiwiblebn);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View thirdView = findViewById(R.id.dopgegwzkc);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View fourthView = findViewById(R.id.vznhifxqhs);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View fifthView = findViewById(R.id.injzbuvbxs);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View sixthView = findViewById(R.id.pjpvkcmoxc);
            sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View seventhView = findViewById(R.id.lgsgmvczjn);
            seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View eighthView = findViewById(R.id.jrmnfddvbm);
            eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    eighthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Created but never attached to the layout.
            EditText editText = new EditText(this);
            // This visibility applies only to the local instance, whose reference ends with the
            // block.
            editText.setVisibility(View.VISIBLE);
        }
        {
            // Shown on every onCreate, so it appears again whenever the activity is created anew.
            Toast toast = Toast.makeText(this, this.getString(R.string.smihvksbvn), Toast.LENGTH_SHORT);
            toast.show();
        }

        // Called last, so the manager's post event follows the listeners and the Toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Like pause, resume, start and stop below, this only brackets the framework call with the
     * manager's pre and post hooks.
     */
    @Override
    public final void onDestroy() {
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
     * Stop keeps the same pre, super, post order.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
