/*
 * Builds a screen from one layout in which each of nineteen listed views hides itself when tapped.
 * onCreate inflates the layout. It then runs nineteen identical scoped blocks, each looking up a
 * view by id and attaching a listener that sets that same view invisible and reports the click to
 * CdpAutoTrackHelper. It ends by showing a short toast. Every lifecycle override places its super
 * call between a pre and a post callback on the EnhancedActivityLifeCycleManager singleton, so the
 * monitor sees each transition both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Holds no fields of its own; all per-view state lives in the listeners created in onCreate.
 */
public class HideOnClickActivity extends Activity {
	/**
	 * Marked final, as are the other lifecycle overrides, so a subclass cannot replace this
	 * override and drop the monitoring callbacks around super.
	 */
	@Override public final void onCreate(Bundle bundle) {
		// The pre-created hook runs before super.onCreate. The post-created hook runs only at the
		// very end of this method, after every listener is attached and the toast is shown, so the
		// monitor's window covers all setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);super.onCreate(bundle);
		// Must come before any findViewById call. Each id looked up below has to exist in
		// layout_znldwlfmib; otherwise findViewById returns null and the following
		// setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_znldwlfmib);
{
		// Each block is wrapped in its own braces so the local name hideableView can be declared
		// again in the next block.
		View hideableView = findViewById(R.id.znpjdhksju);
		hideableView.setOnClickListener(new View.OnClickListener(){
		// Holds the view this listener hides. It is the same view the listener is attached to, so
		// a tap hides the tapped view itself.
		private final View mHiddenView;
			{
				// The instance initializer copies the captured, effectively final local into the
				// field when the anonymous listener is built.
				mHiddenView=hideableView;
			}
			// INVISIBLE keeps the view's space in the layout, so siblings do not shift when it
			// disappears. Since a ViewGroup normally does not dispatch touches to invisible
			// children, a hidden view gets no further clicks. The click is therefore tracked at
			// most once per view unless something makes it visible again. Tracking is reported
			// after the visibility change.
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		// Same pattern as the block above, with id jtmykvhifd; the remaining blocks differ only in
		// the id they look up.
		View hideableView = findViewById(R.id.jtmykvhifd);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.ndhacdegjo);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.xdxqwhiins);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.xkftekmbxm);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.cqqzdhcagi);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.owxdregzrp);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.wminhbradw);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.swuvcovddd);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.omrfsvkdkf);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.zlkopuqgvg);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.ftlznctjfg);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.tmoqyjzpyh);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.kikbswtlfh);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.ruskiozedi);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.ohyaxlftdv);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.arurpxuuss);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		View hideableView = findViewById(R.id.ywvfnisybt);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}
{
		// Last of the nineteen blocks. Another hideable view needs its id in the layout and one
		// more block like this.
		View hideableView = findViewById(R.id.osrlntlyuw);
		hideableView.setOnClickListener(new View.OnClickListener(){
		private final View mHiddenView;
			{
				mHiddenView=hideableView;
			}
			@Override public final void onClick(View view) {	mHiddenView.setVisibility(View.INVISIBLE); CdpAutoTrackHelper.trackViewOnClick(view);}});
}

		TableLayout tableLayout = new TableLayout(this);
		// The duration argument 0 is the value of Toast.LENGTH_SHORT; the text comes from string
		// resource pribeveofb.
		tableLayout.setVisibility(View.VISIBLE);Toast.makeText(this,getString(R.string.pribeveofb),0).show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
}
/**
 * This override and the four below each call the pre hook, then super, then the post hook. The
 * super call must stay between the two hooks so the post hook observes the state after the
 * framework's own handling.
 */
@Override public final void onDestroy(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);	super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);}
@Override public final void onPause(){EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);	super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);}
@Override public final void onResume(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);	super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);}
@Override public final void onStart(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);	super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);}
@Override public final void onStop(){EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);	super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);}
}
