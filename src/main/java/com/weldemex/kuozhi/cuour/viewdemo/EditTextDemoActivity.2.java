/*
 * Builds a screen from a layout resource and turns each of fifteen views in it into a one-shot tap
 * target: a tap hides that view and then reports the click to a tracking helper. Each lifecycle
 * callback the activity overrides follows the same order: notify the shared lifecycle manager
 * singleton, run the framework's own handling, then notify it again. After the listeners are
 * wired, onCreate builds an EditText in code, sets it visible and shows a short toast from a
 * string resource, all before the post-create notification. The overrides are final, so subclasses
 * cannot reorder these steps.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EditTextDemoActivity extends Activity {

    
    
    
    

    

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification goes out before any framework work in super.onCreate;
        // savedInstanceState is passed through unchanged and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, because the lookups search the
        // view hierarchy this call inflates.
        setContentView(R.layout.layout_lhadnxqqie);
        // Precondition: the layout must contain this id, or findViewById returns null and the next
        // line throws NullPointerException. The local is final so the anonymous listener can
        // capture it.
        final View view = findViewById(R.id.ytoxujarop);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its space in the layout, so neighbouring
                // views do not shift. The listener is registered on this same view, so v and the
                // captured view are one object. Hiding happens before the tracking call.
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for fourteen more ids. Each listener captures its own final
        // local, so a tap hides only the view that was tapped.
        final View view_1 = findViewById(R.id.ldclgsxhxb);
        view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_2 = findViewById(R.id.ceovirwubs);
        view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_3 = findViewById(R.id.ktjyqiaacm);
        view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_4 = findViewById(R.id.hswyejpqmw);
        view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_5 = findViewById(R.id.oyjqvvfcnn);
        view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_6 = findViewById(R.id.lrkiibptit);
        view_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_7 = findViewById(R.id.yjjwtzjgwh);
        view_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_8 = findViewById(R.id.jrxljpudxz);
        view_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_9 = findViewById(R.id.pcltwtubot);
        view_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_10 = findViewById(R.id.uquqaxroci);
        view_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_11 = findViewById(R.id.mbhbdcygzz);
        view_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_12 = findViewById(R.id.stqljlpydz);
        view_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_13 = findViewById(R.id.yfsgupbyyy);
        view_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view_14 = findViewById(R.id.hhiywxtnkh);
        view_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view_14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The EditText takes this activity as its context; a newly built view is already VISIBLE,
        // so the next call leaves its state as it was.
        EditText button = new EditText(this);
                button.setVisibility(View.VISIBLE);
                // getString throws Resources.NotFoundException if the string id is absent. The
                // toast is queued during onCreate and appears once the window is up.
                Toast.makeText(this, getString(R.string.lxecavjuct), Toast.LENGTH_SHORT).show();
        // The post-create notification comes last, after layout, listeners and toast, so the pre
        // and post pair surrounds all of onCreate's work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    
    

    

    @Override
    public final void onDestroy() {
        // Teardown in super.onDestroy falls between the two notifications. The post call still
        // receives this activity after the framework has finished destroying it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
        
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way: pre before super.onPause, post after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }


    @Override
    public final void onResume() {
        // Resume is bracketed by pre and post notifications around super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed by pre and post notifications around super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    
    
    @Override
    public final void onStop() {
        // Stop is bracketed by pre and post notifications around super.onStop, keeping the same
        // order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
        
    }

    
}
