/*
 * Builds one zoomable PhotoView page per entry of imageUrls for a ViewPager. Each page is created
 * on demand in instantiateItem: it is decoded inline when the entry is a base64 PNG data string,
 * and otherwise loaded through ShowImageUtils. The page is then added to the container and
 * returned as the page key, which isViewFromObject compares by identity and destroyItem removes.
 * Taps on a page are forwarded to listener.
 */
package com.weldemex.kuozhi.cuour.module.main.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.photoview.PhotoView;
import com.weldemex.commonlib.view.photoview.PhotoViewAttacher;
import com.weldemex.kuozhi.R;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Must be set before the adapter is attached, since getCount reads its length.
     */
    public String[] imageUrls;
    /**
     * Must be set before any page is tapped, because both tap handlers call it directly.
     */
    public ViewPagerAdapterListener listener;

    public interface ViewPagerAdapterListener {
        public void onFinish();
    }

    @Override
    public final int getCount() {
        return imageUrls.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        PhotoView photoView = new PhotoView(container.getContext());
        // The prefix is matched literally, backslash included, and stripped before decoding; a
        // decode failure is only logged, which leaves the page without an image.
        if (imageUrls[position].startsWith("data:image\\/png;base64,")) {
            // 取得base64的值
            try {
                byte[] decodeBase64 = Base64.decode(imageUrls[position].replace("data:image\\/png;base64,", ""), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.length);
                photoView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every other string goes to loadUrlImage2 with defaultpic as the placeholder, whether
            // or not it contains "http".
            if (imageUrls[position].contains("http")) {
                ShowImageUtils.loadUrlImage2(photoView.getContext(), photoView, imageUrls[position], R.drawable.defaultpic);
            } else {
                ShowImageUtils.loadUrlImage2(photoView.getContext(), photoView, imageUrls[position], R.drawable.defaultpic);
            }

        }
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public final void a() {
                listener.onFinish();
            }
        });

        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

            @Override
            public final void a() {
                listener.onFinish();
            }
        });

        return photoView;
    }

}
