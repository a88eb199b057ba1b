/*
 * Shows a tapped knowledge point's breadcrumb path in the widget's shared point dialog. The
 * widget's context must be an AppCompatActivity, because its fragment manager hosts the dialog.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.view.flow.TagFlowLayout;
import com.ralronex.common.utils.ToastUtil;

import java.util.ArrayList;

class PointTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final BaseExamQuestionWidget widget;
    private final ArrayList points;

    public PointTagClickListener(BaseExamQuestionWidget widget, ArrayList pointsBeans) {
        this.widget = widget;
        this.points = pointsBeans;
    }

    @Override
    public final void onTagClick(int pos) {
        Context context = widget.context;
        AppCompatActivity activity = (AppCompatActivity) context;
        ArrayList<String> breadcrumb = ((Question.PointsBean) points.get(pos)).getBreadcrumb();
        // A null breadcrumb shows a toast and no dialog; an empty list still opens the dialog with
        // empty text.
        if (breadcrumb == null) {
            ToastUtil.showToast(0, "考点为空");
            return;
        }

        // Joins the entries with ">" and no trailing separator, so ["A", "B", "C"] becomes
        // "A>B>C".
        String string = "";
        for (int i = 0; i < breadcrumb.size(); i++) {
            if (i < breadcrumb.size() - 1) {
                string = string + breadcrumb.get(i) + ">";
            } else {
                string = string + breadcrumb.get(i);
            }
        }
        PointTagDialog pointDialog = widget.pointDialog;
        // The text is set on the shared dialog instance before it is shown.
        pointDialog.tagText = string;
        pointDialog.showSafely(activity.getSupportFragmentManager());
    }
}
