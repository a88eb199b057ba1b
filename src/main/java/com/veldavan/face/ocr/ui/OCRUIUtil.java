package com.veldavan.face.ocr.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Puts the caller's custom icons on the OCR screens' views. */
public class OCRUIUtil {
    /** Shows drawable on the view (its image for an ImageView); a null drawable keeps the view's own. */
    public static void setIcon(View view, Drawable drawable) {
        if (view == null || drawable == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /** As setIcon, with the resource defaultResId when drawable is null. */
    public static void setIconOrDefault(View view, Drawable drawable, int defaultResId) {
        if (view == null) {
            return;
        }
        if (drawable == null) {
            drawable = view.getContext().getResources().getDrawable(defaultResId, null);
        }
        setIcon(view, drawable);
    }
}
