/*
 * Gives a TextView a rounded-rectangle background built in code from XML attributes rather than
 * from a drawable resource. The constructor reads fill, stroke, dash, corner and touch colors.
 * updateDrawables then builds a GradientDrawable for the normal state. When openSelector is set,
 * it also builds a pressed-state drawable, combines the two in a StateListDrawable and can add a
 * pressed text color. Corner radii and openSelector are final, so only colors and stroke fields
 * can change later. Such a change shows only after updateDrawables runs again, as setSolidColor
 * does.
 */
package com.ralronex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.baselib.R;

/**
 * 自定义 shape TextView
 */
@SuppressLint("AppCompatCustomView")
public class ShapeTextView extends TextView {

    /**
     * Shared corner radius in pixels; each corner field below takes this value when its own
     * attribute is absent.
     */
    public final float radius;
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;
    /**
     * Fill color for the normal state; 0 is fully transparent.
     */
    public int solidColor = 0;
    public int strokeColor = 0;
    /**
     * Fill and stroke colors used only in the pressed state, and only when openSelector is true.
     */
    public int solidTouchColor = 0;
    public int strokeTouchColor = 0;
    /**
     * Pressed text color; 0 leaves the text color as it is.
     */
    public int textTouchColor = 0;
    public final boolean openSelector;
    public int strokeWidth = 0;
    /**
     * Dash length and gap in pixels; a dashWidth of 0 draws a solid stroke.
     */
    public float dashWidth = 0;
    public float dashGap = 0;
    /**
     * Normal text color captured at construction, used as the fallback entry when a pressed text
     * color is applied.
     */
    public int textColor = 0;
    /**
     * Replaced with new instances on every updateDrawables call.
     */
    public GradientDrawable normalDrawable;
    public GradientDrawable pressedDrawable;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read through the theme so theme styles can supply values; no default style is used.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeTextView, 0, 0);
        openSelector = ta.getBoolean(R.styleable.ShapeTextView_stv_openSelector, false);
        // Colors are read as raw integer ARGB values.
        solidColor = ta.getInteger(R.styleable.ShapeTextView_stv_solidColor, 0);
        strokeColor = ta.getInteger(R.styleable.ShapeTextView_stv_strokeColor, 0);
        solidTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_solidTouchColor, 0);
        strokeTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_strokeTouchColor, 0);
        textTouchColor = ta.getInteger(R.styleable.ShapeTextView_stv_textTouchColor, 0);
        // Read after super has applied the XML textColor, so it reflects that attribute.
        textColor = getCurrentTextColor();
        // Truncated to whole pixels because setStroke takes an int width.
        strokeWidth = (int) ta.getDimension(R.styleable.ShapeTextView_stv_strokeWidth, 0);
        radius = ta.getDimension(R.styleable.ShapeTextView_stv_radius, 0);
        topLeftRadius = ta.getDimension(R.styleable.ShapeTextView_stv_topLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.ShapeTextView_stv_topRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.ShapeTextView_stv_bottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.ShapeTextView_stv_bottomRightRadius, radius);
        dashGap = ta.getDimension(R.styleable.ShapeTextView_stv_dashGap, 0);
        dashWidth = ta.getDimension(R.styleable.ShapeTextView_stv_dashWidth, 0);
        ta.recycle();
        // Builds and installs the background; it must run after every field is read.
        updateDrawables();
    }

    public final void updateDrawables() {
        // Eight values, x and y for each corner, clockwise from top-left, as setCornerRadii
        // expects.
        final float[] radiusArray = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        int shape = GradientDrawable.RECTANGLE;
        //普通状态下的样式
        GradientDrawable normalShape = new GradientDrawable();
        normalShape.setShape(shape);
        normalShape.setCornerRadii(radiusArray);
        normalShape.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        normalShape.setColor(solidColor);
        normalDrawable = normalShape;

        if (openSelector) {
            //按下状态下的样式
            GradientDrawable pressedShape = new GradientDrawable();
            pressedShape.setShape(shape);
            pressedShape.setCornerRadii(radiusArray);
            pressedShape.setStroke(strokeWidth, strokeTouchColor, dashWidth, dashGap);
            pressedShape.setColor(solidTouchColor);
            pressedDrawable = pressedShape;
            StateListDrawable selfShape = new StateListDrawable();
            // Order matters: a StateListDrawable uses the first matching entry and the empty set
            // matches every state, so pressed must be added first.
            selfShape.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            selfShape.addState(new int[]{}, normalDrawable);

            if (textTouchColor != 0) {
                // Index 0 pairs with pressed-and-enabled; the empty state at index 1 catches all
                // other states and shows the normal color.
                int[] colors = new int[]{textTouchColor, textColor};
                int[][] states = new int[2][];
                states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
                states[1] = new int[]{};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                this.setTextColor(colorStateList);
            }

            setBackground(selfShape);
        } else {
            setBackground(normalDrawable);
        }
    }

    /**
     * This also overrides View.getSolidColor, so the view system is told the fill color when
     * drawing fading edges; 0 means no solid color.
     */
    @Override
    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        // Rebuild the backgrounds so the new fill appears at once.
        updateDrawables();
    }
}
