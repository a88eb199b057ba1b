/*
 * Compound view that lays out an icon and a label inside a LinearLayout, configured from XML
 * attributes. The attribute constructor reads the text, colour, size, icon and spacing. It puts
 * the spacing as a margin on the text, on the side that faces the icon. It then sets the
 * orientation and orders the two children by the icon position. The one-argument constructor
 * creates no children and leaves iconView and textView null.
 */
package com.ralronex.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.baselib.R;
import com.ralronex.common.utils.CommonUtil;

public class ESIconText extends LinearLayout{

    public ImageView iconView;
    public TextView textView;

    public int iconResId;
    public String text;
    public int iconWidth;
    public int iconHeight;
    public float textIconPadding;

    public ColorStateList textColor;
    public float textSize;

    public int iconPosition;

    public ESIconText(Context context) {
        super(context);
    }

    public ESIconText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        textView = new TextView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ESIconText);
        text = typedArray.getString(R.styleable.ESIconText_WeldeMex_text);
        textColor = typedArray.getColorStateList(R.styleable.ESIconText_WeldeMex_text_color);
        // Text size is read in pixels, with a default of 14sp converted to pixels.
        textSize = typedArray.getDimensionPixelSize(R.styleable.ESIconText_WeldeMex_text_size, CommonUtil.spToPx(context, 14.0f));

        iconResId = typedArray.getResourceId(R.styleable.ESIconText_WeldeMex_icon, 0);
        iconWidth = (int)typedArray.getDimension(R.styleable.ESIconText_WeldeMex_icon_width, 0);
        iconHeight = (int)typedArray.getDimension(R.styleable.ESIconText_WeldeMex_icon_height, 0);
        textIconPadding = typedArray.getDimension(R.styleable.ESIconText_WeldeMex_text_icon_padding, 0);

        // 1: left, 2: right, 3: top, 4: bottom
        iconPosition = typedArray.getInt(R.styleable.ESIconText_WeldeMex_icon_position, 3);
        typedArray.recycle();

        LinearLayout.LayoutParams paramFitContent = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin goes on the text's side that faces the icon: icon left gives a left margin,
        // icon right a right margin, icon below a bottom margin, and icon on top or any other
        // value a top margin.
        if (iconPosition == 1) {
            paramFitContent.leftMargin = (int)textIconPadding;
        } else if (iconPosition == 2) {
            paramFitContent.rightMargin = (int)textIconPadding;
        } else if (iconPosition == 4) {
            paramFitContent.bottomMargin = (int)textIconPadding;
        } else {
            paramFitContent.topMargin = (int)textIconPadding;
        }

        //文字样式
        textView.setIncludeFontPadding(false);
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        // Turns the pixel size back into a unit by dividing by density and rounding: 42px at
        // density 3 gives 14 + 0.5 = 14.5, cast to 14, which is passed to setTextSize.
        textView.setTextSize((int)(textSize/context.getResources().getDisplayMetrics().density + 0.5f));
        textView.setLayoutParams(paramFitContent);

        //图标样式
        iconView.setImageResource(iconResId);
        // A width or height of 0, the attribute default, means wrap content; getDimension values
        // are truncated to whole pixels.
        iconView.setLayoutParams(new LayoutParams(
                iconWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : iconWidth,
                iconHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : iconHeight
        ));

        setGravity(Gravity.CENTER);

        // The cases with the icon first add the icon before the text; values outside 1 to 4 match
        // no case and add no children.
        switch (iconPosition) {
            case 4:
                setOrientation(VERTICAL);
                addView(textView);
                addView(iconView);
                break;
            case 3:
                setOrientation(VERTICAL);
                addView(iconView);
                addView(textView);
                break;
            case 2:
                setOrientation(HORIZONTAL);
                addView(textView);
                addView(iconView);
                break;
            case 1:
                setOrientation(HORIZONTAL);
                addView(iconView);
                addView(textView);
                break;
        }
    }
}
