/*
 * Builds a screen from one layout holding eight views, makes each view vanish on its first tap,
 * and reports each tap to a click tracker. Every lifecycle callback overridden here is bracketed
 * for a shared lifecycle manager singleton: it hears a pre-event before the framework's super call
 * and a post-event after it. The create bracket spans layout inflation, listener wiring and a
 * toast, so all of that falls inside the manager's creation window.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EightViewHideActivity extends Activity {
/**
 * The pre-create hook comes ahead of super.onCreate so the manager starts before any framework
 * work, and the post-create hook is deliberately the last statement of the method.
 */
@Override
public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must contain all eight ids looked up below; if one is absent, findViewById
		// returns null, the next setOnClickListener throws, and the post-create hook is never
		// reached.
		setContentView(R.layout.layout_arvmmktvsp);
		// each view hides itself when clicked
		  View qlyzuxrocpView = findViewById(R.id.qlyzuxrocp);
        qlyzuxrocpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					// Hides the captured view rather than the parameter; they are the same object
					// because this listener is set only on that view. INVISIBLE keeps the view's
					// space, so siblings do not move when it disappears.
					qlyzuxrocpView.setVisibility(View.INVISIBLE);
					// The tap is reported only after hiding, and the tracker receives the clicked
					// view itself.
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View doiocwwtizView = findViewById(R.id.doiocwwtiz);
        doiocwwtizView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					doiocwwtizView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View igqlollizrView = findViewById(R.id.igqlollizr);
        igqlollizrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					igqlollizrView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View njtszxibzsView = findViewById(R.id.njtszxibzs);
        njtszxibzsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					njtszxibzsView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View jnxlyeetszView = findViewById(R.id.jnxlyeetsz);
        jnxlyeetszView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					jnxlyeetszView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View olfqjmuqtoView = findViewById(R.id.olfqjmuqto);
        olfqjmuqtoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					olfqjmuqtoView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View zapzstzjjrView = findViewById(R.id.zapzstzjjr);
        zapzstzjjrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					zapzstzjjrView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View tsytsaykmiView = findViewById(R.id.tsytsaykmi);
        tsytsaykmiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					tsytsaykmiView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});new FrameLayout(this).setVisibility(View.VISIBLE);
// The layout is inflated afresh on each creation, so a recreated activity shows all eight views
// again and repeats this short toast.
Toast.makeText(this, getString(R.string.fymmxncaxl),Toast.LENGTH_SHORT).show();
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}	@Override
	public final void onDestroy() {
    // Destroy, pause, resume, start and stop all use the same pre, super, post order; the methods
    // are final, so a subclass cannot skip either hook or the super call.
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

@Override
public final void onStop() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
}}
