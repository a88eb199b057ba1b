/*
 * A VIP row for the personal center that inflates its layout and exposes the state icon, name,
 * state text and action view for the owner to fill in. It sets no content of its own.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;

/**
 * 个人中心-功能组件内容
 */
public class MineVipFunctionView extends ConstraintLayout {

    public ImageView stateIcon;
    public TextView nameText;
    public TextView stateText;
    public ShapeTextView actionView;

    public MineVipFunctionView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * All three constructors call this after super, so the four view fields are bound before the
     * constructor returns. XML attributes are not read.
     */
    public final void initView(){
        inflate(getContext(),R.layout.view_main_mine_func_vip,this);
        this.stateIcon = this.findViewById(R.id.iv_vip_state);
        this.nameText = this.findViewById(R.id.tv_vip_name);
        this.stateText = this.findViewById(R.id.tv_vip_state);
        this.actionView = this.findViewById(R.id.tv_vip_action);
    }

    public MineVipFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineVipFunctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
