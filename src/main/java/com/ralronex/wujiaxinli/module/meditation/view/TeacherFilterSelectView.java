/*
 * Filter bar with up to four drop-down fields, fed by a FilterCondition: sort, price, gender and
 * second-level tag. bindCondition fills each field through bindChoices, records the initially
 * selected ids and names in selectedOptions, and resets the colours. FilterOptionListener
 * instances later update selectedOptions on each pick and forward it to conditionListener.
 * dismissOptions hides the option list and tells the listener.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterSelectedOptions;

import java.util.List;

/**
 * 老师筛选组件
 * 结构：排序、价格、性别、标签，分四个TextView，随接口状态显示对应选择内容
 * 没有选项的条件不显示
 */
public class TeacherFilterSelectView extends FrameLayout {
    /**
     * Passed as the kind for the sort field, so it must stay 0 to match FilterOptionListener's
     * sort case.
     */
    public static final int DEFAULT_OPTION = 0;
    //条件选项列表
    public LinearLayoutCompat choiceItemList;
    public TextView sortView;
    public TextView priceView;
    public TextView genderView;
    public TextView twoTagView;

    //当前选中的条件
    public final FilterSelectedOptions selectedOptions = new FilterSelectedOptions();

    public OnConditionChangedListener conditionListener;


    public TeacherFilterSelectView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public TeacherFilterSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TeacherFilterSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.layout_teacher_filter_select_view, this);
        sortView = findViewById(R.id.tv_choice_1);
        priceView = findViewById(R.id.tv_choice_2);
        genderView = findViewById(R.id.tv_choice_3);
        twoTagView = findViewById(R.id.tv_choice_4);
        choiceItemList = findViewById(R.id.choice_item_list);
    }

    public FilterSelectedOptions getSelectedOptions() {
        return selectedOptions;
    }


    /**
     * A null condition changes nothing. oneTagPosition must be a valid index into getOneTagList(),
     * whose entry at that index supplies the second-level tags.
     */
    public final void bindCondition(FilterCondition condition, int oneTagPosition) {
        if (condition == null) return;
        //绑定各条件，返回选中项的id
        int sortPosition = bindChoices(sortView,
                condition.getSortChoice(),
                new FilterOptionListener(this,DEFAULT_OPTION));
        int pricePosition = bindChoices(priceView,
                condition.getPriceChoice(),
                new FilterOptionListener(this,1));
        int genderPosition = bindChoices(genderView,
                condition.getGenderChoice(),
                new FilterOptionListener(this,2));

        //记录所有选项
        selectedOptions.setSortType(sortPosition, sortView.getText().toString());
        selectedOptions.setPriceType(pricePosition, priceView.getText().toString());
        selectedOptions.setGender(genderPosition, genderView.getText().toString());

        //二级标签单独处理
        List<FilterCondition.ChoiceOpt> twoChoice = ((FilterCondition.ChoiceOpt) condition.getOneTagList().get(oneTagPosition)).
                getTwoTagList();
        // With no second-level tags the view is hidden, and the second-level entry in
        // selectedOptions is recorded with id 0.
        if (twoChoice != null && !twoChoice.isEmpty()) {
            int twoTagOption =
                    bindChoices(twoTagView, twoChoice, new FilterOptionListener(this, 3));
            selectedOptions.setTwoTag(twoTagOption, twoTagView.getText().toString());
            twoTagView.setVisibility(View.VISIBLE);
        } else {
            selectedOptions.setTwoTag(0, "");
            twoTagView.setVisibility(View.GONE);
        }
        refreshTextColors();
    }

    /**
     * A null or empty list hides the field and returns 0. Otherwise the field shows the first
     * choice flagged isSelect == 1 and returns its id. With none flagged it shows the first
     * choice's name but returns 0. For [A id 5, B id 7 flagged] it shows B and returns 7; for [A
     * id 5, B id 7] it shows A and returns 0.
     */
    public final int bindChoices(TextView textView,
                            List<FilterCondition.ChoiceOpt> choices,
                            OnSelectedOptionListener listener) {
        if (choices == null || choices.isEmpty()) {
            textView.setVisibility(View.GONE);
            return 0;
        }
        textView.setVisibility(View.VISIBLE);
        //默认展示项和返回项
        String defaultName = choices.get(0).getTagName();
        int optionId = 0;
        for (FilterCondition.ChoiceOpt choice : choices) {
            if (choice.getIsSelect() == 1) {
                defaultName = choice.getTagName();
                optionId = choice.getId();
                break;
            }
        }
        //绑定点击和展示
        textView.setText(defaultName);
        // This replaces any earlier click listener, so a rebind wires the field to the new
        // choices.
        textView.setOnClickListener(new FilterOptionClickListener(textView,listener,this,choices));
        return optionId;
    }


    /**
     * Puts all four fields back to the main colour with a down arrow. One drawable instance is
     * shared by all four, and setCompoundDrawables uses its bounds, which is why the bounds are
     * set first.
     */
    public final void refreshTextColors() {
        int mainColor = getContext().getColor(R.color.color_1a2b3e);
        Drawable rightArrow =
                AppCompatResources.getDrawable(getContext(), R.mipmap.ic_teacher_condition_arrow_down);
        rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
        rightArrow.setTint(mainColor);
        sortView.setTextColor(mainColor);
        sortView.setCompoundDrawables(null, null, rightArrow, null);

        priceView.setTextColor(mainColor);
        priceView.setCompoundDrawables(null, null, rightArrow, null);

        genderView.setTextColor(mainColor);
        genderView.setCompoundDrawables(null, null, rightArrow, null);

        twoTagView.setTextColor(mainColor);
        twoTagView.setCompoundDrawables(null, null, rightArrow, null);
    }


    //选中某个条件项的回调
    public interface OnSelectedOptionListener {
        void onOptionSelected(FilterCondition.ChoiceOpt choice);
    }

    //条件变化的回调
    public interface OnConditionChangedListener {
        void onConditionReset();

        void onOptionsChanged(FilterSelectedOptions options);

        void onDismiss();
    }

    public void setOnConditionChangedListener(OnConditionChangedListener listener) {
        this.conditionListener = listener;
    }

    /**
     * The option list is hidden before the listener is told, so onDismiss runs with the list
     * already closed.
     */
    public final void dismissOptions() {
        choiceItemList.setVisibility(GONE);
        refreshTextColors();
        if (conditionListener != null) {
            conditionListener.onDismiss();
        }
    }



}
