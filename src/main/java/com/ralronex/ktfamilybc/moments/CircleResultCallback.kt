/*
 * Handles results for two screens by type. For the circle list it installs or appends a page and
 * moves the paging cursor, or on failure ends the spinners and shows the error. For the publish
 * screen it inserts picked image URIs into the selection grid. It is both a LiveData Observer and
 * a plain function; onChanged forwards to invoke, and owner must be the class its type expects or
 * the cast fails.
 */
package com.ralronex.ktfamilybc.moments

import android.net.Uri
import androidx.lifecycle.Observer
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.api.ListPage
import com.ralronex.ktfamilybc.moments.adapter.SelectedImage
import com.weldemex.commonlib.view.EmptyLayout

/**
 * type 0: a page of the circle list came (CircleListFragment); 1: it failed; other: images were
 * picked for PublishActivity, which go before its add tile (nine images at most, then the tile
 * goes).
 */
class CircleResultCallback(private val owner: Any, private val type: Int) : Observer<Any?>, (Any?) -> Unit {
    override fun onChanged(value: Any?) = invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val fragment = owner as CircleListFragment
                val records = (value as ListPage<CircleItem>?)?.records.orEmpty()
                val refresh = fragment.binding.smartRefreshLayout
                refresh.finishRefresh()
                // A null pendingKey means the first page: the list is replaced and the empty
                // layout set to 3 for no posts and 4 otherwise; later pages are appended.
                if (fragment.pendingKey == null) {
                    fragment.adapter.setNewData(records)
                    fragment.binding.emptyLayout.setErrorType(if (records.isEmpty()) 3 else 4)
                } else {
                    fragment.adapter.addData(records)
                }
                // An empty page ends paging with no more data.
                if (records.isEmpty()) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore(true)
                // The last post's id becomes the cursor for the next load; an empty page leaves it
                // unchanged.
                records.lastOrNull()?.let { fragment.pendingKey = it.id.toString() }
            }
            1 -> {
                val fragment = owner as CircleListFragment
                fragment.binding.smartRefreshLayout.finishRefresh()
                fragment.binding.smartRefreshLayout.finishLoadMore(false)
                // The error layout covers only an empty list; posts already shown stay.
                if (fragment.adapter.itemCount <= 0) fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
                ToastUtil.showToast(0, (value as ApiException?)?.message)
            }
            else -> {
                val activity = owner as PublishActivity
                val adapter = activity.selectedImageAdapter
                (value as Array<Uri>).forEach { adapter.addData(adapter.itemCount - 1, SelectedImage(false, it)) }
                // At nine real images the last item, the tile, is removed so no more can be added.
                if (adapter.data.count { !it.placeholder } >= 9) adapter.remove(adapter.itemCount - 1)
            }
        }
    }
}
