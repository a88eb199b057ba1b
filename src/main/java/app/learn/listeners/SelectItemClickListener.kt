/*
 * Handles list item taps for two hosts chosen by kind. data and host are untyped and cast on each
 * click, so the caller must pair them to match kind. Kind 2 passes the tapped video entry to
 * LearnVideoModuleLayout's item callback. Any other kind collects the original image URLs of a
 * CircleItem and opens the gallery at the tapped index.
 */
package app.learn.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.learn.layout.LearnVideoModuleLayout
import com.ralronex.ktfamilybc.learn.layout.MorningDaysAdapter
import com.ralronex.ktfamilybc.learn.layout.MorningDaysNewAdapter
import com.ralronex.ktfamilybc.learn.layout.VideoAdapter
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout

class SelectItemClickListener(
        val data: Any,
        val host: Any,
        val kind: Int
) : BaseQuickAdapter.OnItemClickListener,
        MorningDaysAdapter.OnItemSelectedListener,
        MorningDaysNewAdapter.OnItemSelectedListener {
    companion object {
        const val KIND_VIDEO = 2 //视频列表
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            KIND_VIDEO -> {
                val videoAdapter = data as VideoAdapter
                val layout = host as LearnVideoModuleLayout
                // getOrNull makes a stale or out-of-range position a silent no-op.
                videoAdapter.data.getOrNull(position)?.let {
                    layout.onItemClickListener?.invoke(it)
                }
            }
            else -> {
                val item = data as CircleItem
                // The local host shadows the property with its cast form, and its context is used
                // to start the gallery.
                val host = host as CircleItemLayout
                // Images keep imgList order, so position indexes the same picture. For example,
                // tapping the third thumbnail (position 2) opens the gallery on the third original
                // image.
                val images = ArrayList<String>()
                item.imgList.forEach {
                    images.add(it.originalImg)
                }
                GalleryActivity.startWithList(host.context, images, position)
            }
        }
    }
}
