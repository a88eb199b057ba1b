/*
 * Builds a screen from a layout and wires eighteen of its views so that a tap hides the tapped
 * view and then reports the tap to a click-tracking helper. Nothing in this class makes a hidden
 * view visible again. Every lifecycle override, onCreate included, wraps the framework call
 * between a pre and a post notification to a shared monitoring singleton. The monitor is therefore
 * told that each phase has begun before the base class runs, and that it has ended after the base
 * class returns. A short toast appears at the end of each creation.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

////////////////////////////////////////////////////////////////////////////////////////
// 文件名：	HideOnClickActivity.java
// 描  述：	点击后隐藏被点击控件的界面
///////////////////////////////////////////////////////////////////////////////////////
public class HideOnClickActivity extends Activity{
	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onCreate()
	// 功  能：	创建界面，为各控件设置点击后隐藏的监听
	// 输  入：	savedInstanceState：Bundle
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook runs before super.onCreate, so the monitor hears of creation before
		// any framework or layout work starts.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below; without it each lookup would
		// return null and the following setOnClickListener would throw.
		setContentView(R.layout.layout_zgieuaauoc);
		{
			// Each brace block scopes its own viewById, so the same name can be reused eighteen
			// times; if the layout lacks this id, findViewById returns null and onCreate fails
			// with a NullPointerException on the next line.
			View viewById = findViewById(R.id.naickdgxgm);
			// The anonymous listener captures viewById, which is the same object as the v passed
			// to onClick because this listener is registered only on that view.
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// INVISIBLE rather than GONE keeps the view's space in the layout, so
					// neighbouring views do not shift when it disappears; an invisible view also
					// stops receiving taps.
					viewById.setVisibility(View.INVISIBLE);
					// Tracking happens after hiding, so the helper is handed a view whose
					// visibility is already INVISIBLE.
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.aswjxilkxb);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.dcrdofvdue);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.hyfyngfitc);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.ffpxzkmicb);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.wmfzvkngbr);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.vvjxihhbht);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.aliabedjdx);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.yrageimztv);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.ldddqufzbo);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.dhmdvsxopy);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.nvnrcgloaf);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.ulmnyyjnfb);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.rmodhamoca);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.odurbziaup);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.cwkthxleuq);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			View viewById = findViewById(R.id.cgqqzsafej);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		{
			// Last of the eighteen identical blocks; to add or remove a hideable view, copy or
			// delete a whole block including its braces, changing only the resource id.
			View viewById = findViewById(R.id.ckcfwsdmlz);
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					viewById.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(v);
											
				}
			});
		}
		
		TableLayout tableLayout = new TableLayout(this);
		tableLayout.setVisibility(View.VISIBLE);
		
		// The text comes from a string resource and follows the device locale; the toast shows
		// once per onCreate, after every listener is registered.
		Toast.makeText(this, getString(R.string.rqwdosubbc), Toast.LENGTH_SHORT).show();
		// The post-create hook runs last, after the listeners and the toast, so the monitored
		// creation span covers all of the setup above.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onDestroy()
	// 功  能：	销毁
	// 输  入：	空
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onDestroy() {
		// Destruction uses the same bracket of pre hook, framework teardown, then post hook; these
		// overrides are final, so subclasses cannot add work outside the bracket.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onPause()
	// 功  能：	暂停
	// 输  入：	空
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onPause() {
		// Keep the pre call before super and the post call after it, so the monitor's phase
		// boundaries match the framework's.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onResume()
	// 功  能：	恢复
	// 输  入：	空
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onResume() {
		// The post-resume hook fires only once the base class has finished resuming.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onStart()
	// 功  能：	开始
	// 输  入：	空
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onStart() {
		// The start bracket mirrors the stop bracket below.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	// 函数名：	onStop()
	// 功  能：	停止
	// 输  入：	空
	// 输  出：	空
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onStop() {
		// Each pre and post call here and above must stay paired around its super call, so that
		// every phase reported as begun is also reported as ended.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
