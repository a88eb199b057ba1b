/*
 * Supplies the knowledge-point tags for the widget's flow layout: for each position it inflates a
 * tag item with the widget's context and shows that point's name. Names are read from the separate
 * points list, which BaseExamQuestionWidget sets to the same list it passes as the adapter data.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.view.flow.TagAdapter;

import java.util.ArrayList;

class PointTagAdapter extends TagAdapter {

    private final BaseExamQuestionWidget widget;
    private final ArrayList points;

    public PointTagAdapter(BaseExamQuestionWidget widget, ArrayList data, ArrayList points) {
        super(data);
        this.widget = widget;
        this.points = points;
    }

    @Override
    public final View getView(int position) {
        View view = LayoutInflater.from(widget.context).inflate(R.layout.adapter_item_tag, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(  ((Question.PointsBean) points.get(position)).getName());
        return view;
    }
}
