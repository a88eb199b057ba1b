/*
 * Provides a tab view made of an icon, a title, a numeric message badge and a red dot, all
 * inflated from one layout. The icon and title come from XML attributes or from setTab. The red
 * dot and the count badge are kept from showing together: turning the dot on hides the count, and
 * a positive count hides the dot.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldemex.kuozhi.R;

public class MainTabView extends ConstraintLayout {
    public ImageView iconView;
    public TextView  titleView;
    public TextView  messageCountView;
    public View      redDotView;

    public MainTabView(@NonNull Context context) {
        super(context);
        initViews(null);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below must come after this line.
        inflate(getContext(), R.layout.layout_home_tab, this);
        iconView = findViewById(R.id.iv_tab_icon);
        titleView = findViewById(R.id.tv_tab_text);
        messageCountView = findViewById(R.id.tv_tab_message_count);
        redDotView = findViewById(R.id.tv_tab_reddot);
        // Only the constructors that receive an AttributeSet read styled attributes; the
        // context-only constructor leaves the icon and title as the layout defines them.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MainTabView);
            Drawable   icon  = array.getDrawable(R.styleable.MainTabView_tabIcon);
            // A missing tabIcon attribute keeps the layout's icon, whereas the title is set even
            // when tabText is absent.
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }
            String tabText = array.getString(R.styleable.MainTabView_tabText);
            titleView.setText(tabText);
            // The TypedArray must be recycled once reading is done and must not be used
            // afterwards.
            array.recycle();
        }
    }

    public final void setTab(int iconRes, String text) {
        iconView.setImageResource(iconRes);
        titleView.setText(text);
    }

    public final void setRedDotVisible(boolean show) {
        if (show) {
            redDotView.setVisibility(VISIBLE);
            messageCountView.setVisibility(GONE);
        } else {
            // Hiding the dot leaves the count badge as it was.
            redDotView.setVisibility(GONE);
        }
    }

    public void setMessageCount(int msgCount) {
        if (msgCount > 0) {
            redDotView.setVisibility(GONE);
            messageCountView.setVisibility(VISIBLE);
            // shows the count as text
            androidx.media3.extractor.mkv.b.t(msgCount, "", messageCountView);
        } else {
            // A count of zero or below hides the badge but leaves the red dot untouched.
            messageCountView.setVisibility(GONE);
        }
    }
}
