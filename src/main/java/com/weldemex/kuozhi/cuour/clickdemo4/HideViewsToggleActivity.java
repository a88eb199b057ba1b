/*
 * Presents a layout of fourteen views that each vanish when tapped, and reports pre and post
 * events to the shared lifecycle manager singleton around each overridden lifecycle callback.
 * onCreate sets the content view, then finds each view by id and gives it a dedicated listener.
 * That listener first makes the view INVISIBLE and then forwards the click to the auto-track
 * helper. Once all fourteen are wired, a toast displays a string resource and the post-create
 * event closes creation. Because every override is final, subclasses keep this ordering.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsToggleActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this call. If an id is missing from this layout, its
        // lookup returns null and the setOnClickListener right after it throws during creation.
        setContentView(R.layout.layout_ivvgumgjrz);
        // Each vN is captured by its listener, so it must stay effectively final; assigning it
        // again would stop the anonymous listener from compiling.
        View v1 = findViewById(R.id.lzvvjxidhf);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is hidden before tracking, so the helper is handed a view that is
                // already INVISIBLE. The view keeps its slot in the layout and gets no taps while
                // hidden, so this listener cannot run twice in a row for it.
                v1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v2 = findViewById(R.id.xpexbixksc);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v3 = findViewById(R.id.esjtuwvgwg);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v4 = findViewById(R.id.sgugjyxzjg);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v5 = findViewById(R.id.tmuujoqpkg);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v6 = findViewById(R.id.ushqwimsjx);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Blocks seven to fourteen follow the pattern of the first six; a tap on any one of them
        // hides that view alone and leaves the others as they were.
        View v7 = findViewById(R.id.iclihxmiyd);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v8 = findViewById(R.id.rlwhgvgiup);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v9 = findViewById(R.id.uduwipssfy);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v10 = findViewById(R.id.nentaygcst);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v11 = findViewById(R.id.ntkkiabetn);
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v12 = findViewById(R.id.terchidlmf);
        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v13 = findViewById(R.id.knffdpkzqw);
        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View v14 = findViewById(R.id.mjzwhhloej);
        v14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The toggle button is never attached to the layout.
        ToggleButton toggleButton = new ToggleButton(HideViewsToggleActivity.this);
        toggleButton.setVisibility(View.VISIBLE);
        // Looked up on each onCreate, so recreating the activity, for example after rotation,
        // shows the toast again in the current locale.
        String message = this.getString(R.string.nhkcurnigz);
        Toast.makeText(HideViewsToggleActivity.this, message, Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // If super.onDestroy throws, the post-destroy event is never sent; the same holds for the
        // pause, resume, start and stop overrides below.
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
