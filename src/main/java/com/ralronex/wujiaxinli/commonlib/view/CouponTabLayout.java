/*
 * A two-tab header for coupon lists. It inflates a layout that holds two titles, takes their text
 * from the first two beans, and restyles both titles when one is tapped. A tap stores 0 or 1 in
 * mChecked and calls setPositionChecked to restyle both titles. It then notifies the optional
 * TabSelectedListener and reports the click to the tracking helper. Inflating the layout does not
 * apply the selected style, so the titles keep the layout's own look until setPositionChecked
 * runs.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class CouponTabLayout extends ConstraintLayout implements View.OnClickListener {
    public final String TAG = "CouponTabLayout";
    public TextView mTitle0;
    public TextView mTitle1;
    /**
     * Selected tab index, 0 or 1. It starts at 0 before any styling has been applied.
     */
    public int mChecked = 0;
    public TabSelectedListener mTabSelectedListener;
    public CouponTabLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CouponTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. Because attachToRoot is true, the inflated children become
     * direct children of this view, so findViewById finds the titles.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_coupon_tab_layout,this,true);
        mTitle0 = findViewById(R.id.tv_title0);
        mTitle1 = findViewById(R.id.tv_title1);
        mTitle0.setOnClickListener(this);
        mTitle1.setOnClickListener(this);
    }

    public TabSelectedListener getmTabSelectedListener() {
        return mTabSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // A click from any other id leaves mChecked unchanged but still restyles, notifies and
        // tracks with the old index.
        int id = v.getId();
        if(id == R.id.tv_title0){
            mChecked = 0;
        }else if(id == R.id.tv_title1){
            mChecked = 1;
        }
        setPositionChecked(mChecked);
        if(mTabSelectedListener != null){
            mTabSelectedListener.onTabSelected(mChecked);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the first two beans are used, and extra entries are ignored. A null list or one with
     * fewer than two entries logs an error and leaves the titles as they were. The selection is
     * not changed.
     */
    public void setDataAndNotify(List<CouponTabBean> data){
        if(data == null || data.size() < 2){
            Log.e(TAG, "data is not right" );
            return;
        }
        mTitle0.setText(data.get(0).getName());
        mTitle1.setText(data.get(1).getName());
    }

    /**
     * The selected title gets color_2a4066, bold and 16sp, and the other gets color_6a788e, normal
     * and 12sp. Any value other than 0 or 1, such as 2, styles both titles as unselected. The
     * listener is not called from here.
     */
    public void setPositionChecked(int checked){
        mTitle0.setTextColor(getContext().getColor( checked == 0 ? R.color.color_2a4066:R.color.color_6a788e ));
        mTitle1.setTextColor(getContext().getColor( 1 == checked ? R.color.color_2a4066:R.color.color_6a788e ));
        mTitle0.setTypeface(Typeface.defaultFromStyle(checked == 0 ? Typeface.BOLD : Typeface.NORMAL));
        mTitle1.setTypeface(Typeface.defaultFromStyle(1 == checked ? Typeface.BOLD : Typeface.NORMAL));
        mTitle0.setTextSize(checked == 0 ? 16 : 12);
        mTitle1.setTextSize(1 == checked ? 16 : 12);
    }

    public void setmTabSelectedListener(TabSelectedListener mTabSelectedListener) {
        this.mTabSelectedListener = mTabSelectedListener;
    }

    public interface TabSelectedListener{
        void onTabSelected(int position);
    }
}
