/*
 * Builds a screen from a layout with nineteen views, each of which hides itself when tapped.
 * onCreate looks up every view by its numbered id and attaches a listener of the matching numbered
 * class, passing the view itself as the target. For example, a tap on view 7 sets view 7 to
 * INVISIBLE and reports the click to the tracker. Each lifecycle override notifies the instance
 * from EnhancedActivityLifeCycleManager.getInstance() before and after the framework call, always
 * in that order.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarHideViewsActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is sent before super.onCreate and before the layout is inflated. Its post-created
        // counterpart is the final statement, so all the view wiring sits between the two.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        
        // Every id looked up below must exist in this layout. A missing one makes findViewById
        // return null, and the following setOnClickListener then throws.
        setContentView(R.layout.layout_seekbar_hide_views);
            
        // Each listener is a separate class, but all nineteen have the same body: hide the stored
        // view, then report the click.
        View hidableView1 = findViewById(R.id.seekbar_hide_view_1);
        // The same view is both the target and the click source, so a tap hides only the tapped
        // view and leaves the other eighteen as they were.
        hidableView1.setOnClickListener(new SeekBarHideViewsActivity$1(hidableView1));
            
        View hidableView2 = findViewById(R.id.seekbar_hide_view_2);
        hidableView2.setOnClickListener(new SeekBarHideViewsActivity$2(hidableView2));
            
        View hidableView3 = findViewById(R.id.seekbar_hide_view_3);
        hidableView3.setOnClickListener(new SeekBarHideViewsActivity$3(hidableView3));
            
        View hidableView4 = findViewById(R.id.seekbar_hide_view_4);
        hidableView4.setOnClickListener(new SeekBarHideViewsActivity$4(hidableView4));
            
        View hidableView5 = findViewById(R.id.seekbar_hide_view_5);
        hidableView5.setOnClickListener(new SeekBarHideViewsActivity$5(hidableView5));
            
        View hidableView6 = findViewById(R.id.seekbar_hide_view_6);
        hidableView6.setOnClickListener(new SeekBarHideViewsActivity$6(hidableView6));
            
        View hidableView7 = findViewById(R.id.seekbar_hide_view_7);
        hidableView7.setOnClickListener(new SeekBarHideViewsActivity$7(hidableView7));
            
        View hidableView8 = findViewById(R.id.seekbar_hide_view_8);
        hidableView8.setOnClickListener(new SeekBarHideViewsActivity$8(hidableView8));
            
        View hidableView9 = findViewById(R.id.seekbar_hide_view_9);
        hidableView9.setOnClickListener(new SeekBarHideViewsActivity$9(hidableView9));
            
        View hidableView10 = findViewById(R.id.seekbar_hide_view_10);
        hidableView10.setOnClickListener(new SeekBarHideViewsActivity$10(hidableView10));
            
        View hidableView11 = findViewById(R.id.seekbar_hide_view_11);
        hidableView11.setOnClickListener(new SeekBarHideViewsActivity$11(hidableView11));
            
        View hidableView12 = findViewById(R.id.seekbar_hide_view_12);
        hidableView12.setOnClickListener(new SeekBarHideViewsActivity$12(hidableView12));
            
        View hidableView13 = findViewById(R.id.seekbar_hide_view_13);
        hidableView13.setOnClickListener(new SeekBarHideViewsActivity$13(hidableView13));
            
        View hidableView14 = findViewById(R.id.seekbar_hide_view_14);
        hidableView14.setOnClickListener(new SeekBarHideViewsActivity$14(hidableView14));
            
        View hidableView15 = findViewById(R.id.seekbar_hide_view_15);
        hidableView15.setOnClickListener(new SeekBarHideViewsActivity$15(hidableView15));
            
        View hidableView16 = findViewById(R.id.seekbar_hide_view_16);
        hidableView16.setOnClickListener(new SeekBarHideViewsActivity$16(hidableView16));
            
        View hidableView17 = findViewById(R.id.seekbar_hide_view_17);
        hidableView17.setOnClickListener(new SeekBarHideViewsActivity$17(hidableView17));
            
        View hidableView18 = findViewById(R.id.seekbar_hide_view_18);
        hidableView18.setOnClickListener(new SeekBarHideViewsActivity$18(hidableView18));
            
        View hidableView19 = findViewById(R.id.seekbar_hide_view_19);
        // Listener class numbers pair one to one with id suffixes, from 1 to 19. Adding a view
        // takes a new id, a new listener class and a new pair of lines here.
        hidableView19.setOnClickListener(new SeekBarHideViewsActivity$19(hidableView19));
        
        // Created but never attached to the layout
        SeekBar seekBarNotOp = new SeekBar(this);
        seekBarNotOp.setVisibility(View.VISIBLE);
        // This is shown on every onCreate, so recreating the activity shows the toast again.
        Toast.makeText(this, getString(R.string.seekbar_hide_views_toast), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        // Pre-destroyed is sent before super.onDestroy and post-destroyed after it. Every
        // lifecycle method below uses the same bracketing.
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
        // Pre-resumed reaches the manager before super.onResume runs, and post-resumed only after
        // it has returned.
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
        // The stopped pair mirrors the started pair above, each wrapping its framework call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
