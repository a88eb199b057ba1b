/*
 * Inflates a layout with eleven tappable views and gives each its own listener, which makes that
 * view invisible and then reports the click to CdpAutoTrackHelper. The eleven blocks differ only
 * in the view id, so each view hides only itself and a tap leaves the others untouched. After the
 * listeners are set, onCreate shows a short toast from a string resource. Every lifecycle callback
 * is final and surrounds its super call with a pre and a post notice to
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HidingButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, before any view exists. Its post-create pair at the end
        // brackets all the listener wiring below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. An id missing from it gives null, and
        // the setOnClickListener call after it throws.
        setContentView(R.layout.layout_zlpnvhxsbe);

        // Declared final so the anonymous listener can capture it. Inside onClick, the view
        // argument and this variable are the same view.
        final View removed_button = findViewById(R.id.xnuhnctryb);
        removed_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden view keeps its space, so its neighbours do not shift, and it no
                // longer receives taps.
                removed_button.setVisibility(View.INVISIBLE);//隐藏button

                // Called after the hide, so the tracker receives a view already marked INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button1 = findViewById(R.id.ynhiowxfmf);
        removed_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button1.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as the blocks above. When copying a block for a new button, change both the
        // id and the variable inside its listener, or a tap would hide a different view.
        final View removed_button2 = findViewById(R.id.dxgrujtnxc);
        removed_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button2.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button3 = findViewById(R.id.ampjzrjfcl);
        removed_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button3.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button4 = findViewById(R.id.fhfpusxbvp);
        removed_button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button4.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button5 = findViewById(R.id.ancnahbiye);
        removed_button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button5.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button6 = findViewById(R.id.rixaeikuql);
        removed_button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button6.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button7 = findViewById(R.id.frggeiydtb);
        removed_button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button7.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button8 = findViewById(R.id.yfzuevpvlu);
        removed_button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button8.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View removed_button9 = findViewById(R.id.yxyltnqhjj);
        removed_button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button9.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Eleventh and last view wired in this method.
        final View removed_button10 = findViewById(R.id.oamxekqiah);
        removed_button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removed_button10.setVisibility(View.INVISIBLE);//隐藏button

                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Detached view, never added to the layout
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
        // Appears on every creation. A rotation that recreates the activity shows it again and
        // re-inflates the layout with all eleven views visible.
        Toast.makeText(this,this.getString(R.string.xahkzicgls),Toast.LENGTH_SHORT).show();

        // Kept as the final statement so the post-create notice follows the toast and all eleven
        // listeners.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Being final, this callback cannot be overridden by a subclass, which could otherwise drop
     * the notices around super.onStart.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The post-destroy notice goes out only after super.onDestroy has returned.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
