/*
 * Builds a screen from one layout, makes ten of its views hide themselves when tapped, and reports
 * each tap to CdpAutoTrackHelper. Every lifecycle callback is wrapped so that
 * EnhancedActivityLifeCycleManager gets a pre call before the Activity superclass method runs and
 * a post call after it. onCreate does all the view setup and shows a short toast between those two
 * calls. No state is kept in fields: each listener reaches its view through a captured local.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickEditTextActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created notice goes out before super.onCreate, and its post partner is the last
        // statement of this method, so the manager's window covers the layout, the listeners and
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below. Every id looked up must exist in this
        // layout, because a null result would throw when its listener is set.
        setContentView(R.layout.layout_svdoqybovn);
 // Each view hides itself when it is clicked.
 View btntbhxzhdbdf = findViewById(R.id.tbhxzhdbdf); 
      
// The handler hides the captured local rather than v. Both are the same view, since this listener
// is attached only to it.
btntbhxzhdbdf.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        // INVISIBLE keeps the view's space, so its neighbours do not shift. Nothing here makes it
        // visible again, and a hidden view no longer receives touches from its parent.
        btntbhxzhdbdf.setVisibility(View.INVISIBLE);
        // The tap is reported after the view is hidden, with the clicked view as the argument.
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnughozhkcty = findViewById(R.id.ughozhkcty); 
      
btnughozhkcty.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnughozhkcty.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btndaihvgnrcl = findViewById(R.id.daihvgnrcl); 
      
btndaihvgnrcl.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btndaihvgnrcl.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnwluhkgrecp = findViewById(R.id.wluhkgrecp); 
      
btnwluhkgrecp.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnwluhkgrecp.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnyvwiebthnk = findViewById(R.id.yvwiebthnk); 
      
btnyvwiebthnk.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnyvwiebthnk.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnbiqurepzbp = findViewById(R.id.biqurepzbp); 
      
btnbiqurepzbp.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnbiqurepzbp.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnpfisgbxwts = findViewById(R.id.pfisgbxwts); 
      
btnpfisgbxwts.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnpfisgbxwts.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnowmtdbmunv = findViewById(R.id.owmtdbmunv); 
      
btnowmtdbmunv.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnowmtdbmunv.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btnirvzlapkbk = findViewById(R.id.irvzlapkbk); 
      
btnirvzlapkbk.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btnirvzlapkbk.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
      
View btntlvxnjnzks = findViewById(R.id.tlvxnjnzks); 
      
btntlvxnjnzks.setOnClickListener(new View.OnClickListener() { 
    public void onClick(View v) { 
        btntlvxnjnzks.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    } 
}); 
     new EditText(this).setVisibility(View.VISIBLE);
        // The toast appears once per onCreate, so a recreated activity shows it again, for example
        // after a rotation.
        Toast.makeText(this, getString(R.string.qkxsobydva), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // The post-started notice follows super.onStart, the same pre, super, post order that
        // every callback below uses.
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

    @Override
    public final void onDestroy() {
        // Destroy is bracketed the same way, so the manager gets its last pair of notices for this
        // instance here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
