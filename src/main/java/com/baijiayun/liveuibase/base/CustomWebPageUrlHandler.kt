/*
 * Opens a custom web page for a URL. It first appends the room id, user number and user name as
 * query parameters. If the activity's dialog fragment is already added, it reloads that fragment
 * with the new URL. Otherwise it fills the fragment's arguments with size, position and URL, then
 * shows it.
 */
package com.baijiayun.liveuibase.base

import android.net.Uri
import android.os.Bundle
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class CustomWebPageUrlHandler(private val model: RouterViewModel, private val activity: LiveRoomActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val uri = Uri.parse(url)
        val urlString = uri.buildUpon()
                .appendQueryParameter("class_id", model.liveRoom.roomInfo.roomId.toString())
                .appendQueryParameter("user_number", model.liveRoom.currentUser.number)
                .appendQueryParameter("user_name", model.liveRoom.currentUser.name)
                .toString()
        // The listener is replaced on every call, so it always carries the latest decorated URL,
        // whether or not the fragment is already added.
        activity.customWebPageDialogFragment.listener = CustomWebPageListener(urlString, activity)
        if (activity.customWebPageDialogFragment.isAdded) {
            activity.customWebPageDialogFragment.loadUrl(urlString)
        } else {
            val bundle = Bundle()
            // Size and position come from the portrait config when isLiveEE() is true, and from
            // the default config otherwise; each is read as a two-element array.
            val customSize = if (activity.routerViewModel.isLiveEE()) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize
            }
            val customPos = if (activity.routerViewModel.isLiveEE()) {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait
            } else {
                activity.routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition
            }
            // Index 0 feeds width and x, and index 1 feeds height and y.
            bundle.putFloat("width", customSize[0])
            bundle.putFloat("height", customSize[1])
            bundle.putFloat("x", customPos[0])
            bundle.putFloat("y", customPos[1])
            bundle.putString("url", urlString)
            activity.customWebPageDialogFragment.arguments = bundle
            activity.showDialogFragment(activity.customWebPageDialogFragment)
        }
    }
}
