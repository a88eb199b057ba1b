/*
 * Hosts a four-page word list for one book, with a tab strip over a ViewPager and a review button
 * whose action depends on the highlighted tab. initData reads the book id and mode from the Intent
 * and builds one title view per entry of tabList. It then binds the strip to the pager and fills
 * fragments with either the day set or the chapter set of pages, all given the same arguments.
 * Highlighting a title rewrites titleTypeView's label, and onClick later reads that label to
 * choose the review action: opening the review screen in day mode, or posting an event in chapter
 * mode.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassPagerAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterAllWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterMasterWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterNewWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterNoLearnedWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayAllWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayMasterWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayNewWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayNoLearnedWordsFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/home/word/book/list")
public class WordBookListActivity extends BaseToolbarActivity implements View.OnClickListener{
    /**
     * The title order must match the order in which initData adds fragments, because the strip and
     * the pager both use list positions as tab indices.
     */
    public static final String[] tabTitles = new String[]{"生词本","已掌握词","未学单词","全部单词"};

    /**
     * Fixed-size list view over tabTitles; its size sets how many titles the navigator creates.
     */
    public final List tabList = Arrays.asList(tabTitles);

    public MagicIndicator magicIndicator;

    /**
     * Filled only in initData, which appends four pages per call, so a second call would duplicate
     * them.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewPager viewPager;

    public TextView titleTypeView;

    /**
     * Both come from Intent extras and are null if the caller omits them; a null wordType falls
     * into the chapter branches below.
     */
    public String bookId;
    public String wordType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_word_book_list;
    }

    @Override
    public final void initView() {
        setToolbarTitle("单词本");
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        titleTypeView = findViewById(R.id.tv_title_type);
        titleTypeView.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        bookId = getIntent().getStringExtra("book_id");
        wordType = getIntent().getStringExtra("type");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Title count, here 4, taken from tabList.
            public int a() {
                return tabList.size();
            }

            // Returning null supplies no indicator, so the selection is shown only through the
            // title styling set up in c.
            public IPagerIndicator b(Context context) {
                return null;
            }

            // Builds the title for position i. i is captured by the click listener, so tapping the
            // third title moves the pager to page 2.
            public IPagerTitleView c(Context context, final int i) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Inflated without a parent because CommonPagerTitleView takes it as its content
                // view just below.
                View view = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_text_layout, null);
                final TextView titleView = view.findViewById(R.id.tv_title);
                final ImageView pointView = view.findViewById(R.id.iv_chapter_point);

                titleView.setText((CharSequence) tabList.get(i));

                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // a applies the highlighted style (dark, bold, 20sp, point visible) and
                    // updates the review button; its int parameter shadows the position i captured
                    // from c.
                    @Override
                    public void a(int i) {
                        titleView.setTextColor(WordBookListActivity.this.getResources().getColor(R.color.color_323C32));
                        titleView.setTypeface(Typeface.DEFAULT_BOLD);
                        titleView.setTextSize(20);
                        pointView.setVisibility(View.VISIBLE);

                        // onClick compares against the text set here, so these strings must stay
                        // identical in both places. For 0 and 1 the button gets its own text,
                        // color and background; for any other value it is hidden, so it offers no
                        // action there.
                        if (i == 0){
                            titleTypeView.setVisibility(View.VISIBLE);
                            titleTypeView.setText("复习生词");
                            titleTypeView.setTextColor(getResources().getColor(R.color.color_FDD34B));
                            titleTypeView.setBackgroundResource(R.mipmap.right_title_bg_wordbook);
                        }else if (i == 1){
                            titleTypeView.setVisibility(View.VISIBLE);
                            titleTypeView.setText("复习已掌握词");
                            titleTypeView.setTextColor(getResources().getColor(R.color.color_0DD280));
                            titleTypeView.setBackgroundResource(R.mipmap.right_title_bg_masterbook);
                        }else {
                            titleTypeView.setVisibility(View.GONE);
                        }

                        // tell the word pages that the selected tab changed
                        LiveRoomHelper.postMessageEvent(68, EventBus.getDefault());

                    }

                    // Reverts every style change a makes to this title (color, typeface, size,
                    // point) but leaves the review button to a.
                    public void b(int i) {
                        titleView.setTextColor(WordBookListActivity.this.getResources().getColor(R.color.color_AAADAA));
                        titleView.setTypeface(Typeface.DEFAULT);
                        titleView.setTextSize(14);
                        pointView.setVisibility(View.GONE);

                        Log.i("AAAAAAAAAA", "来了吗 wocoa  你这是第几次了3===" + i);

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that page changes drive the title highlight callbacks
        // above; title taps reach the pager through the click listener set in c.
        ViewPagerHelper.a(magicIndicator, viewPager);

        // One Bundle instance is shared by all four fragments, so any later change to it would
        // reach every page.
        Bundle bundle = new Bundle();
        bundle.putString("book_id",bookId);
        bundle.putString("type",wordType);

        Fragment fragment0,fragment1,fragment2,fragment3;
        // Only the exact string "1" selects the day pages; anything else, including null, selects
        // the chapter pages. Both sets are added in the same order as tabTitles.
        if("1".equals(wordType)){
            fragment0 = new DayNewWordsFragment();
            fragment0.setArguments(bundle);
            fragment1 = new DayMasterWordsFragment();
            fragment1.setArguments(bundle);
            fragment2 = new DayNoLearnedWordsFragment();
            fragment2.setArguments(bundle);
            fragment3 = new DayAllWordsFragment();
            fragment3.setArguments(bundle);

            fragments.add(fragment0);
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
        }else {
            fragment0 = new ChapterNewWordsFragment();
            fragment0.setArguments(bundle);
            fragment1 = new ChapterMasterWordsFragment();
            fragment1.setArguments(bundle);
            fragment2 = new ChapterNoLearnedWordsFragment();
            fragment2.setArguments(bundle);
            fragment3 = new ChapterAllWordsFragment();
            fragment3.setArguments(bundle);

            fragments.add(fragment0);
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
        }

        // The adapter receives the list built above, so page n is fragments.get(n).
        ClassPagerAdapter classPagerAdapter = new ClassPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(classPagerAdapter);

    }

    @Override
    public void onClick(View v) {
        // Only the review button is handled; any other view just reaches the click tracker.
        if (v.getId() == R.id.tv_title_type){
            // Day mode opens the review route directly. It passes word_type "1" when the button
            // shows the first tab's label and "2" otherwise, for example after the second tab was
            // highlighted.
            if("1".equals(wordType)){
                if ("复习生词".equals(titleTypeView.getText().toString())){
                    LiveRoomHelper.buildPostcard("/weldemex/home/word/reviewword")
                            .withString("book_id",bookId)
                            .withString("word_type","1")
                            .navigation(contextActivity);
                }else {
                    LiveRoomHelper.buildPostcard("/weldemex/home/word/reviewword")
                            .withString("book_id",bookId)
                            .withString("word_type","2")
                            .navigation(contextActivity);
                }
            }else {
                // chapter mode: the review is handled by the word pages through the event bus
                if ("复习生词".equals(titleTypeView.getText().toString())){
                    // As in day mode, the button label picks which of the two distinct events is
                    // posted.
                    LiveRoomHelper.postMessageEvent(66, EventBus.getDefault());
                }else {
                    LiveRoomHelper.postMessageEvent(67, EventBus.getDefault());
                }
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The monitoring manager is notified both before and after the superclass call, and each
        // lifecycle override below repeats this pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
}
