/*
 * A compound view that puts an icon next to a text, set up entirely from XML attributes in the
 * two-argument constructor. It reads the attributes, puts the icon-text gap in the text view's
 * margin, converts the text size, and adds the two children in the order and orientation chosen by
 * iconPosition. The one-argument constructor creates neither child, so iconView and textView stay
 * null for instances built in code.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;

public class ESIconText extends LinearLayout {
    public ImageView iconView;
    public TextView textView;

    public ColorStateList textColor;
    public String text;
    public float textSize;
    public int iconResId;
    public int iconWidth;
    public int iconHeight;
    public float iconTextPadding;

    /**
     * The default is 3, which puts the icon above the text. For a value outside 1 to 4, the gap
     * still goes into topMargin, but no branch of the add step matches, so no child is added.
     */
    public int iconPosition;//1、left，2、right，3、top，4、bottom

    public ESIconText(Context context) {
        super(context);
    }

    public ESIconText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        textView = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ESIconText);
        text = array.getString(R.styleable.ESIconText_WeldeMex_text);
        textColor = array.getColorStateList(R.styleable.ESIconText_WeldeMex_text_color);
        // This is a pixel size. When the attribute is missing, 14sp converted to pixels is used.
        textSize = array.getDimensionPixelSize(R.styleable.ESIconText_WeldeMex_text_size, CommonUtil.spToPx(context, 14));
        iconResId = array.getResourceId(R.styleable.ESIconText_WeldeMex_icon, 0);
        // A width or height of 0 means the icon wraps its content in that dimension, as applied
        // below.
        iconWidth = (int) array.getDimension(R.styleable.ESIconText_WeldeMex_icon_width, 0);
        iconHeight = (int) array.getDimension(R.styleable.ESIconText_WeldeMex_icon_height, 0);
        iconTextPadding = array.getDimension(R.styleable.ESIconText_WeldeMex_text_icon_padding, 0);
        iconPosition = array.getInt(R.styleable.ESIconText_WeldeMex_icon_position, 3);
        // All values are read before recycling, because the array must not be used after this
        // call.
        array.recycle();

        // Both children wrap their content. Only the single margin chosen below depends on the
        // position.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap is a margin on the side of the text view that faces the icon.
        if (iconPosition == 1) {
            layoutParams.leftMargin = (int) iconTextPadding;
        } else if (iconPosition == 2) {
            layoutParams.rightMargin = (int) iconTextPadding;
        } else if (iconPosition == 4) {
            layoutParams.bottomMargin = (int) iconTextPadding;
        } else {
            layoutParams.topMargin = (int) iconTextPadding;
        }

        textView.setIncludeFontPadding(false);
        textView.setText(text);
        textView.setTextColor(textColor);
        // The pixel size is divided by density and rounded by adding 0.5 and truncating. For
        // example, 42 px at density 3.0 gives 14.5, which becomes 14. setTextSize interprets the
        // result as sp.
        textView.setTextSize((int) ((textSize / context.getResources().getDisplayMetrics().density) + 0.5f));
        textView.setLayoutParams(layoutParams);

        iconView.setImageResource(iconResId);
        // A width or height of 0 falls back to WRAP_CONTENT independently, so only one side can be
        // fixed.
        iconView.setLayoutParams(new LayoutParams(iconWidth == 0 ? LayoutParams.WRAP_CONTENT : iconWidth,
                iconHeight == 0 ? LayoutParams.WRAP_CONTENT : iconHeight));

        setGravity(Gravity.CENTER);
        // Positions 1 and 3 add the icon first, and positions 2 and 4 add the text first. The
        // orientation decides whether they sit side by side or stacked.
        if (iconPosition == 1 || iconPosition == 2) {
            setOrientation(HORIZONTAL);
            if (iconPosition == 1) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        } else if (iconPosition == 3 || iconPosition == 4) {
            setOrientation(VERTICAL);
            if (iconPosition == 3) {
                addView(iconView);
                addView(textView);
            } else {
                addView(textView);
                addView(iconView);
            }
        }

    }
}
