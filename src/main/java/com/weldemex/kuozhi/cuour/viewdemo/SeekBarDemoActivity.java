/*
 * Builds a screen from a layout and wires thirteen views with the same click behaviour: a clicked
 * view makes itself invisible and then reports the click to an auto-track helper. After wiring, it
 * creates a SeekBar, shows a short toast and signals the end of creation. Every lifecycle callback
 * in the class is final. Each one calls the shared lifecycle manager's pre hook, then the platform
 * super method, then the post hook, in that order.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		// Pre-created fires before super.onCreate. The post-created call at the end of this method
		// closes the bracket only after all thirteen listeners are attached.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // findViewById below searches this layout, so it must be set first. Each of the thirteen
        // ids has to exist in it, or the lookup returns null and the next setOnClickListener
        // throws.
        setContentView(R.layout.layout_wtrolotfgq);

        // Each listener hides the view it is attached to.
        View firstView = findViewById(R.id.unaaswkkad);
        // Each anonymous listener keeps its own hiddenView field. setHiddenView stores the view
        // and returns this, which lets creation, binding and registration happen in one
        // expression.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // hiddenView was filled by setHiddenView before registration, so it is non-null
                // whenever a click arrives here.
                hiddenView.setVisibility(View.INVISIBLE);
                
                // Tracking follows the visibility change, so if hiding throws, the click is not
                // reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(firstView));

        // The listener is bound to the very view it is registered on, so clicking this view hides
        // this view and no other.
        View secondView = findViewById(R.id.wrnjezprpy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Setting INVISIBLE on a view that is already invisible leaves it unchanged, so
                // repeated clicks do not change the result.
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(secondView));

        // Every listener is a separate instance with its own field, so hiding one view never
        // touches the state held by the others.
        View thirdView = findViewById(R.id.cslegateiq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(thirdView));
		
		
        // Views four through nine repeat the same wiring; only the id and the bound view differ.
        View fourthView = findViewById(R.id.xvdsihxpht);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so the remaining views stay where they
                // were after this one disappears.
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(fourthView));

        // The fifth view is bound to itself exactly as above.
        View fifthView = findViewById(R.id.erblxpltrn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(fifthView));

        View sixthView = findViewById(R.id.fyqspdowff);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The field read here was set once when this listener was created.
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(sixthView));

        // The seventh view is wired the same way and hides only itself.
        View seventhView = findViewById(R.id.jhgwnxnftd);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(seventhView));

        View eighthView = findViewById(R.id.jvjsavpkzc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Hiding happens before tracking, as in every other listener in this method.
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(eighthView));

        // The ninth view is wired the same way, hiding only itself.
        View ninthView = findViewById(R.id.nkayojywuu);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(ninthView));
		
		
        // Views ten through thirteen follow the same wiring as the earlier ones.
        View tenthView = findViewById(R.id.frawukswwc);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(tenthView));

        View eleventhView = findViewById(R.id.jeocseuneg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The target is this listener's own field, not the view argument, though both
                // refer to the same object because of how the listener was bound.
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(eleventhView));

        View twelfthView = findViewById(R.id.phatiuvyrn);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(twelfthView));

        // The thirteenth and last view is wired before the SeekBar and toast steps.
        View thirteenthView = findViewById(R.id.yvlwtrzoqb);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hiddenView.setVisibility(View.INVISIBLE);
                
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

            private View hiddenView;

            public View.OnClickListener setHiddenView(
                    View hiddenView) {
                // setHiddenView is called once, in the same expression that creates the listener,
                // so the field is not reassigned afterwards.
                this.hiddenView = hiddenView;
                return this;
            }
        }.setHiddenView(thirteenthView));
		
		
        // The SeekBar is created with this activity as its context and set visible. This method
        // does not add it to the content view.
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
		// Shows a string resource as a short toast once all listeners are set up.
		Toast.makeText(this, getString(R.string.dbbodfnlma), Toast.LENGTH_SHORT).show();
		// The last step of onCreate, so the post-created hook runs after the screen is fully
		// wired.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
	
	@Override
    public final void onDestroy() {
		// Pre hook, super.onDestroy, post hook: the same three-step order that every callback
		// below keeps.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

	@Override
    public final void onPause() {
		// Pause is bracketed by pre-paused and post-paused calls around the platform method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

	@Override
    public final void onResume() {
		// Resume follows the same pre, super, post order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

	@Override
    public final void onStart() {
		// Start is bracketed the same way.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

	@Override
    public final void onStop() {
		// Stop runs its pre hook before the platform method and its post hook after it.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
