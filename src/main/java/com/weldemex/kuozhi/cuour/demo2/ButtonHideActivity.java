/*
 * Shows a screen with five views that each hide themselves when tapped. They use INVISIBLE rather
 * than GONE, so each keeps its layout space. Every click is reported to CdpAutoTrackHelper after
 * the view is hidden. Each lifecycle callback wraps its super call in pre and post notifications
 * to EnhancedActivityLifeCycleManager, so that manager sees the start and the end of every create,
 * start, resume, pause, stop and destroy step. Creation also shows a short toast from a string
 * resource.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonHideActivity extends Activity {
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The pre-notification runs before super.onCreate so the bracket covers the whole
            // creation, including inflating the layout and setting up the listeners below.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.layout_bcbwlpjqbf);
            final View firstView = this.findViewById(R.id.auuspzmzwc);
            // The listener captures firstView itself, so only this view hides. Once it is
            // invisible it gets no more touches, so the click is reported at most once unless the
            // view is shown again.
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    firstView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View secondView = this.findViewById(R.id.zuxobxnxdw);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View thirdView = this.findViewById(R.id.leifmuyukt);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View fourthView = this.findViewById(R.id.ftjevzexag);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            final View fifthView = this.findViewById(R.id.uhiozounmz);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            new EditText(this).setVisibility(View.VISIBLE);
            Toast.makeText(this, this.getString(R.string.frgwrgxzuj), Toast.LENGTH_SHORT).show();
            // The post-notification is the last step, so it fires after every listener is set and
            // the toast is queued.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
        }


        @Override
        public final void onDestroy() {
            // The lifecycle overrides are final, so a subclass cannot change this pre, super, post
            // order.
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
