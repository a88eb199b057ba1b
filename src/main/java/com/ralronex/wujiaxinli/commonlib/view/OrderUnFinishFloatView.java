/*
 * A floating card for an unpaid order. It inflates its layout, wires clicks on the container and
 * the close icon, and enlarges the close icon's touch area once layout is done. A close tap
 * collapses the card by sliding the container right. A container tap calls the listener when the
 * card is expanded, or expands it when collapsed. The animator is created at the first collapse,
 * played backward to expand, and cancelled on detach.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 「订单未支付」的浮标。
 */
public class OrderUnFinishFloatView extends ConstraintLayout implements View.OnClickListener {
    public ImageView avatarView;
    public ImageView closeView;
    public TextView descView;
    public ConstraintLayout container;
    /**
     * True means the card is fully shown. False means the container is shifted right so that
     * DisplayUtils.dp2px(context, 25) of it stays visible.
     */
    public boolean expanded = true;
    public ObjectAnimator animator;
    public OrderUnFinishFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OrderUnFinishFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderUnFinishFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_order_unfinish,this,true);
        container = findViewById(R.id.cl_container);
        avatarView = findViewById(R.id.iv_teacher_avatar);
        TextView titleView = findViewById(R.id.tv_pay_title);
        descView = findViewById(R.id.tv_pay_desc);
        closeView = findViewById(R.id.iv_close);
        container.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // The touch area grows by 16dp on the top and left and by 8dp on the bottom and right. At
        // density 2, that is 32 px and 16 px.
        final int paddBottom = DisplayUtils.dp2px(getContext(),8),paddingTop = paddBottom * 2;
        final View closeIcon = closeView;
        // 扩大关闭按钮的点击区域
        ((View) closeView.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                closeIcon.setEnabled(true);
                closeIcon.getHitRect(bounds);
                bounds.top -= paddingTop;
                bounds.bottom += paddBottom;
                bounds.left -= paddingTop;
                bounds.right += paddBottom;
                TouchDelegate delegate = new TouchDelegate(bounds, closeIcon);
                if (View.class.isInstance(closeIcon.getParent())) {
                    ((View) closeIcon.getParent()).setTouchDelegate(delegate);
                }
            }
        });
    }

    /**设置截至时间。*/
    public void setDeadlineText(String deadline){
        if(descView != null){
            // A null deadline is concatenated as the text "null".
            descView.setText("请在"+deadline+"内完成支付");
        }
    }

    /**
     * The collapse distance is the container width minus 25dp, computed once when the animator is
     * first created. For example, a width of 600 px at density 2 gives a shift of 550 px, leaving
     * 50 px visible. Later width changes are not picked up.
     */
    public void animateSlide(boolean expanded){
        if(expanded){
            animator.reverse();
            this.expanded = true;
        }else{
            if(animator == null){
                animator = ObjectAnimator.ofFloat(container,"translationX", container.getWidth() - DisplayUtils.dp2px(getContext(),25))
                        .setDuration(300);
            }
            animator.start();
            this.expanded = false;
        }
    }

    /**
     * Optional. It is called only for container taps while the card is expanded.
     */
    public OnInnerClickListener innerClickListener;
    public OnInnerClickListener getOnInnerClickListener() {
        return innerClickListener;
    }

    public void setOnInnerClickListener(OnInnerClickListener innerClickListener) {
        this.innerClickListener = innerClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_close){
            // A close tap always requests a collapse, whatever the current state.
            animateSlide(false);
        }else if(id == R.id.cl_container){
            // While the card is collapsed, a container tap only expands it and does not reach the
            // listener.
            if(expanded){
                if(innerClickListener != null){innerClickListener.onInnerClick();}
            }else{
                animateSlide(true);
            }
        }
        // Every handled click, including close, is reported to the tracking helper after its
        // action runs.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops a running slide from animating the view after it leaves the window.
        if(animator != null){animator.cancel();}
    }

    public interface OnInnerClickListener{
        void onInnerClick();
    }
}
