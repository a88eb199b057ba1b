/*
 * Lays out post images in a three-column grid. Each cell is sized as a square from the screen
 * width, then Glide fills it from the image's original URL, showing a default background until the
 * load finishes.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.ImageInfo;

import java.util.List;

public class CircleGridImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    public CircleGridImageAdapter(int layoutResId, List<ImageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ImageInfo imageInfo) {
        int screenWidth = mContext == null ? 0 : mContext.getResources().getDisplayMetrics().widthPixels;
        // Subtracts the two dp margins and splits what is left three ways, truncating. For
        // example, if they convert to 180px and 54px on a 1080px-wide screen, each side is (1080 -
        // 180 - 54) / 3 = 282px.
        int imageSize = (screenWidth - CommonUtil.dpToPx(mContext, 60.0F) - CommonUtil.dpToPx(mContext, 18.0F)) / 3;

        ImageView imageView = helper.getView(R.id.gridImg);
        ViewGroup.LayoutParams imgLp = imageView.getLayoutParams();
        imgLp.width = imageSize;
        imgLp.height = imageSize;
        // Width and height are both set to imageSize so every cell is square; setLayoutParams
        // requests a new layout so the size takes effect.
        imageView.setLayoutParams(imgLp);

        Glide.with(mContext)
                .load(imageInfo.getOriginalImg())
                .placeholder(com.ralronex.baselib.R.drawable.base_default_img_bg)
                .into(imageView);
    }
}
