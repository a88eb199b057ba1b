/*
 * Course header view whose layout is chosen at runtime. The constructors add no children;
 * inflateLayout attaches either the full or the mini layout and then looks up the cover, title,
 * description, count and price views.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;

public class CourseHeaderInfoView extends ConstraintLayout {

    public ImageView coverImage;
    public TextView titleText;
    public TextView descText;
    public TextView chapterNumText;
    public TextView listenNumText;
    public TextView priceText;
    public TextView priceSymbolText;

    public CourseHeaderInfoView(@NonNull Context context) {
        super(context);
    }

    public CourseHeaderInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseHeaderInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before any field is used, since the fields stay null until then. courseType 2
     * selects the full layout and any other value the mini one. A view missing from the chosen
     * layout leaves its field null, and each call attaches another copy of the layout.
     */
    public final void inflateLayout(int courseType) {
        if (courseType == 2) {
            inflate(getContext(), R.layout.view_course_header_info, this);
        } else {
            inflate(getContext(), R.layout.view_meditation_header_info_mini, this);
        }
        coverImage = findViewById(R.id.iv_img);
        titleText = findViewById(R.id.tv_title);
        descText = findViewById(R.id.tv_desc);
        chapterNumText = findViewById(R.id.tv_chapter_num);
        listenNumText = findViewById(R.id.tv_listen_num);
        priceText = findViewById(R.id.price);
        priceSymbolText = findViewById(R.id.priceSymbol);
    }
}
