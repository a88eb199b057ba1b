/*
 * Shows a swipeable, full-screen gallery of images passed in the launching Intent, with a
 * "current/total" label. initView reads the start position and the image strings and hands them to
 * ViewPagerAdapter. It then registers the activity as the page-change listener, so onPageSelected
 * keeps index and the label in step with the visible page. A tap on any image closes the activity
 * through the adapter's listener, which calls finish.
 */
package com.weldemex.kuozhi.cuour.module.image;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.HackyViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.main.adapter.ViewPagerAdapter;

import java.util.List;

@Route(path = "/weldemex/viewpager_image")
public class ViewPagerImageActivity extends BaseToolbarActivity implements ViewPager.OnPageChangeListener {

    public HackyViewPager pager;
    public TextView lable;
    public int index;
    public int imageCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_viewpager_image;
    }

    @Override
    public final void initView() {
        lable = (TextView) findViewById(R.id.images_label);
        pager = (HackyViewPager) findViewById(R.id.images_pager);
        Intent intent = getIntent();
        // Zero-based start page, which defaults to the first image when the extra is absent.
        index = intent.getIntExtra("index", 0);

        String[] imageList = null;
        // An "imageList" string ArrayList takes priority, and only when it is absent is the
        // "images" String array read instead.
        if (intent.hasExtra("imageList")) {
            List<String> stringArrayListExtra = intent.getStringArrayListExtra("imageList");
            imageList = new String[stringArrayListExtra.size()];
            stringArrayListExtra.toArray(imageList);
        } else {
            imageList = (String[]) intent.getSerializableExtra("images");
        }
        imageCount = imageList.length;

        // With no images, no adapter or page listener is set and the label keeps its layout text.
        if (imageList.length > 0) {

            ViewPagerAdapter.ViewPagerAdapterListener listener = new ViewPagerAdapter.ViewPagerAdapterListener() {
                @Override
                public final void onFinish() {
                    finish();
                }
            };
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
            viewPagerAdapter.imageUrls = imageList;
            viewPagerAdapter.listener = listener;
            pager.setAdapter(viewPagerAdapter);
            pager.setCurrentItem(index);
            pager.addOnPageChangeListener(this);
            // The label is one-based: index 2 with 5 images shows "3/5", and onPageSelected
            // rebuilds it the same way on every page change.
            lable.setText(String.format("%d/%d", index + 1, imageCount));
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        index = position;
        lable.setText(String.format("%d/%d", position + 1, imageCount));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
