/*
 * Shows a three-page guide in a JazzyViewPager at the route "/weldemex/splash". initView picks the
 * image set by brand and builds one page per index from parallel image, title and subtitle arrays,
 * making the confirm button visible only on the last page. It then attaches the adapter and the
 * PointLayout indicator, and the indicator refreshes on each page selection. Lifecycle overrides
 * wrap each super call in pre and post calls to EnhancedActivityLifeCycleManager, and the back key
 * is consumed.
 */
package com.weldemex.kuozhi.cuour.module.start.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.baselib.widget.jazzyviewpager.JazzyViewPager;
import com.ralronex.baselib.widget.jazzyviewpager.OutlineContainer;
import com.ralronex.baselib.widget.point.PointLayout;
import com.ralronex.common.ApplicationProvider;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

@Route(
   path = "/weldemex/splash"
)
public class SplashActivity extends BaseToolbarActivity {
   /**
    * Also passed to setPageMargin, so the pages sit with no gap between them.
    */
   public static final int FIRST_INDEX = 0;
   /**
    * initView's loops use the literal 3, which matches this value. Each array below needs at least
    * three entries, or indexing throws.
    */
   public final int pageCount = 3;
   public ArrayList pageViews;
   /**
    * Not final because initView replaces it with the alternate image set when isMainBrand is
    * false.
    */
   public int[] splashImageIds;
   public final String[] splashSubtitles;
   public final String[] splashTitles;
   public JazzyViewPager.TransitionEffect transitionEffect;
   public JazzyViewPager viewPager;
   public PointLayout pointLayout;

   public SplashActivity() {
      // The three arrays are read in parallel by page index, so entry i of each belongs to page i.
      this.splashImageIds = new int[]{R.drawable.icon_splash_1, R.drawable.icon_splash_2, R.drawable.icon_splash_3};
      this.splashTitles = new String[]{"系统课程随时学", "题库免费刷", "轻松加入"};
      this.splashSubtitles = new String[]{"上下班、挤公交、流量不够转听音频", "实时刷题巩固  查漏补缺", "每日直播免费上  知识步步积累"};
   }

   @Override
   public final int getLayoutId() {
      return R.layout.kt_activity_splash;
   }

   @Override
   public final void initView() {
      // This replacement must happen before the page loop so that every page reads the swapped
      // image ids.
      if(!ApplicationProvider.isMainBrand()) {
         this.splashImageIds = new int[]{R.mipmap.bg_splash_1_yhj, R.mipmap.bg_splash_2_yhj, R.mipmap.bg_splash_3_yhj};
      }

      this.transitionEffect = JazzyViewPager.TransitionEffect.Standard;
      this.viewPager = (JazzyViewPager)this.findViewById(R.id.jazzy_pager);
      this.pointLayout = (PointLayout)this.findViewById(R.id.pointlayout);
      this.viewPager.setTransitionEffect(this.transitionEffect);
      ArrayList views = new ArrayList();

      for(int index = 0; index < 3; ++index) {
         // The page is inflated with no parent, so its root layout params are not applied. The
         // adapter later adds it with MATCH_PARENT in both directions.
         View page = LayoutInflater.from(this).inflate(R.layout.view_splash, (ViewGroup)null);
         ImageView imageView = (ImageView)page.findViewById(R.id.img_splash);
         TextView titleView = (TextView)page.findViewById(R.id.tv_1);
         TextView subtitleView = (TextView)page.findViewById(R.id.tv_2);
         TextView okView = (TextView)page.findViewById(R.id.tv_splash_ok);
         if(!ApplicationProvider.isMainBrand()) {
            // Brand pages hide the text and stretch the image with FIT_XY to fill the page.
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
         }

         imageView.setImageResource(this.splashImageIds[index]);
         titleView.setText(this.splashTitles[index]);
         subtitleView.setText(this.splashSubtitles[index]);
         // Every page gets the same click listener, but only the last page makes the button
         // visible.
         okView.setOnClickListener(new ClickDispatchListener(this, 25));
         // This is true only for index 2, the third page. The buttons on pages 0 and 1 keep the
         // visibility set in the layout.
         if(index == 3 - 1) {
            okView.setVisibility(View.VISIBLE);
         }

         views.add(page);
      }

      this.pageViews = views;
      // An empty list finishes the activity instead of showing a blank pager.
      if(this.pageViews.isEmpty()) {
         this.finish();
      } else {
         this.viewPager.setAdapter(new SplashActivity.SplashAdapter(this.pageViews));
         this.viewPager.setPageMargin(FIRST_INDEX);
         //pointlayout相关绑定
         this.pointLayout.setViewPaper(this.viewPager);

         // The chained assignment stores the page count both in the indicator's pointCount and in
         // the local loop bound. For three pages, that is 3 of each.
         int count = this.pointLayout.pointCount = this.pageViews.size();

         for(int pointIndex = 0; pointIndex < count; ++pointIndex) {
            View pointView = new ImageView(this.pointLayout.context);
            this.pointLayout.addView(pointView);
            // The cast holds only if addView gave the child LinearLayout.LayoutParams. The same
            // pointMargin is applied to all four sides.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)pointView.getLayoutParams();
            int margin = this.pointLayout.pointMargin;
            layoutParams.bottomMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            pointView.setLayoutParams(layoutParams);
         }
         // Called once all points exist, so the indicator draws the full set.
         this.pointLayout.updatePoints();
         this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               // With 3 pages, size() - 2 is 1, so only position 0 paints white. Color.alpha(255)
               // takes the top byte of 0x000000FF, which is 0, so positions 1 and 2 get a fully
               // transparent background.
               if(position < SplashActivity.this.pageViews.size() - 2) {
                  SplashActivity.this.viewPager.setBackgroundColor(Color.WHITE);
               } else {
                  SplashActivity.this.viewPager.setBackgroundColor(Color.alpha(255));
               }

            }

            public void onPageSelected(int position) {
               // Refreshes the indicator after each selection, the same call made once after the
               // points were built.
               SplashActivity.this.pointLayout.updatePoints();
            }
         });
      }

   }

   @Override
   public final void initData() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Each lifecycle override follows the same pattern: a pre notification, the super call, then
      // a post notification to EnhancedActivityLifeCycleManager.
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
      super.onCreate(savedInstanceState);
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Keycode 4 is KEYCODE_BACK. Returning true consumes it, so back does not leave the guide,
      // and every other key goes to super.
      return keyCode == 4?true:super.onKeyDown(keyCode, event);
   }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

    }

    /**
     * A non-static inner class, so its methods can reach the activity's viewPager.
     */
    public class SplashAdapter extends PagerAdapter {
      public SplashAdapter(ArrayList views) {
         this.views = views;
      }
      public final ArrayList views;

      @Override
      public final void destroyItem(ViewGroup container, int position, Object object) {
         // The view to remove comes from the pager's getPageView for this position, not from the
         // object argument.
         container.removeView(SplashActivity.this.viewPager.getPageView(position));
      }

      @Override
      public final int getCount() {
         return this.views.size();
      }

      @Override
      public final Object instantiateItem(ViewGroup container, int position) {
         // Both -1 values equal MATCH_PARENT, so the page fills the container.
         container.addView((View)this.views.get(position), -1, -1);
         // Records the page by position in the pager's pageObjects map, next to the
         // container.addView call.
         SplashActivity.this.viewPager.pageObjects.put(position, this.views.get(position));
         return this.views.get(position);
      }

      @Override
      public final boolean isViewFromObject(View view, Object object) {
         // A page may be wrapped in an OutlineContainer. If so, its first child is compared with
         // the object; otherwise the view itself must be that object.
         return view instanceof OutlineContainer?((OutlineContainer)view).getChildAt(0) == object:view == object;
      }
   }
}
