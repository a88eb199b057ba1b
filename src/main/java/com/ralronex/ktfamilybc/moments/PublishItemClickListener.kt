/*
 * Handles taps on the selected-image grid, whose last tile is normally a placeholder acting as the
 * "add" button. Tapping a child view removes that image, tapping the placeholder opens the picker,
 * and tapping an image opens the gallery.
 */
package com.ralronex.ktfamilybc.moments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.ktfamilybc.moments.adapter.SelectedImage

class PublishItemClickListener(val activity: PublishActivity) : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.remove(position)
        // After a removal, a placeholder is appended if the last item is a real image, so the add
        // tile comes back once the grid drops below full.
        val lastItem = adapter.getItem(adapter.itemCount - 1) as SelectedImage
        if (!lastItem.placeholder) {
            activity.selectedImageAdapter.addData(SelectedImage(true, null))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as SelectedImage
        // 打开图片选择器
        if (item.placeholder) {
            // The limit is 9 minus itemCount, and itemCount includes the placeholder, e.g. 3
            // images plus placeholder give 9 - 4 = 5.
            PictureSelectorActivity.startSelector(
                activity, 9 - activity.selectedImageAdapter.itemCount, CircleResultCallback(activity, 2)
            )
        } else {
            // The gallery receives only real image URIs, and the adapter position is used
            // unchanged as the start index.
            val dataList = activity.selectedImageAdapter.data.filter { !it.placeholder }.map { it.uri.toString() }
            GalleryActivity.startWithList(activity, ArrayList(dataList), position)
        }
    }
}
