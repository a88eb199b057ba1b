/*
 * Reads rounded-shape attributes from a view's XML and turns them into the view's background and,
 * for a TextView, its text colours. The constructor copies every attribute into fields once.
 * updateBackground then builds one of two backgrounds: a single GradientDrawable with colour state
 * lists inside a RippleDrawable, or a StateListDrawable holding one GradientDrawable per set
 * state. Integer.MAX_VALUE marks a state colour as unset, and an unset state falls back to the
 * normal colour. measureSpec adjusts a measure spec, afterLayout derives the half-height radius
 * before rebuilding, and each setter rebuilds the background at once.
 */
package com.ralronex.baselib.widget.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;
import android.widget.TextView;

import com.ralronex.baselib.R;

// 代理类
public class RoundViewDelegate {

    /**
     * View whose background, and text colours if it is a TextView, are rebuilt by
     * updateBackground.
     */
    public final View view;
    /**
     * Supplies the styled attributes and the display density used by setCornerRadius.
     */
    public final Context context;

    // 填充色 默认色
    public int backgroundColor = 0;
    // 填充色 按压色
    public final int backgroundPressColor;
    // 填充色 失效
    public final int backgroundDisableColor;
    // 填充色 选中色
    public final int backgroundSelectedColor;

    // 圆角半径
    public int cornerRadius = 0;
    // 圆角半径 左上角
    public final int cornerRadiusTopLeft;
    // 圆角半径 右上角
    public final int cornerRadiusTopRight;
    // 圆角半径 左下角
    public final int cornerRadiusBottomLeft;
    // 圆角半径 右下角
    public final int cornerRadiusBottomRight;

    /**
     * Scratch array reused by every rebuild. GradientDrawable reads it as x,y radius pairs for
     * top-left, top-right, bottom-right, then bottom-left.
     */
    public final float[] cornerRadii = new float[8];

    // 描边宽度
    public final int strokeWidth;
    // 描边颜色 默认色
    public int strokeColor = 0;
    // 描边颜色 按压色
    public final int strokePressColor;
    // 描边颜色 失效色
    public final int strokeDisableColor;
    // 描边颜色 选中色
    public final int strokeSelectedColor;

    // 文字颜色 按压色
    public final int textPressColor;
    // 文字颜色 失效色
    public final int textDisableColor;
    // 文字颜色 选中色
    public final int textSelectedColor;

    // 是否 圆角半径等于（宽和高的）一半
    public final boolean radiusHalfHeight;
    // 是否 宽和高相等
    public final boolean widthHeightEqual;

    // 是否 支持水波纹效果
    public final boolean rippleEnable;

    public RoundViewDelegate(Context context, View view, AttributeSet attributeSet) {
        // 未使用的 GradientDrawable 实例
        new GradientDrawable();
        new GradientDrawable();
        this.view = view;
        this.context = context;

        // Every attribute is read from the RoundTextView styleable, whatever the type of the view.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundTextView);

        // 填充色
        backgroundColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        // Integer.MAX_VALUE is the default for every state colour and means unset;
        // updateBackground swaps it for the matching normal colour.
        backgroundPressColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        backgroundDisableColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundDisableColor, Integer.MAX_VALUE);
        backgroundSelectedColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundSelectedColor, Integer.MAX_VALUE);

        // 圆角半径(统一)
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);

        // Stroke width in pixels, default 0.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        // The normal stroke colour defaults to 0, which is fully transparent. The field is not
        // final, so setStrokeColor can change it.
        strokeColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        strokePressColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        strokeDisableColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokeDisableColor, Integer.MAX_VALUE);
        strokeSelectedColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokeSelectedColor, Integer.MAX_VALUE);

        textPressColor = typedArray.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        textDisableColor = typedArray.getColor(R.styleable.RoundTextView_rv_textDisableColor, Integer.MAX_VALUE);
        textSelectedColor = typedArray.getColor(R.styleable.RoundTextView_rv_textSelectedColor, Integer.MAX_VALUE);

        // When true, afterLayout replaces cornerRadius with half the laid-out height.
        radiusHalfHeight = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = typedArray.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);

        // If any per-corner radius is positive, both drawable builders switch to per-corner mode.
        // In that mode the uniform cornerRadius is ignored and corners left at 0 stay square.
        cornerRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);

        // Chooses between the RippleDrawable path and the StateListDrawable path in
        // updateBackground.
        rippleEnable = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false);

        // Recycled once every value has been copied into fields; the TypedArray is not read again.
        typedArray.recycle();
    }

    /**
     * 创建状态颜色(包含normal、按压、失效、选中)
     */
    public static ColorStateList createStateColorList(final int normalColor, final int pressColor,
                                                      final int disableColor, final int selectedColor) {
        // ColorStateList takes the first entry that matches. A view that is pressed and also
        // disabled or selected therefore shows pressColor. The empty last set catches every
        // remaining state.
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_activated};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{android.R.attr.state_selected};
        states[5] = new int[]{};   // 注意：默认的normal状态，没有需要满足的属性，则直接填充一个空数组即可
        // Focused and activated reuse the press colour. The six colours line up with the six state
        // sets by index.
        int[] colors = new int[]{pressColor, pressColor, pressColor, disableColor, selectedColor, normalColor};
        return new ColorStateList(states, colors);
    }

    // 根据当前的填充色 和 描边颜色，创建出GradientDrawable
    public final GradientDrawable createBackgroundDrawable(final int backgroundColor, final int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        // Per-corner radii win if any of them is positive. Example: TL 8px and the rest 0 gives
        // radii {8,8,0,0,0,0,0,0}.
        if (cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0 || cornerRadiusBottomRight > 0 || cornerRadiusBottomLeft > 0) {
            cornerRadii[0] = cornerRadii[1] = cornerRadiusTopLeft;
            cornerRadii[2] = cornerRadii[3] = cornerRadiusTopRight;
            cornerRadii[4] = cornerRadii[5] = cornerRadiusBottomRight;
            cornerRadii[6] = cornerRadii[7] = cornerRadiusBottomLeft;
            gradientDrawable.setCornerRadii(cornerRadii);
        } else {
            // Uniform radius for all four corners; 0 gives square corners.
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    /**
     * 设置填充色
     */
    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        // The new colour takes effect at once because every drawable is rebuilt.
        updateBackground();
    }

    /**
     * 更新 背景（填充色 + 描边颜色）
     */
    public final void updateBackground() {
        // Only the non-ripple path fills this; the ripple path leaves it unused.
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (rippleEnable) {
            // Unset state colours fall back to the normal colour. A ripple view with only
            // rv_backgroundPressColor set keeps its normal fill when disabled or selected.
            int pressBackgroundColor = this.backgroundPressColor == Integer.MAX_VALUE ? this.backgroundColor : this.backgroundPressColor;
            int disableBackgroundColor = this.backgroundDisableColor == Integer.MAX_VALUE ? this.backgroundColor : this.backgroundDisableColor;
            int selectedBackgroundColor = this.backgroundSelectedColor == Integer.MAX_VALUE ? this.backgroundColor : this.backgroundSelectedColor;
            ColorStateList backgroundStateColorList = createStateColorList(this.backgroundColor, pressBackgroundColor, disableBackgroundColor, selectedBackgroundColor);

            int pressStrokeColor = this.strokePressColor == Integer.MAX_VALUE ? this.strokeColor : this.strokePressColor;
            int disableStrokeColor = this.strokeDisableColor == Integer.MAX_VALUE ? this.strokeColor : this.strokeDisableColor;
            int selectedStrokeColor = this.strokeSelectedColor == Integer.MAX_VALUE ? this.strokeColor : this.strokeSelectedColor;
            ColorStateList strokeStateColorList = createStateColorList(this.strokeColor, pressStrokeColor, disableStrokeColor, selectedStrokeColor);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundStateColorList);
            // Same corner rule as createBackgroundDrawable. It is repeated here because this
            // drawable takes colour state lists rather than fixed colours.
            if (cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0 || cornerRadiusBottomRight > 0 || cornerRadiusBottomLeft > 0) {
                cornerRadii[0] = cornerRadii[1] = cornerRadiusTopLeft;
                cornerRadii[2] = cornerRadii[3] = cornerRadiusTopRight;
                cornerRadii[4] = cornerRadii[5] = cornerRadiusBottomRight;
                cornerRadii[6] = cornerRadii[7] = cornerRadiusBottomLeft;
                gradientDrawable.setCornerRadii(cornerRadii);
            } else {
                gradientDrawable.setCornerRadius(cornerRadius);
            }
            gradientDrawable.setStroke(strokeWidth, strokeStateColorList);

            // The ripple colour is a translucent black drawn over the stateful drawable, and no
            // separate mask layer is passed.
            view.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#33000000")), gradientDrawable, null));
        } else {
            // 按压 状态
            if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                int pressBackgroundColor = backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor;
                int pressStrokeColor = strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor;
                GradientDrawable pressStateDrawable = createBackgroundDrawable(pressBackgroundColor, pressStrokeColor);
                // Entries go in as pressed, disabled, selected, then wildcard. StateListDrawable
                // takes the first match, so this order sets the precedence and the wildcard must
                // stay last.
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressStateDrawable);
            }

            // 失效状态
            if (backgroundDisableColor != Integer.MAX_VALUE || strokeDisableColor != Integer.MAX_VALUE) {
                int disableBackgroundColor = backgroundDisableColor == Integer.MAX_VALUE ? backgroundColor : backgroundDisableColor;
                int disableStrokeColor = strokeDisableColor == Integer.MAX_VALUE ? strokeColor : strokeDisableColor;
                GradientDrawable disableStateDrawable = createBackgroundDrawable(disableBackgroundColor, disableStrokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableStateDrawable);
            }

            // 选中状态
            if (backgroundSelectedColor != Integer.MAX_VALUE || strokeSelectedColor != Integer.MAX_VALUE) {
                int selectedBackgroundColor = backgroundSelectedColor == Integer.MAX_VALUE ? backgroundColor : backgroundSelectedColor;
                int selectedStrokeColor = strokeSelectedColor == Integer.MAX_VALUE ? strokeColor : strokeSelectedColor;
                GradientDrawable selectedStateDrawable = createBackgroundDrawable(selectedBackgroundColor, selectedStrokeColor);
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedStateDrawable);
            }

            // 默认状态
            if (backgroundColor != Integer.MAX_VALUE || strokeColor != Integer.MAX_VALUE) {
                GradientDrawable normalStateDrawable = createBackgroundDrawable(backgroundColor, strokeColor);
                stateListDrawable.addState(StateSet.WILD_CARD, normalStateDrawable);
            }

            view.setBackground(stateListDrawable);
        }

        // 文字需要
        if (view instanceof TextView) {
            // Text colours change only when at least one text state colour is set; otherwise the
            // view's own text colours stay.
            if (textPressColor != Integer.MAX_VALUE || textSelectedColor != Integer.MAX_VALUE || textDisableColor != Integer.MAX_VALUE) {
                TextView textView = (TextView) view;
                // Unset text states fall back to the current default colour. The list set below
                // maps the empty state to that same colour, so later rebuilds read the same value
                // back.
                int defaultTextColor = textView.getTextColors().getDefaultColor();
                int pressTextColor = textPressColor == Integer.MAX_VALUE ? defaultTextColor : textPressColor;
                int disableTextColor = textDisableColor == Integer.MAX_VALUE ? defaultTextColor : textDisableColor;
                int selectedTextColor = textSelectedColor == Integer.MAX_VALUE ? defaultTextColor : textSelectedColor;
                ColorStateList textColorStateList = createStateColorList(defaultTextColor, pressTextColor, disableTextColor, selectedTextColor);
                textView.setTextColor(textColorStateList);
            }
        }
    }


    /** rv_isWidthHeightEqual: once measured, both sides take the larger one; else the spec stays. */
    public int measureSpec(int measureSpec) {
        if (widthHeightEqual && view.getWidth() > 0 && view.getHeight() > 0) {
            // Example: a view laid out at 120x80 turns any spec passed here into EXACTLY 120.
            // Before the first layout both sizes are 0, so the spec passes through unchanged.
            return View.MeasureSpec.makeMeasureSpec(Math.max(view.getWidth(), view.getHeight()), View.MeasureSpec.EXACTLY);
        }
        return measureSpec;
    }

    /** After the view's layout: rv_isRadiusHalfHeight takes half the height, then the background is rebuilt. */
    public void afterLayout() {
        if (radiusHalfHeight) {
            // Integer division, so a height of 45 gives a radius of 22. The value only takes
            // effect when no per-corner radius is positive.
            cornerRadius = view.getHeight() / 2;
        }
        updateBackground();
    }

    /**
     * 设置圆角半径
     *
     * @param radiusDp 单位：dp
     */
    public final void setCornerRadius(float radiusDp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to px, rounding half up: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        this.cornerRadius = (int) (radiusDp * scale + 0.5f);
        updateBackground();
    }

    /**
     * 设置描边颜色
     */
    public final void setStrokeColor(int strokeColor) {
        // Changes only the normal stroke colour. The state stroke colours are final and fall back
        // to this value when unset.
        this.strokeColor = strokeColor;
        updateBackground();
    }

}
