package com.veldavan.face.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;

/**
 * Colours from the custom config: a configured colour text (#RRGGBB or #AARRGGBB) wins, else the
 * fallback, which is a colour resource or, where none has that id, the colour itself.
 */
public class ResourceUtil {

    public static int getColor(int fallback, String color, Context context) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                RecordService.getInstance().recordEvent(4, "customColorError", "color", color);
            }
        }
        try {
            return context.getResources().getColor(fallback, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }

    public static int getColorOrDefault(int fallback, String color, Context context) {
        return getColor(fallback, color, context);
    }

    /** The colour of the text; transparent when it is no colour. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    /** The app's drawable named name, which overrides the SDK's own; else fallback. */
    public static int getDrawableId(int fallback, String name) {
        Context context = ToygerConfig.getInstance().getContext();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : fallback;
    }

    /** The app's drawable named name; 0 when there is none. */
    public static int getDrawableId(String name) {
        return getDrawableId(0, name);
    }

    /** The app's mipmap named name, which overrides the SDK's own; else fallback. */
    public static int getMipmapResId(int fallback, String name) {
        Context context = ToygerConfig.getInstance().getContext();
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : fallback;
    }

    /** The colour resource named name; 0 when there is none. */
    public static int getColorResId(String name) {
        Context context = ToygerConfig.getInstance().getContext();
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
