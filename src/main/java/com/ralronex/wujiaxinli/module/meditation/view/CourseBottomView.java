/*
 * Bottom bar of a course page, with a price block on the left and one action button on the right.
 * bindData decides whether the price block shows. bindCourse then resets the price, icon and
 * button style and tries four cases in order: member benefit for a member, empowered or free,
 * paid, and everything else. Each case sets the button text and style, the strike-through on the
 * price and the button width through two private helpers. Clicks on the button reach the
 * BottomClickListener unless OnClickUtils reports a double click.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.baselib.widget.roundview.RoundViewDelegate;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CourseBottomView extends ConstraintLayout implements View.OnClickListener {
    public ConstraintLayout leftLayout;
    public TextView priceTxt;
    public TextView priceUnit;
    public TextView price;
    public ImageView vipFreeIcon;
    public TextView memberDesc;
    public RoundTextView startButton;

    //点击事件监听
    public BottomClickListener clickListener;

    public interface BottomClickListener {
        void onStartClick();
    }

    public CourseBottomView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CourseBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CourseBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this, so the fields are set as soon as the view exists; the layout
     * is attached to this view as its children.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.view_course_bottom, this);
        leftLayout = findViewById(R.id.cl_left);
        priceTxt = findViewById(R.id.tv_price_txt);
        priceUnit = findViewById(R.id.tv_price_unit); //价格单位
        price = findViewById(R.id.tv_price); //价格
        vipFreeIcon = findViewById(R.id.iv_vip_member_zero_yuan);
        memberDesc = findViewById(R.id.tv_member_desc);
        startButton = findViewById(R.id.tv_start);
        startButton.setOnClickListener(this);
    }

    /**
     * getDetailShowPrice() sets the left block's visibility before bindCourse runs, and bindCourse
     * can still make it visible again for a free course.
     */
    public final void bindData(CourseBean info, Boolean isMember, int num) {
        leftLayout.setVisibility(info.getDetailShowPrice() ? View.VISIBLE : View.GONE);
        bindCourse(info, isMember, num);
    }

    /**
     * 绑定课程
     */
    public void bindCourse(CourseBean info, Boolean isMember, int num) {
        //下方的按钮描述文案
        startButton.setVisibility(View.VISIBLE);
        // These lines put the button back to a green fill with white text and hide the icon and
        // description, so a rebind does not keep the previous case's button style.
        price.setText(info.getCoursePrice());
        vipFreeIcon.setVisibility(View.GONE);
        memberDesc.setVisibility(View.GONE);
        RoundViewDelegate delegate = startButton.getDelegate();
        delegate.setBackgroundColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
        startButton.setTextColor(getContext().getColor(R.color.white));
        // The button takes the full width when the price block is hidden and wraps its text
        // otherwise; later cases may override this.
        setRightLayoutIsFull(!info.getDetailShowPrice());
        //会员免费或会员专属，且当前是会员
        if ((info.getMemberFree() == 1 || info.getMemberExclusive() == 1) && isMember) {
            vipFreeIcon.setVisibility(View.VISIBLE);
            setAddOrCancelMiddleLine(true);
            memberDesc.setVisibility(View.VISIBLE);
            memberDesc.setText("会员专属特权");
            if (num == 0) {
                startButton.setText("去放松");
            } else if (num == 2) {
                startButton.setText("去学习");
            }
            return;
        } else if (1 == info.getEmpowerStatus() || 0 == Double.valueOf(info.getCoursePrice())) {//已赋权或免费
            setAddOrCancelMiddleLine(false);
            // A free course shows its price block with the free label in place of the amount and
            // keeps the button wrapped; an empowered priced course gets a full-width button.
            if (0 == Double.valueOf(info.getCoursePrice())){
                leftLayout.setVisibility(View.VISIBLE);
                priceTxt.setTextSize(15F);
                priceTxt.setTextColor(getContext().getColor(R.color.color_fa8c3d));
                priceTxt.setText("免费");
                priceTxt.setVisibility(VISIBLE);
                priceUnit.setVisibility(INVISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) priceTxt.getLayoutParams();
                layoutParams.bottomToTop=R.id.tv_member_desc;
                price.setVisibility(GONE);
                memberDesc.setVisibility(VISIBLE);
                memberDesc.setText("平台用户免费体验");
                setRightLayoutIsFull(false);
            }else{
                setRightLayoutIsFull(true);
            }
            if (num == 0) {
                startButton.setText("去放松");
            } else if (num == 2) {
                startButton.setText("去学习");
            }
        } else if (1 == info.getIspay()) { //已支付
            if (1 == info.getEmpowerStatus()) { //赋权成功
                if (num == 0) {
                    startButton.setText("去放松");
                } else if (num == 2) {
                    startButton.setText("去学习");
                }
            } else {
                //去支付
                startButton.setText("立即购买");
                // Colour 0 is fully transparent, so the button becomes an outline with a green
                // stroke and green text.
                delegate.setBackgroundColor(0);
                delegate.setStrokeColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
                startButton.setTextColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
            }
            setAddOrCancelMiddleLine(false);
        } else { //未赋权且未支付的付费课程
            // Here a member-benefit course seen by a non-member gets the VIP label and the member
            // description, next to a wrapped button.
            if ((info.getMemberFree() == 1 || info.getMemberExclusive() == 1) && !isMember) {//VIP免费但当前不是会员
                startButton.setText("VIP免费");
                memberDesc.setVisibility(View.VISIBLE);
                memberDesc.setText("会员专属特权");
                setAddOrCancelMiddleLine(false);
                setRightLayoutIsFull(false);
            } else {
                setAddOrCancelMiddleLine(false);
                if (1 == info.getEmpowerStatus()) { //赋权成功
                    if (num == 0) {
                        startButton.setText("去放松");
                    } else if (num == 2) {
                        startButton.setText("去学习");
                    }
                } else {
                    //去支付
                    startButton.setText("立即购买");
                    delegate.setBackgroundColor(0);
                    delegate.setStrokeColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
                    startButton.setTextColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
                }
            }
        }
    }

    //是否给价格加删除线
    private void setAddOrCancelMiddleLine(boolean add) {
        // Adding the strike-through keeps every other paint flag. Removing it clears only that
        // bit.
        if (add) {
            priceUnit.setPaintFlags(priceUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            priceUnit.setPaintFlags(priceUnit.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    //根据左侧是否有内容调整button的样式。
    private void setRightLayoutIsFull(Boolean isFull) {
        // The button is cast to ConstraintLayout params, and setLayoutParams is what makes the new
        // width trigger a relayout.
        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) startButton.getLayoutParams();
        if (!isFull) {
            mLayoutParams.width =  ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            mLayoutParams.width =  ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
        startButton.setLayoutParams(mLayoutParams);
    }

    @Override
    public final void onClick(View v) {
        // A detected double click is still tracked, but the listener is not called.
        if (OnClickUtils.getInstance().isDoubleClick()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.tv_start) {
            if (clickListener != null) {
                clickListener.onStartClick();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public void setBottomClickListener(BottomClickListener listener) {
        clickListener = listener;
    }
}
