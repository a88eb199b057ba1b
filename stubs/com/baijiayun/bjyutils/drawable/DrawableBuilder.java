// Stand-in for the SDK's shape drawable builder (com.baijiayun.bjyutils.drawable.DrawableBuilder):
// builds an android GradientDrawable from the settings that the calls give it.
package com.baijiayun.bjyutils.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private ColorStateList solidColorStateList;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;
    private int strokeWidth;
    private int strokeColor;
    private float dashWidth;
    private float dashGap;
    private int width = -1;
    private int height = -1;
    private boolean gradient;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle;
    private int startColor;
    private int endColor;
    private Integer centerColor;

    public DrawableBuilder shape(int shape) { this.shape = shape; return this; }
    public DrawableBuilder rectangle() { return shape(GradientDrawable.RECTANGLE); }
    public DrawableBuilder oval() { return shape(GradientDrawable.OVAL); }
    public DrawableBuilder line() { return shape(GradientDrawable.LINE); }
    public DrawableBuilder rounded() { return cornerRadius(Integer.MAX_VALUE / 2); }

    public DrawableBuilder solidColor(int color) { solidColor = color; return this; }
    public DrawableBuilder solidColorStateList(ColorStateList colors) { solidColorStateList = colors; return this; }

    public DrawableBuilder cornerRadius(int radius) { return cornerRadii(radius, radius, radius, radius); }
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        return this;
    }
    public DrawableBuilder topLeftRadius(int radius) { topLeft = radius; return this; }
    public DrawableBuilder topRightRadius(int radius) { topRight = radius; return this; }
    public DrawableBuilder bottomRightRadius(int radius) { bottomRight = radius; return this; }
    public DrawableBuilder bottomLeftRadius(int radius) { bottomLeft = radius; return this; }

    public DrawableBuilder strokeWidth(int width) { strokeWidth = width; return this; }
    public DrawableBuilder strokeColor(int color) { strokeColor = color; return this; }
    public DrawableBuilder dashWidth(int width) { dashWidth = width; return this; }
    public DrawableBuilder dashGap(int gap) { dashGap = gap; return this; }

    public DrawableBuilder size(int size) { width = size; height = size; return this; }
    public DrawableBuilder width(int width) { this.width = width; return this; }
    public DrawableBuilder height(int height) { this.height = height; return this; }

    public DrawableBuilder gradient(boolean gradient) { this.gradient = gradient; return this; }
    public DrawableBuilder gradientType(int type) { gradientType = type; gradient = true; return this; }
    public DrawableBuilder linearGradient() { return gradientType(GradientDrawable.LINEAR_GRADIENT); }
    public DrawableBuilder angle(int angle) { this.angle = angle; return this; }
    public DrawableBuilder gradientColors(int startColor, int endColor) { return gradientColors(startColor, endColor, null); }
    public DrawableBuilder gradientColors(int startColor, int endColor, Integer centerColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.centerColor = centerColor;
        gradient = true;
        return this;
    }

    public Drawable build() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        if (gradient) {
            d.setGradientType(gradientType);
            d.setColors(centerColor == null ? new int[]{startColor, endColor} : new int[]{startColor, centerColor, endColor});
            d.setOrientation(orientation(angle));
        } else if (solidColorStateList != null) {
            d.setColor(solidColorStateList);
        } else if (solidColor != null) {
            d.setColor(solidColor);
        }
        d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (strokeWidth > 0 || dashWidth > 0) d.setStroke(Math.max(strokeWidth, 1), strokeColor, dashWidth, dashGap);
        if (width >= 0 || height >= 0) d.setSize(width, height);
        return d;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
