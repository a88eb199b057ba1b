package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.baijiayun.livebase.R;

/**
 * Colours and window backgrounds of the room's theme: each comes from a theme attribute
 * (R.attr.base_theme_*) of the context's theme; an attribute the theme does not set falls back to
 * the light default (white windows, dark text).
 */
public class ThemeDataUtil {

    @ColorInt
    public static int getColorFromThemeConfigByAttrId(Context context, @AttrRes int attrId) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(attrId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        if (attrId == R.attr.base_theme_window_bg_color || attrId == R.attr.base_theme_room_bg_color) {
            return Color.WHITE;
        }
        if (attrId == R.attr.base_theme_window_assistant_text_color || attrId == R.attr.base_theme_tab_item_unselected_color) {
            return Color.GRAY;
        }
        if (attrId == R.attr.base_theme_live_product_color || attrId == R.attr.base_theme_dialog_positive_text_color
                || attrId == R.attr.base_theme_tab_item_selected_color) {
            return Color.rgb(0x10, 0x6E, 0xE8);
        }
        return Color.rgb(0x33, 0x33, 0x33);
    }

    /** The theme colour with its alpha replaced by {@code alpha} (0 to 1). */
    @ColorInt
    public static int getColorFromThemeConfigByAttrIdWithAlpha(Context context, @AttrRes int attrId, float alpha) {
        int color = getColorFromThemeConfigByAttrId(context, attrId);
        return (Math.round(alpha * 255) << 24) | (color & 0xFFFFFF);
    }

    @ColorInt
    public static int getColorFromThemConfigByColorId(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** Rounded window background in the theme's window colour. */
    public static Drawable getCommonWindowBg(Context context) {
        return roundRect(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color), dp(context, 8));
    }

    /** Window background with a larger radius, rounded on the side facing the screen: the start side in landscape, the top in portrait. */
    public static Drawable getBiggerHalfCornerWindowBg(Context context, boolean landscape) {
        float r = dp(context, 12);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color));
        drawable.setCornerRadii(landscape ? new float[]{r, r, 0, 0, 0, 0, r, r} : new float[]{r, r, r, r, 0, 0, 0, 0});
        return drawable;
    }

    public static Drawable getCustomLabelBg(Context context, @ColorInt int color) {
        return roundRect(color, dp(context, 2));
    }

    public static ColorStateList getColorSelectMainText2Warning(Context context) {
        return selectedList(android.R.attr.state_selected, Color.rgb(0xFF, 0x58, 0x50),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    public static ColorStateList getColorSelectWhite2MainText(Context context) {
        return selectedList(android.R.attr.state_selected, Color.WHITE,
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    public static ColorStateList getColorCheckWhite2MainText(Context context) {
        return selectedList(android.R.attr.state_checked, Color.WHITE,
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    public static ColorStateList getColorSelectProduct2MainText(Context context) {
        return selectedList(android.R.attr.state_selected, getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    private static ColorStateList selectedList(int state, @ColorInt int on, @ColorInt int off) {
        return new ColorStateList(new int[][]{{state}, {}}, new int[]{on, off});
    }

    private static Drawable roundRect(@ColorInt int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static float dp(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
