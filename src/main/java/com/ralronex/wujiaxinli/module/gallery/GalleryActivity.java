/*
 * Full-screen image viewer. launch packs a single URL into an intent; onCreate reads the position
 * and ImageInfo list back out, builds one GalleryFragment per image, and hands them to a
 * GalleryAdapter on the ViewPager. Page changes update the counter and title from the shared
 * images list and the position field. Dragging the PullBackLayout fades the root and bottom bar,
 * and finishing the drag closes the activity. Each lifecycle callback is wrapped by pre and post
 * calls to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.baselib.widget.PullBackLayout;
import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

@Route(path = "/wujia/img/gallery")
public class GalleryActivity extends FragmentActivity implements PullBackLayout.Callback {
    public GalleryAdapter adapter;
    /**
     * onCreate gives this same list object to the adapter, so fragments added to it later appear
     * after notifyDataSetChanged.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public static final int DEFAULT_POSITION = 0;
    /**
     * onCreate replaces this with the list from the intent extras; the empty default stays only
     * when the intent or its extras are missing.
     */
    public ArrayList<ImageInfo> images = new ArrayList<>();
    /**
     * Index of the page being shown; it starts from the intent and the page listener updates it on
     * every page change.
     */
    public int position = DEFAULT_POSITION;
    public View rootLayout;
    public View bottomBar;
    public ViewPager viewPager;
    public TextView numberText;
    public TextView indicatorText;
    public TextView totalText;
    public TextView titleText;
    public TextView saveText;

    /**
     * Returns without doing anything for a null or empty URL. Otherwise it starts the gallery with
     * a one-item list in which only url is set, so title stays null. The keys galleryPosition and
     * galleryList must match the ones onCreate reads.
     */
    public static void launch(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = a_2.e(DEFAULT_POSITION, "galleryPosition");
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.url = url;
        imageInfoList.add(imageInfo);
        bundle.putParcelableArrayList("galleryList", imageInfoList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPullBackFinish() {
        // The root is made fully transparent before finishing, and overridePendingTransition is
        // called right after finish so the slide animations apply to this exit.
        rootLayout.setAlpha(0f);
        finish();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onPullProgress(float progress) {
        System.out.println("progress=" + progress);
        rootLayout.setAlpha(1 - progress);
        bottomBar.setAlpha(1 - progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature request and the window flags and bar colors are all set before
        // super.onCreate and setContentView, because window features cannot be requested after
        // content has been set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        getWindow().requestFeature(1);
        Window window = getWindow();
        window.clearFlags(201326592);
        window.getDecorView().setSystemUiVisibility(1792);
        window.addFlags(-2147483648);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        rootLayout = findViewById(R.id.ll_gallery_root);
        bottomBar = findViewById(R.id.rl_gallery_bottom_root);

        PullBackLayout pullBackLayout = findViewById(R.id.pullBackLayout);
        pullBackLayout.setCallback(this);

        viewPager = findViewById(R.id.viewPager);
        numberText = findViewById(R.id.tv_gallery_num);
        indicatorText = findViewById(R.id.tv_indicator_progress);
        totalText = findViewById(R.id.tv_indicator_progress_total);
        titleText = findViewById(R.id.tv_title);
        saveText = findViewById(R.id.tv_gallery_save);

        // The adapter shares the fragments list, which is still empty at this point; the loop
        // below fills it, and notifyDataSetChanged then refreshes the pager.
        adapter = new GalleryAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle getters return 0 for a missing position key and null for a missing list
                // key.
                position = bundle.getInt("galleryPosition");
                images = bundle.getParcelableArrayList("galleryList");
                bundle.getString("ref");

            }
        }


        // Each image gets its own fragment, which receives its ImageInfo under the gallery
        // argument key.
        for (int ix = 0; ix < images.size(); ix++) {
            Fragment frag = new GalleryFragment();
            Bundle arg = new Bundle();
            arg.putParcelable("gallery", images.get(ix));
            frag.setArguments(arg);
            fragments.add(frag);
        }
        adapter.notifyDataSetChanged();
        // The page is selected after the adapter has been notified, so the target page already
        // exists.
        viewPager.setCurrentItem(position);
        // With zero or one image the counter is hidden, and with exactly one the title comes from
        // the image at position, which is 0 on the launch path. With several images the indicator
        // shows position plus one over the total, so position 2 of 5 images shows 3 and /5.
        if (images.size() <= 1) {
            numberText.setVisibility(View.INVISIBLE);
            indicatorText.setVisibility(View.INVISIBLE);
            if (images.size() == 1) {
                titleText.setText(images.get(position).title);
            } else {
                titleText.setText("");
            }
        } else {
            indicatorText.setVisibility(View.VISIBLE);
            indicatorText.setText("" + (position + 1));
            totalText.setText("/" + images.size());
            titleText.setText(images.get(position).title);
        }
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                // Stores the new index so the indicator and title follow the swipe.
                position = i;
                indicatorText.setText("" + (position + 1));
                titleText.setText(images.get(position).title);
            }
        });
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Image entry passed through the intent. writeToParcel and createFromParcel must keep the same
     * field order, four ints and then three strings; changing one without the other would misread
     * every field after the change.
     */
    public static class ImageInfo implements Parcelable {
        public int width;
        public int height;
        public int offsetX;
        public int offsetY;
        public String url;
        public String title;
        public String subtitle;

        public ImageInfo() {
        }

        public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {

            @Override
            public ImageInfo createFromParcel(Parcel source) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.width = source.readInt();
                imageInfo.height = source.readInt();
                imageInfo.offsetX = source.readInt();
                imageInfo.offsetY = source.readInt();
                imageInfo.url = source.readString();
                imageInfo.title = source.readString();
                imageInfo.subtitle = source.readString();
                return imageInfo;
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(offsetX);
            dest.writeInt(offsetY);
            dest.writeString(url);
            dest.writeString(title);
            dest.writeString(subtitle);
        }
    }

}
