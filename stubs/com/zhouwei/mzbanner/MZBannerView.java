// Stand-in for MZBannerView (JitPack only, not served here): a ViewPager of pages made by holders,
// with a row of indicator dots, looping and turning pages by itself while started. The callers
// were built against a shrunk build: the page listener field is y0, setPages is also e,
// setIndicatorRes also d, start is also f and pause also b.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class MZBannerView extends RelativeLayout {
    /** Told of the pager's page changes after the banner. */
    public ViewPager.OnPageChangeListener y0;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener clickListener;
    private boolean canLoop = true;
    private boolean playing;
    private int delayedTime = 3000;
    private int indicatorNormalRes;
    private int indicatorSelectedRes;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!playing || realCount() < 2) {
                return;
            }
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout indicatorHolder = new LinearLayout(context);
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorHolder.addView(indicatorContainer);
        LayoutParams holderParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holderParams.addRule(ALIGN_PARENT_BOTTOM);
        holderParams.addRule(CENTER_HORIZONTAL);
        addView(indicatorHolder, holderParams);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (y0 != null) {
                    y0.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(realPosition(position));
                if (y0 != null) {
                    y0.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (y0 != null) {
                    y0.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.clickListener = listener;
    }

    /** For Kotlin callers that pass (view, position) -> Unit. */
    public void setBannerPageClickListener(final Function2<? super View, ? super Integer, Unit> listener) {
        this.clickListener = new BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                listener.invoke(view, position);
            }
        };
    }

    public void setIndicatorVisible(boolean visible) {
        ((View) indicatorContainer.getParent()).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /** The dot drawables of the other pages and of the shown page. */
    public void setIndicatorRes(int unselectRes, int selectRes) {
        this.indicatorNormalRes = unselectRes;
        this.indicatorSelectedRes = selectRes;
        showIndicator(realPosition(viewPager.getCurrentItem()));
    }

    public void d(int unselectRes, int selectRes) {
        setIndicatorRes(unselectRes, selectRes);
    }

    public void setPages(List<?> pages, MZHolderCreator creator) {
        this.data.clear();
        if (pages != null) {
            this.data.addAll(pages);
        }
        this.creator = creator;
        viewPager.setAdapter(new BannerAdapter());
        int start = canLoop && realCount() > 1 ? realCount() * (LOOP_ROUNDS / 2) : 0;
        viewPager.setCurrentItem(start, false);
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < realCount(); i++) {
            ImageView dot = new ImageView(getContext());
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicatorContainer.addView(dot, params);
            indicators.add(dot);
        }
        showIndicator(0);
    }

    /** For Kotlin callers that pass a lambda making the holder. */
    public void setPages(List<?> pages, final Function0<? extends MZViewHolder> creator) {
        setPages(pages, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return creator.invoke();
            }
        });
    }

    public void e(List<?> pages, MZHolderCreator creator) {
        setPages(pages, creator);
    }

    /** Starts turning the pages every delayed time. */
    public void f() {
        b();
        if (canLoop && realCount() > 1) {
            playing = true;
            handler.postDelayed(turnPage, delayedTime);
        }
    }

    public void start() {
        f();
    }

    public void pause() {
        b();
    }

    /** Stops turning the pages. */
    public void b() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnPage);
    }

    private static final int LOOP_ROUNDS = 500;

    private int realCount() {
        return data.size();
    }

    private int realPosition(int position) {
        return realCount() == 0 ? 0 : position % realCount();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            int res = i == position ? indicatorSelectedRes : indicatorNormalRes;
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return canLoop && realCount() > 1 ? realCount() * LOOP_ROUNDS : realCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = realPosition(position);
            MZViewHolder<Object> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, data.get(realPosition));
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Told of a click on a page. Some implementers were built against a shrunk build and override
     * a with the position alone; onPageClick hands on to it.
     */
    public interface BannerPageClickListener {
        default void onPageClick(View view, int position) {
            a(position);
        }

        default void a(int position) {
        }
    }
}
