/*
 * Builds a screen of sixteen tappable views, each wired to its own listener that makes that same
 * view invisible when tapped. Each lifecycle callback it overrides (create, start, resume, pause,
 * stop, destroy) is bracketed by a pre and a post notification to a shared lifecycle manager
 * singleton, with the framework's super call between them. Views are looked up only after the
 * layout is inflated. Each listener holds the view it hides, so the activity keeps no state of its
 * own.
 */
package com.weldemex.kuozhi.cuour.viewhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification goes out before super.onCreate, and the matching post-create
        // one is the last step of this method, so the manager sees all of creation inside the
        // pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. An id missing from it yields null,
        // and the following setOnClickListener then throws and aborts creation.
        setContentView(R.layout.layout_xoazodxtcd);
        
        final View target = this.findViewById(R.id.bmvppzxggx);
        // Each view is passed to its own listener as the view to hide, so tapping a view hides
        // that view. INVISIBLE keeps its layout space, so neighbouring views do not move.
        target.setOnClickListener(new ViewHideListener1(target));
        
        View target2 = this.findViewById(R.id.ipbzsdgtsa);
        target2.setOnClickListener(new ViewHideListener2(target2));
        
        View target3 = this.findViewById(R.id.jibbveraqb);
        target3.setOnClickListener(new ViewHideListener3(target3));
        
        View target4 = this.findViewById(R.id.mvzhmrgqpz);
        target4.setOnClickListener(new ViewHideListener4(target4));
        
        View target5 = this.findViewById(R.id.vhjjcpkpty);
        target5.setOnClickListener(new ViewHideListener5(target5));
        
        View target6 = this.findViewById(R.id.tchuhoioqc);
        target6.setOnClickListener(new ViewHideListener6(target6));
        
        View target7 = this.findViewById(R.id.rvolwawmeg);
        target7.setOnClickListener(new ViewHideListener7(target7));
        
        View target8 = this.findViewById(R.id.tbtjjodwyb);
        target8.setOnClickListener(new ViewHideListener8(target8));
        
        View target9 = this.findViewById(R.id.tovjfroiib);
        target9.setOnClickListener(new ViewHideListener9(target9));
        
        View target10 = this.findViewById(R.id.yopufpbxof);
        target10.setOnClickListener(new ViewHideListener10(target10));
        
        View target11 = this.findViewById(R.id.rmivkluuur);
        target11.setOnClickListener(new ViewHideListener11(target11));
        
        View target12 = this.findViewById(R.id.irsodkgzib);
        target12.setOnClickListener(new ViewHideListener12(target12));
        
        View target13 = this.findViewById(R.id.elcsgcneah);
        target13.setOnClickListener(new ViewHideListener13(target13));
        
        View target14 = this.findViewById(R.id.znlcgkgwmu);
        target14.setOnClickListener(new ViewHideListener14(target14));
        
        View target15 = this.findViewById(R.id.kwwyjdetwp);
        target15.setOnClickListener(new ViewHideListener15(target15));
        
        View target16 = this.findViewById(R.id.amuzrinane);
        target16.setOnClickListener(new ViewHideListener16(target16));
        
        View decoyTarget = new RadioButton(this);
        decoyTarget.setVisibility(View.VISIBLE);
        // The toast appears on every pass through onCreate, including when the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.rvenulozao), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order: pre notification,
        // super call, post notification. The methods are final, so subclasses cannot break that
        // pairing.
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
