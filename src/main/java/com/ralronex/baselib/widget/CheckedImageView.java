/*
 * Image view that switches between a checked drawable taken from the checked_src attribute and the
 * drawable it already had when it was built. setChecked only stores the flag and does not change
 * the image. toggle leaves the flag as it is and shows the drawable that matches it.
 */
package com.ralronex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.ralronex.baselib.R;

@SuppressLint("AppCompatCustomView")
public class CheckedImageView extends ImageView implements Checkable {
    public final Drawable checkedDrawable;
    /**
     * Field initializers run after the ImageView super constructor, so this captures any src set
     * in XML before the checked drawable can replace it.
     */
    public final Drawable uncheckedDrawable = getDrawable();
    public boolean checked;

    public CheckedImageView(Context context) {
        this(context, null);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView);
        checkedDrawable = typedArray.getDrawable(R.styleable.CheckedImageView_checked_src);
        checked = typedArray.getBoolean(R.styleable.CheckedImageView_checked, false);
        // Only stores the flag; the image change is handled separately below.
        setChecked(checked);
        // Without checked_src, the XML src stays on screen even when checked is true.
        if (checkedDrawable != null && checked) {
            setImageDrawable(checkedDrawable);
        }
        typedArray.recycle();
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public final void toggle() {
        if (checked) {
            // checkedDrawable is null when the attribute was absent, and passing null clears the
            // image.
            setImageDrawable(checkedDrawable);
        } else {
            setImageDrawable(uncheckedDrawable);
        }
    }
}
