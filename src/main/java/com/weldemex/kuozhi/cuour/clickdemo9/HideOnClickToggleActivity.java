/*
 * Builds a screen from one layout, makes fifteen of its views hide themselves on a tap, and passes
 * each tapped view to CdpAutoTrackHelper. Each lifecycle override calls
 * EnhancedActivityLifeCycleManager before and after the matching Activity superclass method,
 * keeping a fixed pre, super, post order. All view wiring and a one-off toast happen inside
 * onCreate, between its pre and post notices. Listeners share no state; each one captures only the
 * local that holds its own view.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot skip the paired notifications around the
 * superclass calls.
 */
public class HideOnClickToggleActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate runs, so the manager sees this activity before any framework
        // or view setup happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call. Each id below must be present
        // in this layout, or the lookup returns null and setting the listener throws.
        setContentView(R.layout.layout_usqjyjhukk);
 // Each view hides itself when it is clicked.
 View btndqkskaipzl = findViewById(R.id.dqkskaipzl); 
      
// The listener uses the captured local instead of v. This is the same view, because each listener
// is registered on exactly one view.
btndqkskaipzl.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        // INVISIBLE hides the view but keeps its layout space, so the other views stay where they
        // are. No code here restores it, and a hidden view gets no further touches from its
        // parent.
        btndqkskaipzl.setVisibility(View.INVISIBLE);
        // Tracking runs after the view is hidden and receives the view that was clicked.
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnvqbgbwjqhd = findViewById(R.id.vqbgbwjqhd); 
      
btnvqbgbwjqhd.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnvqbgbwjqhd.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnwbmszswmpb = findViewById(R.id.wbmszswmpb); 
      
btnwbmszswmpb.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnwbmszswmpb.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnznxumnbifm = findViewById(R.id.znxumnbifm); 
      
btnznxumnbifm.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnznxumnbifm.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btngmltqhpdlu = findViewById(R.id.gmltqhpdlu); 
      
btngmltqhpdlu.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btngmltqhpdlu.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnhcxhymelmx = findViewById(R.id.hcxhymelmx); 
      
btnhcxhymelmx.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnhcxhymelmx.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnqatfxfiywq = findViewById(R.id.qatfxfiywq); 
      
btnqatfxfiywq.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnqatfxfiywq.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnityhuwhnam = findViewById(R.id.ityhuwhnam); 
      
btnityhuwhnam.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnityhuwhnam.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
// The listeners are wired one block at a time. Adding a view needs both its id in the layout and
// another block of this shape.
View btntszmqzissu = findViewById(R.id.tszmqzissu); 
      
btntszmqzissu.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btntszmqzissu.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnvxxyeskuml = findViewById(R.id.vxxyeskuml); 
      
btnvxxyeskuml.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnvxxyeskuml.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnzvnrgxndae = findViewById(R.id.zvnrgxndae); 
      
btnzvnrgxndae.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnzvnrgxndae.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnnjcofsupps = findViewById(R.id.njcofsupps); 
      
btnnjcofsupps.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnnjcofsupps.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btngbkgdqgcli = findViewById(R.id.gbkgdqgcli); 
      
btngbkgdqgcli.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btngbkgdqgcli.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnszzcpcuirx = findViewById(R.id.szzcpcuirx); 
      
btnszzcpcuirx.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnszzcpcuirx.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnzmgmwixgnk = findViewById(R.id.zmgmwixgnk); 
      
btnzmgmwixgnk.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnzmgmwixgnk.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
     new ToggleButton(this).setVisibility(View.VISIBLE);
        // Shown on every onCreate, so the toast returns whenever the activity is rebuilt, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.yfirqcqciq), Toast.LENGTH_SHORT).show();
        // The post-created notice is last, after the content view, all fifteen listeners and the
        // toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        // The resume notices bracket super.onResume in the same order as start.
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
        // The stop notices follow the same pre, super, post pattern as the callbacks above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The final bracketed callback for this instance, so the manager gets its last pre and
        // post notices here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
