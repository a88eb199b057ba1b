/*
 * Shows a row of page-indicator dots as a horizontal RadioGroup: setPointCount builds one
 * RadioButton per dot, whose background switches between a normal and a selected drawable by
 * checked state, and lays a rounded bar in the normal colour behind them. Dot size, spacing, shape
 * and colours come from the public fields, filled from XML attributes in the two-argument
 * constructor, and must be set before setPointCount because the drawables are built there.
 * setSelectPosition checks a dot, and the group's change listener reports its index to
 * pointCheckedChangeListener.
 */
package com.ralronex.baselib.widget.grideviewpager.view;

import com.ralronex.common.utils.DisplayUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ralronex.baselib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@SuppressLint("Recycle")
public class AndSelectCircleView extends RadioGroup {
    /**
     * Dot width, dot height and the left margin between dots, all in pixels.
     */
    public int childWidth = 0;
    public int childHeight = 0;
    public int childMargin = 0;
    public int normalColor = Color.GRAY;
    public int selectColor = Color.RED;
    public RoundedBitmapDrawable normalDrawable = null;
    public RoundedBitmapDrawable selectDrawable = null;
    /**
     * Chooses a circular dot sized to the shorter side instead of a rounded rectangle.
     */
    public boolean isCircle = true;
    /**
     * Receives the index of each newly checked dot; may stay null.
     */
    public PointCheckedChangeListener pointCheckedChangeListener;

    public interface PointCheckedChangeListener {
        void onPointChecked(int index);
    }


    /**
     * Code-built instance: each size defaults to dp2px(8f), children are not centred, and the
     * colours keep their field defaults.
     */
    public AndSelectCircleView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        childHeight = DisplayUtils.dp2px(getContext(), 8f);
        childWidth = DisplayUtils.dp2px(getContext(), 8f);
        childMargin = DisplayUtils.dp2px(getContext(), 8f);
    }

    /**
     * XML instance: reads sizes, shape and colours from the AndSelectCircleView styleable, falling
     * back to dp2px(8f) for each size, true for is_circle, and gray and red for the colours.
     */
    public AndSelectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AndSelectCircleView);
        childWidth = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_width,
                DisplayUtils.dp2px(context, 8f));

        childHeight = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_height,
                DisplayUtils.dp2px(context, 8f));

        childMargin = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_child_margin,
                DisplayUtils.dp2px(context, 8f));
        isCircle = typedArray.getBoolean(R.styleable.AndSelectCircleView_is_circle, true);
        normalColor = typedArray.getColor(R.styleable.AndSelectCircleView_normal_color, Color.GRAY);
        selectColor = typedArray.getColor(R.styleable.AndSelectCircleView_select_color, Color.RED);
        typedArray.recycle();

    }



    /**
     * Rebuilds the indicator for count dots; earlier dots are removed first, so repeated calls
     * replace the old set.
     */
    public final void setPointCount(int count) {

        this.removeAllViews();

        // A zero or negative count leaves the group empty and keeps the previous background and
        // listener.
        if (count < 1) {
            return;
        }
        // createPointDrawable(true) uses normalColor and false uses selectColor; both drawable
        // instances are shared by every button.
        normalDrawable = createPointDrawable(true);
        selectDrawable = createPointDrawable(false);

        for (int i = 0; i < count; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // Ids equal positions, so the checkedId passed to the change listener is the dot's
            // index.
            radioButton.setId(i);
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_checked}, selectDrawable);
            // The empty state set matches every state, so it must be added after the checked entry
            // because StateListDrawable takes the first match.
            stateListDrawable.addState(new int[]{}, normalDrawable);
            // A transparent button drawable hides the radio circle, leaving only the background as
            // the dot.
            radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            radioButton.setBackgroundDrawable(stateListDrawable);

            final LayoutParams radioLayoutParams = new LayoutParams(childWidth, childHeight);
            // The first dot starts checked and has no left margin, and each later dot sits
            // childMargin from its neighbour; for 3 dots of 8 px with 8 px margins the row is 40
            // px wide.
            if (i == 0) {
                radioButton.setChecked(true);
                radioLayoutParams.leftMargin = 0;
            } else {
                radioButton.setChecked(false);
                radioLayoutParams.leftMargin = childMargin;

            }
            addView(radioButton, i, radioLayoutParams);
        }

        final Resources publicResources = getResources();


        // The track bitmap is count × childWidth wide, filled with normalColor and given corner
        // radius childHeight to form a pill behind the dots.
        final Bitmap bitmap = Bitmap.createBitmap(childWidth * count,
                childHeight, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(normalColor);
        RoundedBitmapDrawable roundedBackground = RoundedBitmapDrawableFactory
                .create(publicResources, bitmap);
        roundedBackground.setCornerRadius(childHeight);
        setBackground(roundedBackground);
        // Replaces any listener from an earlier call; it fires whenever a dot becomes checked,
        // including through setSelectPosition.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (pointCheckedChangeListener != null) {
                    pointCheckedChangeListener.onPointChecked(checkedId);
                }
                // Every change is passed to the tracking helper too, whether or not a listener is
                // set.
                CdpAutoTrackHelper.trackRadioGroup(group,checkedId);
            }
        });

    }

    /**
     * Builds one dot image from a solid bitmap in normalColor when isNormal is true, otherwise in
     * selectColor.
     */
    public final RoundedBitmapDrawable createPointDrawable(boolean isNormal) {
        if (isCircle) {
            // A circle uses the shorter side, so an 8 × 12 px child yields an 8 × 8 circle.
            final int size = Math.min(childHeight, childWidth);
            Resources publicResources = getResources();
            final Bitmap bitmap = Bitmap.createBitmap(size,
                    size, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(isNormal?normalColor:selectColor);
            RoundedBitmapDrawable pointDrawable = RoundedBitmapDrawableFactory
                    .create(publicResources, bitmap);
            pointDrawable.setCircular(true);
            return pointDrawable;

        } else {
            Resources publicResources = getResources();
            final Bitmap bitmap = Bitmap.createBitmap(childWidth,
                    childHeight, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(isNormal?normalColor:selectColor);


            RoundedBitmapDrawable roundedBackground = RoundedBitmapDrawableFactory
                    .create(publicResources, bitmap);
            roundedBackground.setCornerRadius(childHeight);

            return roundedBackground;
        }

    }

    /**
     * Checks the dot at index, ignoring indices outside 0 to childCount - 1; checking a child
     * RadioButton unchecks the previous one and triggers the group's change listener.
     */
    public void setSelectPosition(int index) {
        if (index < getChildCount() && index >= 0) {
            RadioButton childAt = (RadioButton) getChildAt(index);
            childAt.setChecked(true);
        }


    }

}
