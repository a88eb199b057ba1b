/*
 * Binds the inform image grid from ImageItem entries. An item flagged addButton shows the add icon
 * with the delete mark hidden. Any other item loads its Uri with Glide and gets a delete listener.
 * InformClickListener and PickedImageHandler both treat the last entry as the add item.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;

import java.util.List;

public class InformImageAdapter extends BaseQuickAdapter<InformImageAdapter.ImageItem, BaseViewHolder> {

    public InformImageAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ImageItem item) {
        // setGone hides the delete mark when the argument is true, which is the case only for the
        // add item.
        helper.setGone(R.id.causeImageDel, !item.addButton);
        ImageView causeImage = helper.getView(R.id.causeImage);
        if (item.addButton) {
            causeImage.setImageResource(R.mipmap.ic_qb_image_add);
        } else {
            Glide.with(mContext)
                    .load(item.uri)
                    .into(causeImage);
            // A delete listener (code 1) is attached only to image items. The add item never gets
            // one.
            helper.setOnClickListener(R.id.causeImageDel, new AdapterClickListener(this, helper, 1));
        }
    }


    /**
     * uri is used only when addButton is false.
     */
    public static class ImageItem {
        public Uri uri;
        public boolean addButton;

    }
}
