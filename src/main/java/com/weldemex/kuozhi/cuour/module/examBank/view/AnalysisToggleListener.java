/*
 * Toggles a question's analysis section when the show-analysis checkbox is clicked, working
 * directly on the widget's public views and question. Hiding collapses the analysis, video and
 * knowledge-point views together. Showing brings back the video area only when the question has a
 * video URI, and the point views only when it has points, which are the same rules showAnalysis
 * applies.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.text.TextUtils;
import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class AnalysisToggleListener implements View.OnClickListener {
    private final BaseExamQuestionWidget widget;

    public AnalysisToggleListener(BaseExamQuestionWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        // isShown is also false when an ancestor is not visible or the view is not attached, so in
        // those cases a click takes the show branch.
        if (widget.analysisLayout.isShown()) {
            widget.analysisLayout.setVisibility(View.GONE);
            widget.analysisLayout.setFocusable(false);
            widget.analysisLayout.setFocusableInTouchMode(false);
            widget.videoLayout.setVisibility(View.GONE);
            widget.pointTitleView.setVisibility(View.GONE);
            widget.pointFlowLayout.setVisibility(View.GONE);
        }else {
            // The layout is made focusable only while visible, so that requestFocus can take
            // effect; hiding clears both focusable flags again.
            widget.analysisLayout.setVisibility(View.VISIBLE);
            widget.analysisLayout.setFocusable(true);
            widget.analysisLayout.setFocusableInTouchMode(true);
            widget.analysisLayout.requestFocus();
            if (TextUtils.isEmpty(widget.question.getVideoUri())) {
                widget.videoLayout.setVisibility(View.GONE);
            }else {
                widget.videoLayout.setVisibility(View.VISIBLE);
            }
            if (widget.question.getPoints() == null || widget.question.getPoints().size() == 0) {
                widget.pointTitleView.setVisibility(View.GONE);
                widget.pointFlowLayout.setVisibility(View.GONE);
            }else {
                widget.pointTitleView.setVisibility(View.VISIBLE);
                widget.pointFlowLayout.setVisibility(View.VISIBLE);
            }
        }
        // The click is reported to the tracking helper after the views are updated, on both
        // branches.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
