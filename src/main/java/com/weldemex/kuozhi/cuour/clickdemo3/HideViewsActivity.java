/*
 * Shows a layout with sixteen views, each of which hides itself when tapped, and reports every
 * Activity lifecycle step to a monitoring singleton. onCreate notifies the monitor, lets the
 * framework create the Activity, inflates the layout, wires the sixteen listeners, shows a short
 * toast and then notifies the monitor again. Each other lifecycle override wraps its framework
 * call between a pre hook and a post hook in the same way. The listeners share no state, so the
 * views can be hidden in any order, and nothing here makes a hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifies the monitor before the framework's own creation work starts.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; any id that is missing from this layout makes
        // findViewById return null, and the chained setOnClickListener call then throws during
        // onCreate.
        setContentView(R.layout.layout_ohxupqcyjl);
        // Every one of the sixteen lines follows this pattern: look up a view by id and give it a
        // listener that captures that same local, so v and the captured view are one object. A tap
        // sets the view INVISIBLE, which keeps its space so the remaining views stay where they
        // are, and then reports the tap to the tracking helper.
        View view = findViewById(R.id.izxjtnyrmi);view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view1 = findViewById(R.id.kygbdvqsht);view1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view1.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view2 = findViewById(R.id.bemfjnxvej);view2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view2.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view3 = findViewById(R.id.wfxjrbrdny);view3.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view3.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view4 = findViewById(R.id.kurvgfndmw);view4.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view4.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view5 = findViewById(R.id.maasgqqumc);view5.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view5.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view6 = findViewById(R.id.cupckaydkt);view6.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view6.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view7 = findViewById(R.id.wpikjepioo);view7.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view7.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        // To add another hideable view, repeat the pattern with a new local name and the view's
        // id; the anonymous listener needs its own effectively final local to capture.
        View view8 = findViewById(R.id.upxljtnpzo);view8.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view8.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view9 = findViewById(R.id.qwoomuzjjy);view9.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view9.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view10 = findViewById(R.id.ytbnkhiqbj);view10.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view10.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view11 = findViewById(R.id.spbeskfooh);view11.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view11.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view12 = findViewById(R.id.nklaqmaxiu);view12.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view12.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view13 = findViewById(R.id.gooktujylo);view13.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view13.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view14 = findViewById(R.id.alprvprpnn);view14.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view14.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        View view15 = findViewById(R.id.bgyeepeaal);view15.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {view15.setVisibility(View.INVISIBLE);CdpAutoTrackHelper.trackViewOnClick(v);}});
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
        // The toast appears every time onCreate runs, including when the Activity is recreated,
        // for example after a rotation.
        Toast.makeText(this, getString(R.string.qdqzfmvjzr), Toast.LENGTH_SHORT).show();
        // Runs after all listeners are wired, so the post-create hook fires once the screen is
        // fully set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
      /**
       * This override and the ones below keep the same order of pre hook, framework method, post
       * hook; moving a hook past the super call would put both notifications after the framework's
       * work.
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
      @Override
        public final void onStop() {
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
            super.onStop();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        }
}
