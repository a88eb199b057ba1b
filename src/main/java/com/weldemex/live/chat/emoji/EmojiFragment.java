/*
 * Shows the chat emoji set as pages of image grids in a ViewPager, with a dot indicator below. The
 * grid's column count comes from the screen width. The presenter turns that into a page size and
 * page count, which the pager adapter, the per-page grid adapters and the indicator all read. A
 * tap on an emoji goes out through callBack. When a swipe settles, a list position is recorded in
 * the presenter, so a configuration change can rebuild the pages and return to the page holding
 * it. The presenter must be assigned before init runs.
 */
package com.weldemex.live.chat.emoji;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldemex.live.R;
import com.weldemex.live.base.BaseFragment;
import com.weldemex.live.chat.models.ExpressionModel;
import com.weldemex.live.chat.widgets.EmojiIndicatorView;
import com.weldemex.live.utils.DisplayUtils;

import java.util.ArrayList;

public class EmojiFragment extends BaseFragment implements EmojiContract.View {
    public EmojiPresenter presenter;

    public EmojiIndicatorView indicatorView;
    public View sendButton;
    public EmojiSelectCallBack callBack;
    public ViewPager viewPager;

    public int padding; //padding of grid view //网格视图的填充
    /**
     * Recomputed by adjustItemCount; 8 is only the starting value used before that.
     */
    public int columnCount = 8; //item of grid view //网格视图的项
    public final int rowCount = 4; //row of grid view //网格视图的行

    @Override
    public final int getLayoutId() {
        return R.layout.bjy_fragment_emoji;
    }

    @Override
    public final void init(Bundle savedInstanceState) {
        // specify a grid view
        padding = DisplayUtils.dpToPx(getContext(), 10);
        // adjustItemCount subtracts the padding set just above and refreshes the presenter's
        // pageSize, so it must run after that line and before getPageCount.
        adjustItemCount();
        indicatorView = rootView.findViewById(R.id.face_indicator);
        // one dot per page, the first one shown as selected
        int pageCount = presenter.getPageCount();
        Context context = indicatorView.context;
        // The indicator is rebuilt from scratch with a fresh image list and no child views, so any
        // earlier dots are dropped.
        indicatorView.indicatorViews = new ArrayList<>();
        indicatorView.removeAllViews();
        // Each dot image is 5 dip square and is centred inside a cell whose side is the
        // indicator's dotSize.
        int dotSize = com.baijiahulian.common.utils.DisplayUtils.dip2px(indicatorView.getContext(), 5.0F);
        for (int i = 0; i < pageCount; i++) {
            ViewGroup group = new RelativeLayout(context);
            int itemSize = indicatorView.dotSize;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(dotSize, dotSize);
            dotParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ImageView dot = new ImageView(context);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            if (i == 0) {
                dot.setImageBitmap(indicatorView.selectedBitmap);
                group.addView(dot, dotParams);
            } else {
                dot.setImageBitmap(indicatorView.normalBitmap);
                group.addView(dot, dotParams);
            }
            indicatorView.addView(group, params);
            // indicatorViews keeps the dot images in page order, one per page.
            indicatorView.indicatorViews.add(dot);
        }
        sendButton = rootView.findViewById(R.id.fragment_emoji_send_btn);
        sendButton.setOnClickListener(new com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener(this, 27));
        viewPager = rootView.findViewById(R.id.fragment_emoji_container_viewpager);

        EmojiPagerAdapter adapter = new EmojiPagerAdapter();
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // currentPage remembers the previously selected page, so animateIndicator receives
            // both the old and the new index.
            int currentPage = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.animateIndicator(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only once scrolling settles, the first list index of the visible page plus one
                // is stored; e.g. page 2 with pageSize 32 gives 2 * 32 + 1 = 65.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //set new currentPosition
                    int position = viewPager.getCurrentItem() * presenter.pageSize;
                    presenter.currentPosition = position + 1;
                }
            }
        });
    }

    public class EmojiPagerAdapter extends PagerAdapter {
        /**
         * Holds one cached grid per page, sized from the page count when the adapter is created,
         * so a page-count change needs a new adapter, as onConfigurationChanged does.
         */
        public final View[] views;

        EmojiPagerAdapter() {
            views = new View[getCount()];
        }

        @Override
        public int getCount() {
            return presenter.getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are the views themselves, so instantiateItem returns the view it added.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page's grid is built once and reused on later instantiations, keeping its adapter
            // and padding.
            if (views.length <= position || views[position] == null) {
                GridView gridView = new GridView(getContext());
                gridView.setPadding(padding, 0, padding, 0);
                gridView.setNumColumns(columnCount);
                EmojiAdapter emojiAdapter = new EmojiAdapter(position);
                gridView.setAdapter(emojiAdapter);
                views[position] = gridView;
            }

            container.addView(views[position]);

            return views[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The grid is only detached; it stays in views for reuse.
            container.removeView(views[position]);
        }
    }

    public final void adjustItemCount() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Columns are how many 40-unit cells fit in the width left after padding both sides; e.g.
        // if the cell converts to 120 px and the padding to 30 px on a 1080 px screen, (1080 - 60)
        // / 120 = 8 columns, so pageSize becomes 32 with four rows.
        columnCount = (screenWidth - padding * 2) / DisplayUtils.dpToPx(getContext(), 40);
        presenter.updatePageSize();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // presenter is null after onDestroy, so a late configuration change does nothing.
        if (presenter != null) {
            adjustItemCount();
            presenter.updatePageSize();
            // A new adapter is set because the page count and the cached views array both depend
            // on the old pageSize.
            viewPager.setAdapter(new EmojiPagerAdapter());
            // The saved list position is mapped to its page under the new size; e.g. position 65
            // with a new pageSize of 40 lands on page 1.
            viewPager.setCurrentItem(presenter.currentPosition / presenter.pageSize);
        }
    }

    public class EmojiAdapter extends BaseAdapter {

        /**
         * Zero-based page this grid shows; its items start at pageIndex * pageSize in the
         * presenter's list.
         */
        public final int pageIndex;

        public EmojiAdapter(int index) {
            this.pageIndex = index;
        }

        /**
         * Lets EmojiItemClickListener reach the fragment's current callBack.
         */
        EmojiFragment getFragment() {
            return EmojiFragment.this;
        }

        @Override
        public int getCount() {
            // A page that would run past the end of the list holds the remainder; e.g. 50
            // expressions with pageSize 32 give 32 on page 0 and 50 % 32 = 18 on page 1.
            if (presenter.expressions.size() < (pageIndex + 1) * presenter.pageSize) {
                return presenter.expressions.size() % presenter.pageSize;
            }
            return presenter.pageSize;
        }

        @Override
        public Object getItem(int position) {
            return presenter.expressions.get(pageIndex * presenter.pageSize + position);
        }

        @Override
        public long getItemId(int position) {
            // Built from columnCount * rowCount, the same product updatePageSize stores, so the id
            // equals the list index while the two are in step.
            return (long) pageIndex * columnCount * rowCount + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row keeps its ViewHolder in the view tag, and a reused row
            // reads it back.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.bjy_item_emoji, parent, false);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.item_emoji_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ExpressionModel obj = (ExpressionModel) presenter.expressions.get(pageIndex * presenter.pageSize + position);

            Glide.with(getContext()).load(obj.getUrl()).into(holder.imageView);
            // A fresh listener is set on each bind, so a recycled image always reports the emoji
            // it now shows.
            holder.imageView.setOnClickListener(new EmojiItemClickListener(this, obj));

            return convertView;
        }
    }

    public static class ViewHolder {
        public ImageView imageView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping presenter and callBack makes onConfigurationChanged a no-op and stops later
        // item taps from reaching the callback.
        presenter = null;
        callBack = null;
    }

}
