/*
 * A menu row for the personal center with an icon, a label, an optional divider line and a dot
 * marker. It can be built from XML, where attributes set the text, the icon and whether the line
 * shows. It can also be built in code through create, which sets the same parts directly and wraps
 * the given click listener in MineClickListener with code 2. setDotShow toggles the dot
 * independently of the rest.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;

/**
 * 个人中心-功能组件内容
 */
public class MineFunctionView3 extends ConstraintLayout {
    public final ImageView iconView;
    public final TextView  textView;
    public final View      lineView;
    public final View      dotView;
    public final static int DEFAULT_FLAG = 0;

    public MineFunctionView3(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * The view is built with no attributes, so the styleable defaults apply first and the line
     * starts visible. The arguments then replace the icon, the text and the line visibility.
     */
    public static MineFunctionView3 create(Context context, int icon, String text, boolean showLine, OnClickListener listener) {
        MineFunctionView3 view = new MineFunctionView3(context);
        view.iconView.setImageResource(icon);
        view.textView.setText(text);
        view.lineView.setVisibility(showLine ? VISIBLE : GONE);
        view.setOnClickListener(new MineClickListener(listener,2));
        return view;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden dot frees its space.
     */
    public void setDotShow(boolean show) {
        this.dotView.setVisibility(show ? VISIBLE : GONE);
    }


    public MineFunctionView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineFunctionView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_main_mine_function_3, this);

        this.iconView = this.findViewById(R.id.function3_icon);
        this.textView = this.findViewById(R.id.function3_text);
        this.lineView = this.findViewById(R.id.function3_line);
        this.dotView = this.findViewById(R.id.function3_dot);
        TypedArray defaultFuncAttr = context.obtainStyledAttributes(attrs, R.styleable.MineFunctionView);
        if (defaultFuncAttr != null) {
            this.textView.setText(defaultFuncAttr.getString(R.styleable.MineFunctionView_func_text));
            this.iconView.setImageDrawable(defaultFuncAttr.getDrawable(R.styleable.MineFunctionView_func_icon));
            // The line defaults to shown when the attribute is absent; this block can only hide
            // it, never force it visible.
            boolean showLine = defaultFuncAttr.getBoolean(R.styleable.MineFunctionView_show_line, true);
            if (!showLine) {
                this.lineView.setVisibility(GONE);
            }
            defaultFuncAttr.recycle();
        }
    }
}
