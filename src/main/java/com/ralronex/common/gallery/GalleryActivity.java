/*
 * Shows a full-screen, swipeable gallery of images with a counter and title, closed by pulling the
 * content away. start and startWithList pack ImageInfo entries into intent extras under
 * "galleryList", with the first page under "galleryPosition". onCreate builds one GalleryFragment
 * per entry, passing it under "gallery", and hands the fragments to GalleryAdapter through the
 * shared fragments list. Page changes update the position, counter and title. PullBackLayout
 * callbacks fade the views and finish the activity.
 */
package com.ralronex.common.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.baselib.R;
import com.ralronex.baselib.widget.PullBackLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class GalleryActivity extends FragmentActivity implements PullBackLayout.Callback {
  public static final int DEFAULT_POSITION = 0;
  /**
   * Shared by reference as the adapter's items, so fragments added here become pages once the
   * adapter is notified.
   */
  public final ArrayList fragments = new ArrayList<>();
  public GalleryAdapter adapter;
  public View rootView;
  public View bottomBar;
  public TextView numText, progressText, totalText, titleText, saveText;
  public ViewPager viewPager;
  /**
   * Replaced in onCreate by the extras list when the intent carries extras; holds ImageInfo
   * entries in page order.
   */
  public ArrayList images = new ArrayList<>();
  public int position = 0;

  public GalleryActivity() {
  }

  /**
   * A null or empty URL launches nothing. Otherwise a single ImageInfo is sent with only imageUrl
   * set, so its title and thumbUrl are null and the fragment loads the image directly.
   */
  public static void start(Context context, String imageUrl) {
    if (TextUtils.isEmpty(imageUrl)) {
      return;
    }
    final Intent intent = new Intent(context, GalleryActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putInt("galleryPosition", DEFAULT_POSITION);
    final ArrayList list = new ArrayList();
    final ImageInfo info = new ImageInfo();
    info.imageUrl = imageUrl;
    list.add(info);
    bundle.putParcelableArrayList("galleryList", list);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Each element is cast to String. position should be a valid index into the list, since onCreate
   * reads images.get(position) for the title.
   */
  public static void startWithList(Context context, ArrayList imageUrlList, int position) {
    final Intent intent = new Intent(context, GalleryActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putInt("galleryPosition", position);
    final ArrayList list = new ArrayList();
    for(Object imageUrl: imageUrlList){
      final ImageInfo info = new ImageInfo();
      info.imageUrl = (String) imageUrl;
      list.add(info);
    }
    bundle.putParcelableArrayList("galleryList", list);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before the content view is set, so the window setup comes
    // first.
    Window window = this.getWindow();
    window.requestFeature(1);
    window.clearFlags(201326592);
    window.getDecorView().setSystemUiVisibility(1792);
    window.addFlags(-2147483648);
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);

    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.base_activity_image_gallery);
    this.rootView = this.findViewById(R.id.ll_gallery_root);
    this.bottomBar = this.findViewById(R.id.rl_gallery_bottom_root);
    PullBackLayout pullBackLayout = (PullBackLayout) this.findViewById(R.id.pullBackLayout);
    pullBackLayout.setCallback(this);
    this.viewPager = (ViewPager) this.findViewById(R.id.viewPager);
    this.numText = (TextView) this.findViewById(R.id.tv_gallery_num);
    this.progressText = (TextView) this.findViewById(R.id.tv_indicator_progress);
    this.totalText = (TextView) this.findViewById(R.id.tv_indicator_progress_total);
    this.titleText = (TextView) this.findViewById(R.id.tv_title);
    this.saveText = (TextView) this.findViewById(R.id.tv_gallery_save);
    final GalleryAdapter adapter = new GalleryAdapter(this.getSupportFragmentManager());
    adapter.items = fragments;
    this.adapter = adapter;
    this.viewPager.setAdapter(adapter);
    Intent intent = this.getIntent();
    // Without extras, images stays empty and position stays 0, which gives no pages and a blank
    // title.
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        this.position = extras.getInt("galleryPosition");
        this.images = extras.getParcelableArrayList("galleryList");
        String ref = extras.getString("ref");
      }
    }

    for (int i = 0; i < this.images.size(); ++i) {
      final GalleryFragment fragment = new GalleryFragment();
      final Bundle bundle = new Bundle();
      bundle.putParcelable("gallery", (Parcelable) this.images.get(i));
      fragment.setArguments(bundle);
      this.fragments.add(fragment);
    }

    // The pager has to learn the new page count before setCurrentItem can move to position.
    this.adapter.notifyDataSetChanged();
    this.viewPager.setCurrentItem(this.position);
    // A single image hides the counter and shows its title; an empty list blanks the title. For
    // three images at position 1, progress shows "2" and total shows "/3".
    if (this.images.size() <= 1) {
      this.numText.setVisibility(View.INVISIBLE);
      this.progressText.setVisibility(View.INVISIBLE);
      if (this.images.size() == 1) {
        this.titleText.setText(((ImageInfo) this.images.get(this.position)).title);
      } else {
        this.titleText.setText("");
      }
    } else {
      this.progressText.setVisibility(View.VISIBLE);
      this.progressText.setText("" + (this.position + 1));
      this.totalText.setText("/" + this.images.size());
      this.titleText.setText(((ImageInfo) this.images.get(this.position)).title);
    }

    this.saveText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public final void onPageSelected(int position) {
        // Keeping position current lets the counter and title follow the visible page.
        GalleryActivity.this.position = position;
        GalleryActivity.this.progressText.setText("" + (GalleryActivity.this.position + 1));

        GalleryActivity.this.titleText.setText(((ImageInfo) GalleryActivity.this.images.get(GalleryActivity.this.position)).title);
      }
    });
  }

  @Override
  public final void finish() {
    // The transition override comes after super.finish() so that it applies to this exit.
    super.finish();
    this.overridePendingTransition(R.anim.anim_none, R.anim.anim_alpha_out);
  }

  @Override
  public final void onPullProgress(float progress) {
    System.out.println("progress=" + progress);
    // Both views fade together: at progress 0.25 their alpha is 0.75.
    this.rootView.setAlpha(1.0F - progress);
    this.bottomBar.setAlpha(1.0F - progress);

  }

  @Override
  public final void onPullBackFinish() {
    // The content is fully transparent by the time finish() plays its fade-out transition.
    this.rootView.setAlpha(0.0F);
    this.finish();
  }

  /**
   * Carries one image's URLs, title and thumbnail geometry from the activity to its fragment.
   * writeToParcel and createFromParcel must keep the same field order, because the parcel is read
   * back by position; a new field needs the same slot in both.
   */
  public static class ImageInfo implements Parcelable {
    public int thumbLeft;
    public int thumbTop;
    public int thumbWidth;
    public int thumbHeight;
    public String imageUrl;
    public String title;
    public String thumbUrl;

    public ImageInfo() {
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      out.writeInt(thumbLeft);
      out.writeInt(thumbTop);
      out.writeInt(thumbWidth);
      out.writeInt(thumbHeight);
      out.writeString(imageUrl);
      out.writeString(title);
      out.writeString(thumbUrl);
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public final ImageInfo createFromParcel(Parcel source){
        ImageInfo info = new ImageInfo();
        info.thumbLeft = source.readInt();
        info.thumbTop = source.readInt();
        info.thumbWidth = source.readInt();
        info.thumbHeight = source.readInt();
        info.imageUrl = source.readString();
        info.title = source.readString();
        info.thumbUrl = source.readString();
        return info;
        }
        @Override
        public final ImageInfo[] newArray(int size){
        return new ImageInfo[size];
        }
    };


  }
}
