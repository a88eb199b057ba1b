/*
 * Banner widget that inflates a layout holding an MZBannerView and a row for indicator dots.
 * setData fills the banner with one BannerViewHolder per item and builds one ImageView dot per
 * item. The page-change listener set in the constructor then calls setIndicator on each selection
 * to move the highlight. Dots exist only after setData has run, so selections before that go
 * through setIndicator's catch. Clicks are passed to the caller's listener with the matching bean.
 */
package com.ralronex.wujiaxinli.commonlib.view.viewpager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.baselib.R;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * 无限轮播viewPager
 */

public class CycleViewPager extends FrameLayout {

    public final Context context;
    public final MZBannerView banner;

    public final LinearLayout indicatorContainer;
    public ImageView[] indicators;
    /**
     * Drawable resources for the highlighted dot and for the other dots.
     */
    public int selectedIndicatorRes = R.drawable.point_sel, normalIndicatorRes = R.drawable.point_normal;
    /**
     * Horizontal margin in dp on each side of every dot. It is converted to pixels only inside
     * setData, so a change takes effect at the next setData call.
     */
    public float mIndicatorMargin = 1.5f;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(com.ralronex.wujiaxinli.R.layout.layout_cycle_view, this, true);
        banner = findViewById(com.ralronex.wujiaxinli.R.id.mz_banner_view);
        TextView cycleTitle = findViewById(com.ralronex.wujiaxinli.R.id.cycle_title);
        indicatorContainer = findViewById(com.ralronex.wujiaxinli.R.id.cycle_indicator);

        // Stored in the banner's y0 field. Only page selection is handled: the selected position
        // goes straight to setIndicator.
        banner.y0 = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Resets every dot to the normal drawable, then highlights current only if it is in range. For
     * example, with 3 dots and current 1, dots 0 and 2 are normal and 1 is selected. With current
     * 5, all three stay normal. Any exception, including indicators still being null before
     * setData, is caught and logged.
     */
    private void setIndicator(int current) {
        try {
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setBackgroundResource(normalIndicatorRes);
            }
            if (indicators.length > current) {
                indicators[current].setBackgroundResource(selectedIndicatorRes);
            }
        } catch (Exception e) {
            Log.i("CycleViewPager", "指示器路径不正确");
        }
    }

    /**
     * A null or empty list hides the whole view and returns before the banner, dots or listener
     * are touched. Otherwise the view is shown again.
     */
    public final void setData(final ImageCycleViewListener listener, final List<BannerListBean> resList) {
        if (resList == null || resList.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The banner's built-in indicator is turned off because this view draws its own dots below
        // it.
        banner.setIndicatorVisible(false);
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void a(int i) {
                // The index i is used to look up the bean in the captured resList, so that list
                // must still hold the item at that position.
                BannerListBean bean = resList.get(i);
                listener.onItemClick(bean);
            }
        });
        // The list goes to banner.e with a creator that returns a fresh BannerViewHolder on every
        // call.
        banner.e(resList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder c() {
                return new BannerViewHolder();
            }
        });

        // The array is rebuilt on each call, and the old dot views are removed next, so repeated
        // setData calls don't stack dots.
        indicators = new ImageView[resList.size()];
        //轮播图下方指示器
        indicatorContainer.removeAllViews();
        // A single item gets no visible dots. For example, a one-banner list hides the container,
        // while two or more show it.
        if (indicators.length > 1) {
            indicatorContainer.setVisibility(VISIBLE);
        } else {
            indicatorContainer.setVisibility(GONE);
        }
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margin is converted from dp per dot. With the default 1.5, each dot gets about
            // 1.5 dp of space on its left and right.
            int margin = CommonUtil.dpToPx(getContext(), mIndicatorMargin);
            params.setMargins(margin, 0, margin, 0);
            indicators[i].setLayoutParams(params);
            indicatorContainer.addView(indicators[i]);
        }

        // Highlights the first dot before the banner is driven, so the dots start in step with
        // page 0.
        setIndicator(0);
        banner.f();
    }

    /**
     * Returns the margin in dp, not pixels.
     */
    public float getmIndicatorMargin() {
        return mIndicatorMargin;
    }

    public void setCanLoop(boolean canLoop) {
        banner.setCanLoop(canLoop);
    }

    public void setmIndicatorMargin(float mIndicatorMargin) {
        this.mIndicatorMargin = mIndicatorMargin;
    }

    /**
     * Holder for one banner page. b inflates the item view and keeps its ImageView, and a later
     * loads that item's image into it. This is why each holder serves a single view.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerListBean> {

        public ImageView icon;

        @Override
        public final View b(Context context) {
            // Inflated with no parent, so the banner's page container sets the layout.
            View view = LayoutInflater.from(context).inflate(com.ralronex.wujiaxinli.R.layout.item_home_banner, null);
            icon = view.findViewById(com.ralronex.wujiaxinli.R.id.iv);
            return view;
        }

        @Override
        public final void a(Context context, int position, BannerListBean bean) {
            // Prefers the bean's bannerIcon and falls back to its icon when bannerIcon is null or
            // empty.
            String bannerIcon = bean.getBannerIcon();
            if (TextUtils.isEmpty(bannerIcon)) {
                bannerIcon = bean.getIcon();
            }
            ShowImageUtils.loadImage(context, icon, bannerIcon);
        }
    }

    /**
     * Callback that receives the bean of the clicked banner page.
     */
    public interface ImageCycleViewListener {
        void onItemClick(BannerListBean resList);
    }

}
