/*
 * Opens and fills a filter's option list when a filter header TextView is clicked. It first asks
 * filterView's condition listener, if one is set, to reset. It then recolours the headers and
 * marks the clicked one green with an up arrow. Next it rebuilds filterView.choiceItemList as a
 * vertical stack of option rows. The row whose tag name equals the header's current text is drawn
 * green with a check icon, and dashed dividers separate the rows. Every row's click listener wraps
 * one OptionSelectHandler made for this click, and the click is finally reported to
 * CdpAutoTrackHelper.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralronex.baselib.R;
import com.ralronex.baselib.widget.DividerView;
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;


public final class FilterOptionClickListener implements View.OnClickListener {
    public final TeacherFilterSelectView filterView;
    public final TextView textView;
    public final List<FilterCondition.ChoiceOpt> options;
    public final TeacherFilterSelectView.OnSelectedOptionListener listener;

    public FilterOptionClickListener(TextView textView,
                                     TeacherFilterSelectView.OnSelectedOptionListener listener,
                                     TeacherFilterSelectView filterView,
                                     List<FilterCondition.ChoiceOpt> options) {
        this.filterView = filterView;
        this.textView = textView;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        //点击按钮执行的事件

        final OptionSelectHandler selectHandler = new OptionSelectHandler(
                textView,
                listener,
                filterView,
                options
        );

        // 选中当前的文字为绿色
        if(filterView.conditionListener != null){
            filterView.conditionListener.onConditionReset();
        }
        // The green colour and arrow below are applied after refreshTextColors, so they are what
        // the clicked header shows afterwards.
        filterView.refreshTextColors();
        int color = filterView.getContext().getColor(R.color.theme_green);
        textView.setTextColor(color);
        Drawable drawable = AppCompatResources.getDrawable(filterView.getContext(),com.ralronex.wujiaxinli.R.mipmap.ic_teacher_condition_arrow_up_green);
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // arrow would have zero size.
        drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,null,drawable,null);

        // Old rows are removed first so that clicking the header again does not append a second
        // copy of the list.
        filterView.choiceItemList.removeAllViews();
        filterView.choiceItemList.setVisibility(View.VISIBLE);
        // With an empty options list, the container is still cleared and shown, but it holds no
        // rows.
        if(!options.isEmpty()){
            // The 12dp value is converted to pixels once. It is used for the top and bottom
            // padding of each row, and half of it (6dp) separates the text from the check icon.
            int padding = DisplayUtils.dp2px(
                    filterView.getContext(),
                    12
            );

            // CollectionsKt.last throws on an empty list, so the isEmpty guard above is required;
            // later rows are compared to this object by reference.
            final FilterCondition.ChoiceOpt last = (FilterCondition.ChoiceOpt) CollectionsKt.last(options);
            for (FilterCondition.ChoiceOpt option : options) {
                // 构造item
                TextView itemTextView = new TextView(filterView.getContext());
                itemTextView.setTextSize(13);// sp
                itemTextView.setText(option.getTagName());
                //上下padding 各12dp
                itemTextView.setPadding(0,padding,0,padding);
                // This compares text: a row is highlighted only when its tag name exactly equals
                // the header's current text, which OptionSelectHandler sets to the chosen tag
                // name.
                if(TextUtils.equals(textView.getText().toString(),option.getTagName())) {
                    int color_green = filterView.getContext().getColor(R.color.theme_green);
                    itemTextView.setTextColor(color_green);
                    itemTextView.setCompoundDrawablePadding(padding/2);
                    Drawable drawa = AppCompatResources.getDrawable(
                            filterView.getContext(),
                            com.ralronex.wujiaxinli.R.mipmap.ic_choice_option_selected
                    );
                    drawa.setTint(color_green);
                    drawa.setBounds(0,0,drawa.getMinimumWidth(),drawa.getMinimumHeight());
                    itemTextView.setCompoundDrawables(null,null,drawa,null);
                } else {
                    itemTextView.setTextColor(filterView.getContext().getColor(com.ralronex.wujiaxinli.R.color.color_2a4066));
                }

                LinearLayout layout = new LinearLayout(filterView.getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.addView(
                        itemTextView,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                if(option != last) {
                    //虚线分割线
                    DividerView dividerView = new DividerView(filterView.getContext());
                    // Dashes are 5dp long with 3dp gaps, and the pattern starts at phase 0.
                    float[] intervals = new float[]{
                            (float)DisplayUtils.dp2px(filterView.getContext(), 5.0F),
                            DisplayUtils.dp2px(filterView.getContext(), 3.0F)};
                    DashPathEffect e = new DashPathEffect(intervals,0.0F);
                    // The divider's paint is changed directly, so invalidate is called to redraw
                    // it with the new colour, width and dash effect.
                    Paint paint = dividerView.paint;
                    paint.setColor(Color.parseColor("#979797"));
                    paint.setStrokeWidth(DisplayUtils.dp2px(filterView.getContext(), 0.5f));
                    paint.setPathEffect(e);
                    dividerView.invalidate();
                    dividerView.setAlpha(0.2f);
                    // The divider is 0.5dp tall, which matches its stroke width.
                    layout.addView(
                            dividerView,
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    DisplayUtils.dp2px(filterView.getContext(), 0.5f)));
                }

                filterView.choiceItemList.addView(
                        layout,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                //点击事件
                View.OnClickListener clickListener = new LearnClickDispatcher(selectHandler,option,6);
                // The listener is set on the whole row layout rather than on the text, so the
                // padded area also responds to taps.
                layout.setOnClickListener(
                        clickListener
                );
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
