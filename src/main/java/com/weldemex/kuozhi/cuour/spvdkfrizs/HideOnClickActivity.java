/*
 * Builds a screen from one layout, finds seventeen views in it and gives each its own listener
 * that makes that same view invisible when clicked, then shows a short toast. Each lifecycle
 * callback is wrapped so that the shared EnhancedActivityLifeCycleManager instance gets a pre call
 * before the superclass step and a post call after it. The callbacks are final, so a subclass
 * cannot override them or drop the pairing.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Shows a set of views that each hide themselves when clicked.
 */
public class HideOnClickActivity extends Activity
{
    /**
     * The pre hook runs before super.onCreate and the post hook runs last, so the post hook comes
     * only after every view is wired and the toast is queued.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below; otherwise each lookup returns
        // null and the setOnClickListener call on it throws a NullPointerException.
        setContentView(R.layout.layout_farvgpjnng);

        // Each view is handed to its own listener as the target, so a click hides the very view
        // that was clicked; an id missing from this layout fails the same null way.
        final View firstView = findViewById(R.id.qrueawzijn);
        firstView.setOnClickListener(new HideOnClickListener1(firstView));

        final View secondView = findViewById(R.id.jxchtawagk);
        secondView.setOnClickListener(new HideOnClickListener2(secondView));

        final View thirdView = findViewById(R.id.xevorxkctb);
        thirdView.setOnClickListener(new HideOnClickListener3(thirdView));

        final View fourthView = findViewById(R.id.oeasqbfjcp);
        fourthView.setOnClickListener(new HideOnClickListener4(fourthView));

        final View fifthView = findViewById(R.id.kzzgkarzrx);
        fifthView.setOnClickListener(new HideOnClickListener5(fifthView));

        final View sixthView = findViewById(R.id.qrfghahega);
        sixthView.setOnClickListener(new HideOnClickListener6(sixthView));

        final View seventhView = findViewById(R.id.uzrzvfcize);
        seventhView.setOnClickListener(new HideOnClickListener7(seventhView));

        final View eighthView = findViewById(R.id.orommhzqcf);
        eighthView.setOnClickListener(new HideOnClickListener8(eighthView));

        final View ninthView = findViewById(R.id.ucpizbpspo);
        ninthView.setOnClickListener(new HideOnClickListener9(ninthView));

        final View tenthView = findViewById(R.id.jtceypwcjn);
        tenthView.setOnClickListener(new HideOnClickListener10(tenthView));

        final View eleventhView = findViewById(R.id.aqjnycywuk);
        eleventhView.setOnClickListener(new HideOnClickListener11(eleventhView));

        final View twelfthView = findViewById(R.id.ovtigiqvra);
        twelfthView.setOnClickListener(new HideOnClickListener12(twelfthView));

        final View thirteenthView = findViewById(R.id.ywjobmzvfc);
        thirteenthView.setOnClickListener(new HideOnClickListener13(thirteenthView));

        final View fourteenthView = findViewById(R.id.ninrkrcxpy);
        fourteenthView.setOnClickListener(new HideOnClickListener14(fourteenthView));

        final View fifteenthView = findViewById(R.id.nvvathfakn);
        fifteenthView.setOnClickListener(new HideOnClickListener15(fifteenthView));

        final View sixteenthView = findViewById(R.id.ktjnwqpffi);
        sixteenthView.setOnClickListener(new HideOnClickListener16(sixteenthView));

        final View seventeenthView = findViewById(R.id.sipiezmywh);
        seventeenthView.setOnClickListener(new HideOnClickListener17(seventeenthView));

        new LinearLayout(this).setVisibility(View.VISIBLE);
        // The message comes from a string resource, and the toast shows on every run of onCreate,
        // including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.lqpfmakvqv), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all follow one pattern: the pre hook, then the
     * superclass step, then the post hook, each passed this activity.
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
