/*
 * Shows the images picked for a new post. An item flagged as a placeholder renders as the
 * add-image tile with the close button hidden; any other item loads its uri through Glide with the
 * close button shown.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

public class SelectedImageAdapter extends BaseQuickAdapter<SelectedImage, BaseViewHolder> {
    public SelectedImageAdapter() {
        super(R.layout.fbc_item_publish_image, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, SelectedImage item) {
        if (item.placeholder) {
            // Clearing any pending Glide request first stops a recycled row's earlier load from
            // replacing the static icon when it completes.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.selectedImageIV));
            helper.setImageResource(R.id.selectedImageIV, R.mipmap.fbc_ic_publish_image_select);
            helper.setVisible(R.id.closeIV, false);
        } else {
            Glide.with(mContext)
                    .load(item.uri)
                    .into((ImageView) helper.getView(R.id.selectedImageIV));
            helper.setVisible(R.id.closeIV, true);
        }
        // Registered on every row, including the placeholder, whose close view is hidden.
        helper.addOnClickListener(R.id.closeIV);
    }
}
