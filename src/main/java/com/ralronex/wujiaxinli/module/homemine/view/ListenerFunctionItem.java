/*
 * A compound view that inflates an icon, a name and a red dot badge into itself. The icon and name
 * come either from MineFunctionView styleable attributes or from the convenience constructor.
 * Every constructor funnels into the three-argument one, which inflates the layout and binds the
 * views first.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;

/**
 * 功能项：图标、名称与红点
 */
public class ListenerFunctionItem extends ConstraintLayout {
    public final ImageView           funIcon;
    public final TextView            funName;
    public final ShapeTextView       dotView;

    /**
     * @param resId 图片资源id
     *
     */
    public ListenerFunctionItem(Context context, String name, int resId){
        // Delegates with null attributes, so the styleable lookup yields no text or icon; both are
        // then overwritten with the given name and resource.
        this(context, null);
        funName.setText(name);
        funIcon.setImageResource(resId);
    }

    public ListenerFunctionItem(@NonNull Context context) {
        this(context, null);
    }

    public ListenerFunctionItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenerFunctionItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_main_mine_listener_function_item, this);
        this.funIcon = this.findViewById(R.id.funImage);
        this.funName = this.findViewById(R.id.funName);
        this.dotView = this.findViewById(R.id.funDot);
        TypedArray defaultFuncAttr = context.obtainStyledAttributes(attrs, R.styleable.MineFunctionView);
        // The TypedArray is recycled after reading, so it must not be used past this block.
        if (defaultFuncAttr != null) {
            this.funName.setText(defaultFuncAttr.getString(R.styleable.MineFunctionView_func_text));
            this.funIcon.setImageDrawable(defaultFuncAttr.getDrawable(R.styleable.MineFunctionView_func_icon));
            defaultFuncAttr.recycle();
        }

    }

    /**
     * 设置红点
     *
     * @param count 数量
     */
    public final void setDotCount(int count) {
        // For example, 3 shows the badge with text "3", while 0 or any negative count hides it
        // with GONE.
        if (count > 0) {
            this.dotView.setVisibility(VISIBLE);
            this.dotView.setText("" + count);
        } else {
            this.dotView.setVisibility(GONE);
        }
    }
}
