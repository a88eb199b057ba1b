/*
 * Shows a layout with thirteen tappable views, each of which hides itself on a tap and reports it
 * to CdpAutoTrackHelper, then shows a short toast. Each of the six overridden lifecycle callbacks
 * is wrapped by a pre call and a post call on the EnhancedActivityLifeCycleManager singleton, so
 * the manager can observe the moments before and after the platform's own handling. Because every
 * callback is final, subclasses cannot change this wrapping. The listeners share no state: each
 * one captures only its own view.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerClickHideActivity  extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook must come before super.onCreate. Moving it later would put the platform's
        // creation work ahead of the manager's "before" event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before any findViewById call, or each lookup would return
        // null.
        setContentView(R.layout.layout_vavegrkuht);
        // The inflated layout must contain all thirteen ids used below. If one is missing, its
        // lookup returns null and the setOnClickListener call after it throws.
        final View firstView = findViewById(R.id.pgxvukimju);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Hides only the captured view. Its space is kept, so the positions of the other
                // twelve views do not change.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking happens after hiding. Here view is the clicked view, which is the same
                // object as firstView.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each block declares its own final local, so every anonymous listener hides exactly the
        // view it was attached to.
        final View secondView = findViewById(R.id.bygnuljmbu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.bmovdzjdmj);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The order of registration does not matter: the blocks touch different views and share no
        // fields.
        final View fourthView = findViewById(R.id.bjqmxegpjt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.prazivklwe);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.wvqzfnxjmf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.zcqshcjlxp);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hidden views stay hidden until setContentView inflates fresh ones, which happens on the
        // next onCreate.
        final View eighthView = findViewById(R.id.vtzgsltfze);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.fijwxmwvsi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.epjkevzxoa);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.wwipktspzg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.jjyuwozemz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last of the thirteen listeners. A new tappable view needs its id in the layout as
        // well as a block like this one.
        final View thirteenthView = findViewById(R.id.bfosgadrqy);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource. It appears on every creation, including a
        // restore with a non-null savedInstanceState.
        Toast.makeText(this,getString(R.string.graguqffqb),Toast.LENGTH_SHORT).show();
        // The post hook runs only after every listener is attached. If a lookup throws earlier,
        // this call is never reached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre hook runs while the activity is still intact, before super.onDestroy tears it
        // down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
    @Override
    public final void onPause() {
        // The pause and resume hooks follow the same pre, super, post order, so the manager's
        // events stay paired.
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

}
