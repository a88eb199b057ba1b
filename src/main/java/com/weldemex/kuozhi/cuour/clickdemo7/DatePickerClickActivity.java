/*
 * Shows a layout with five tappable views; each one hides itself when tapped and then reports the
 * tap through CdpAutoTrackHelper. Each lifecycle callback overridden here calls super between a
 * pre and a post notification to the shared EnhancedActivityLifeCycleManager instance, so that
 * listener hears of every phase both before and after the platform's own work. A short toast
 * appears at the end of each onCreate.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerClickActivity extends Activity {


    /**
     * Final, like the other lifecycle overrides here, so a subclass cannot skip the pre and post
     * notifications. setContentView has to run before any findViewById call. If an id is not in
     * the layout, findViewById returns null and the next setOnClickListener throws a
     * NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbwgxhzqlm);
        // The anonymous listener can use firstView only because this local is never reassigned,
        // which makes it effectively final.
        View firstView = findViewById(R.id.zorlrgtwsr);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE keeps the view's space in the layout, so the other views do not move.
                // An invisible view gets no more taps, and nothing in this class shows it again.
                firstView.setVisibility(View.INVISIBLE);

                // Tracking runs after the view is hidden. v is the tapped view, the same object as
                // firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.iiineibxyh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                secondView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bhemyybybg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thirdView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.mqsnmgkaga);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fourthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.edelxhyluj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fifthView.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A detached date picker that is never added to the layout
        DatePicker datePicker = new DatePicker(DatePickerClickActivity.this);
        // A new view is already VISIBLE by default, so this call does not change its state.
        datePicker.setVisibility(View.VISIBLE);

        // Shown on every creation, including re-creation with a saved state, because nothing
        // checks savedInstanceState first.
        Toast.makeText(this, getString(R.string.pwoyerpmyi), Toast.LENGTH_SHORT).show();
        // Sent last, after the layout, the listeners and the toast are all set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Every callback below keeps the same order: pre notification, then super, then post
        // notification.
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
