/*
 * Activity that inflates its layout, looks up sixteen views by id and gives each one its own
 * HideButtonListener built with that same view, so tapping a view makes the tapped view invisible.
 * Every lifecycle callback here calls EnhancedActivityLifeCycleManager before and after the
 * matching super call, so each framework step sits between a pre and a post notification. Creation
 * ends by showing a short toast with a string resource, just before the post-create notification.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideButtonsActivity extends Activity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification comes before super.onCreate so the creation window opens
        // ahead of any framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout; an id it lacks returns null and the
        // following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_xapgkhcxhj);

        // Each view is both the click target and the view handed to its listener, so a tap hides
        // the tapped view; no code here sets it back to VISIBLE.
        final View btnone = findViewById(R.id.kuryspiexc);
        btnone.setOnClickListener(new HideButtonListener1(btnone));

        final View btntwo = findViewById(R.id.ifmmueoiyy);
        btntwo.setOnClickListener(new HideButtonListener2(btntwo));

        final View btnthree = findViewById(R.id.xpcxyxunyx);
        btnthree.setOnClickListener(new HideButtonListener3(btnthree));

        final View btnfour = findViewById(R.id.rtpvlxyqvb);
        btnfour.setOnClickListener(new HideButtonListener4(btnfour));

        final View btnfive = findViewById(R.id.aiouwbdarx);
        btnfive.setOnClickListener(new HideButtonListener5(btnfive));

        final View btnsix = findViewById(R.id.lnhnvwhhwf);
        btnsix.setOnClickListener(new HideButtonListener6(btnsix));

        final View btnseven = findViewById(R.id.dspylmdppz);
        btnseven.setOnClickListener(new HideButtonListener7(btnseven));

        final View btneight = findViewById(R.id.ovzbydnlnb);
        btneight.setOnClickListener(new HideButtonListener8(btneight));

        final View btnnine = findViewById(R.id.oalrqtspob);
        btnnine.setOnClickListener(new HideButtonListener9(btnnine));

        final View btnten = findViewById(R.id.eivqxhnmnj);
        btnten.setOnClickListener(new HideButtonListener10(btnten));

        final View btneleven = findViewById(R.id.jqjpaawxtu);
        btneleven.setOnClickListener(new HideButtonListener11(btneleven));

        final View btntwelve = findViewById(R.id.yqxwgeswhu);
        btntwelve.setOnClickListener(new HideButtonListener12(btntwelve));

        final View btnthirteen = findViewById(R.id.ockveiljgg);
        btnthirteen.setOnClickListener(new HideButtonListener13(btnthirteen));

        final View btnfourteen = findViewById(R.id.rmfoxnmeiy);
        btnfourteen.setOnClickListener(new HideButtonListener14(btnfourteen));

        final View btnfifteen = findViewById(R.id.wrptsyvbmq);
        btnfifteen.setOnClickListener(new HideButtonListener15(btnfifteen));

        final View btnsixteen = findViewById(R.id.pxdqyihtex);
        btnsixteen.setOnClickListener(new HideButtonListener16(btnsixteen));

        final TextView textOne = new TextView(this);
        textOne.setVisibility(View.VISIBLE);

        // The toast is requested before onActivityPostCreated, so it falls inside the creation
        // window.
        Toast.makeText(this, this.getString(R.string.fnyzunhbfp), Toast.LENGTH_SHORT).show();
        // Post-create goes last so the window covers the layout, all sixteen listener setups and
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-destroy, then super.onDestroy, then post-destroy; the same order used in onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause keeps the pre, super, post order so super.onPause stays between both
        // notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracketing around super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start wraps super.onStart between its pre and post notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop wraps super.onStop the same way, pre first and post last.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    }
