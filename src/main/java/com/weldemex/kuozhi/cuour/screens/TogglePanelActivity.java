/*
 * An Activity that shows one layout and gives eleven of its views their own numbered listener,
 * each built with the same view it listens on, so a click hides that view. A short Toast with a
 * string resource follows the wiring. Every overridden lifecycle method calls the shared
 * EnhancedActivityLifeCycleManager instance before and after its super call, and all are final, so
 * that order holds in any subclass.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TogglePanelActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs ahead of super.onCreate, before any layout or listener setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups below, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_pdgtyfrdrz);
        // The same view is both the click target and the listener's argument, so clicking a view
        // hides that very view.
        View gztgkyintyView = findViewById(R.id.gztgkyinty);
        gztgkyintyView.setOnClickListener(new TogglePanelActivity$1(gztgkyintyView));
        View vnongymmsfView = findViewById(R.id.vnongymmsf);
        vnongymmsfView.setOnClickListener(new TogglePanelActivity$2(vnongymmsfView));
        View pgmnfwhqugView = findViewById(R.id.pgmnfwhqug);
        pgmnfwhqugView.setOnClickListener(new TogglePanelActivity$3(pgmnfwhqugView));
        View ywihmfggbrView = findViewById(R.id.ywihmfggbr);
        ywihmfggbrView.setOnClickListener(new TogglePanelActivity$4(ywihmfggbrView));
        View ksfbcqnebyView = findViewById(R.id.ksfbcqneby);
        ksfbcqnebyView.setOnClickListener(new TogglePanelActivity$5(ksfbcqnebyView));
        View lstsjrfanjView = findViewById(R.id.lstsjrfanj);
        lstsjrfanjView.setOnClickListener(new TogglePanelActivity$6(lstsjrfanjView));
        View uiypskkcecView = findViewById(R.id.uiypskkcec);
        uiypskkcecView.setOnClickListener(new TogglePanelActivity$7(uiypskkcecView));
        View ucguodjtreView = findViewById(R.id.ucguodjtre);
        ucguodjtreView.setOnClickListener(new TogglePanelActivity$8(ucguodjtreView));
        View ihovlwagqvView = findViewById(R.id.ihovlwagqv);
        ihovlwagqvView.setOnClickListener(new TogglePanelActivity$9(ihovlwagqvView));
        View umpwflqmwrView = findViewById(R.id.umpwflqmwr);
        umpwflqmwrView.setOnClickListener(new TogglePanelActivity$10(umpwflqmwrView));
        View oxgfqltujeView = findViewById(R.id.oxgfqltuje);
        // The eleventh and last pair; every ID here must be in this layout, or onCreate fails at
        // the null view.
        oxgfqltujeView.setOnClickListener(new TogglePanelActivity$11(oxgfqltujeView));
        {
            // Created but never attached to the layout.
            ToggleButton useSw=new ToggleButton(this);
            useSw.setVisibility(View.VISIBLE);
        }
        // The Toast shows on every onCreate, including when the Activity is recreated.
        Toast.makeText(this,getString(R.string.zeqkpahjgw),Toast.LENGTH_SHORT).show();
        // The post-created hook runs only after the layout, listeners and Toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy hooks wrap super.onDestroy in the same pre, super, post order used
        // throughout.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way around super.onPause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The manager is told before and after super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start hooks surround super.onStart in the shared order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop is wrapped like the others, with the pre hook before super.onStop and the post hook
        // after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
