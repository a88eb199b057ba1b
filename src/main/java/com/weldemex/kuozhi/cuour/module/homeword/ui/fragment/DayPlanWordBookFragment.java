/*
 * Shows a word-book page with a row of three labels that act as mutually exclusive tabs. initView
 * looks up the labels and their container and makes the fragment their click listener.
 * onViewInflated then shows or hides that container based on the "type" argument. onClick maps the
 * clicked label to a position, and selectTab restyles all three labels so only that one looks
 * selected. These methods share the view fields, so initView has to have run before
 * onViewInflated, onClick or selectTab touch them.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui.fragment;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DayPlanWordBookFragment extends BaseToolbarFragment implements View.OnClickListener {
    public LinearLayout buttonLayout;
    public TextView tvSevenDay;
    public TextView tvThirtyDay;
    public TextView tvAllDay;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wordbook_newword, container, false);
    }

    @Override
    public final void onViewInflated() {
        // Bundle.getInt returns 0 when "type" is missing, which hides the row; a null arguments
        // Bundle would throw here instead.
        int pos = getArguments().getInt("type");
        if (pos == 1 || pos == 2) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initView(View contentView) {
        // These lookups must succeed against the inflated layout, since the listener setup below
        // and selectTab dereference the fields without null checks.
        tvSevenDay = contentView.findViewById(R.id.tv_seven_day);
        tvThirtyDay = contentView.findViewById(R.id.tv_thirty_day);
        tvAllDay = contentView.findViewById(R.id.tv_all_day);
        buttonLayout = contentView.findViewById(R.id.linear_button);

        tvSevenDay.setOnClickListener(this);
        tvThirtyDay.setOnClickListener(this);
        tvAllDay.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Ids other than the three labels select nothing, but the click is still passed to the
        // tracker below.
        int i = v.getId();
        if (i == R.id.tv_seven_day) {
            selectTab(1);
        } else if (i == R.id.tv_thirty_day) {
            selectTab(2);
        } else if (i == R.id.tv_all_day) {
            selectTab(3);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each case sets all three labels, not just the new one, so the result does not depend on the
     * previous selection. For example, selectTab(2) gives the thirty-day label the button
     * background and 15sp bold dark text, and resets the other two to no background and 12sp plain
     * grey text. Positions outside 1 to 3 leave every label unchanged.
     */
    public final void selectTab(int position){
        switch (position){
            case 1:
                tvSevenDay.setBackgroundResource(R.drawable.bg_wordbook_button);
                tvSevenDay.setTextSize(15);
                tvSevenDay.setTextColor(getResources().getColor(R.color.color_323C32));
                tvSevenDay.setTypeface(Typeface.DEFAULT_BOLD);
                tvThirtyDay.setBackground(null);
                tvThirtyDay.setTextSize(12);
                tvThirtyDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvThirtyDay.setTypeface(Typeface.DEFAULT);
                tvAllDay.setBackground(null);
                tvAllDay.setTextSize(12);
                tvAllDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvAllDay.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                tvSevenDay.setBackground(null);
                tvSevenDay.setTextSize(12);
                tvSevenDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvSevenDay.setTypeface(Typeface.DEFAULT);
                tvThirtyDay.setBackgroundResource(R.drawable.bg_wordbook_button);
                tvThirtyDay.setTextSize(15);
                tvThirtyDay.setTextColor(getResources().getColor(R.color.color_323C32));
                tvThirtyDay.setTypeface(Typeface.DEFAULT_BOLD);
                tvAllDay.setBackground(null);
                tvAllDay.setTextSize(12);
                tvAllDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvAllDay.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                tvSevenDay.setBackground(null);
                tvSevenDay.setTextSize(12);
                tvSevenDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvSevenDay.setTypeface(Typeface.DEFAULT);
                tvThirtyDay.setBackground(null);
                tvThirtyDay.setTextSize(12);
                tvThirtyDay.setTextColor(getResources().getColor(R.color.color_AAADAA));
                tvThirtyDay.setTypeface(Typeface.DEFAULT);
                tvAllDay.setBackgroundResource(R.drawable.bg_wordbook_button);
                tvAllDay.setTextSize(15);
                tvAllDay.setTextColor(getResources().getColor(R.color.color_323C32));
                tvAllDay.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }
}
