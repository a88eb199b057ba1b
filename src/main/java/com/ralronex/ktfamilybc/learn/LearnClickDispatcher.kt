/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, where actionId
 * decides how primary and secondary are cast and used. Most branches open a routed web page,
 * dismiss a dialog or popup, or forward the click to a held listener. Any unmatched id opens the
 * gallery. After every branch except 0, the click is reported to CdpAutoTrackHelper.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.live.adapter.MeetingTimeAdapter
import com.ralronex.common.bean.CaseMeetingTime
import com.ralronex.common.bean.GoodsEntrance
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.ktfamilybc.api.ClassTodayLive
import com.ralronex.ktfamilybc.api.Module2
import com.ralronex.ktfamilybc.learn.layout.LearnTodayLiveLayout
import com.ralronex.ktfamilybc.learn.layout.YYSQuestionModuleLayout
import com.ralronex.ktfamilybc.learn.layout.YYSVideoModuleLayout
import com.ralronex.ktfamilybc.moments.dailog.NoticeTimeSelectDialog
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout
import com.ralronex.wujiaxinli.module.mainhome.MainHomeClickListener
import com.ralronex.wujiaxinli.module.mainhome.menu.HomeMenuPopupWindow
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayActivity
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayFragment
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition
import com.ralronex.wujiaxinli.module.meditation.view.OptionSelectHandler
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.wheelpicker.MultipleTextWheelPicker

/**
 * 按 actionId 分发的点击监听器。
 */
class LearnClickDispatcher(
    val primary: Any?,
    val secondary: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * Each actionId fixes the types of primary and secondary, and a mismatched pair throws
     * ClassCastException. Branch 0 returns before the tracking call at the end.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val entrance = primary as GoodsEntrance
                val fragment = secondary as BCLearnFragment
                // Appends page_source=0 to the goods URL while keeping any query parameters it
                // already carries.
                val url = Uri.parse(entrance.goodsUrl).buildUpon()
                    .appendQueryParameter("page_source", "0").build().toString()
                QBMainProvider.openWebPage(fragment.requireContext(), url)
                AnalyticsApi.trackEvent("incense_float_click")
                return
            }
            2 -> {
                val primaryTyped = primary as NoticeTimeSelectDialog
                val wheelPickerTyped = secondary as MultipleTextWheelPicker
                // pickedIndex holds the selected wheel positions, and only the second is
                // zero-padded below 10. So [9, 5] saves "9:05" and [14, 30] saves "14:30".
                val int = wheelPickerTyped.pickedIndex
                // Without a listener nothing is saved, but the dialog is still dismissed below.
                primaryTyped.listener?.let { listener ->
                    if (int[1] < 10) {
                        listener.saveNoticeTime("${int[0]}:" + "0${int[1]}")
                    } else {
                        listener.saveNoticeTime("${int[0]}:${int[1]}")
                    }
                }
                primaryTyped.dismiss()
            }
            3 -> {
                // 如果是实体物品，关闭弹窗并跳转到商城页面
                val activity = primary as MeditationAudioPlayActivity
                val dialog = secondary as Dialog
                AnalyticsApi.trackEvent("incense_popup_buy_click")
                // This branch reads the shared goods entrance rather than anything passed in. The
                // dialog closes only when an entrance is present, shows physical goods and has a
                // URL; otherwise the click only records the buy event.
                GoodsEntranceManager.INSTANCE.entrance.value?.let { entrance ->
                    if (entrance.isShowPhysicalGoods) {
                        val url = entrance.goodsUrl
                        if (url != null) {
                            val urlWithParam = Uri.parse(url).buildUpon()
                                .appendQueryParameter("page_source", "3").build().toString()
                            // Opens the routed web view without a title bar, using the activity as
                            // navigation context.
                            ARouter.getInstance().build("/wujia/jswebview").withString("url", urlWithParam)
                                .withBoolean("show_title", false).navigation(activity)
                            dialog.dismiss()
                        }
                    }
                }
            }
            4 -> {
                val fragment = primary as MeditationAudioPlayFragment
                val dialog = secondary as CommonDialogV2
                // The dialog is dismissed first, and publishing follows unconditionally.
                dialog.dismiss()
                fragment.publishToFamilyCircle()
            }
            5 -> {
                val fragment = primary as MeditationAudioPlayFragment
                val dialog = secondary as Dialog
                // openGoodsPage reports whether it opened a page. Only then is the buy click
                // tracked and the dialog dismissed; otherwise the dialog stays open.
                val isOpenGoodsPage = fragment.openGoodsPage()
                if (isOpenGoodsPage) {
                    AnalyticsApi.trackEvent("incense_popup_buy_click")
                    dialog.dismiss()
                }
            }
            6 -> {
                val impl = primary as OptionSelectHandler
                val secTyped = secondary as FilterCondition.ChoiceOpt
                // Hands the chosen filter option straight to the handler.
                impl.onOptionSelected(secTyped)
            }
            8 -> {
                // Ids 8 through 13 close the menu popup and then pass the same view on, so the
                // listener sees the tapped view itself. They differ only in that 13 accepts any
                // View.OnClickListener.
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as MainHomeClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            9 -> {
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as MainHomeClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            10 -> {
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as MainHomeClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            11 -> {
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as MainHomeClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            12 -> {
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as MainHomeClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            13 -> {
                val primaryTyped = primary as HomeMenuPopupWindow
                val listenerTyped = secondary as View.OnClickListener
                primaryTyped.dismiss()
                listenerTyped.onClick(view)
            }
            18 -> {
                val primaryTyped = primary as MeetingTimeAdapter
                val listenerTyped =
                    secondary as CaseMeetingTime.ReserveData
                // A null adapter listener drops the reservation click without effect.
                primaryTyped.listener?.onBtnClick(listenerTyped)
            }
            19 -> {
                val primaryTyped = primary as LearnTodayLiveLayout
                val today = secondary as ClassTodayLive
                val onStartLiveListener = primaryTyped.onStartLiveListener
                // onStartLiveListener is a nullable function value, called with the live's
                // classroom id first and the live id second.
                if (onStartLiveListener != null) {
                    onStartLiveListener(today.classroomId, today.id)
                }
            }
            20 -> {
                val primaryTyped = primary as Module2<*>?
                val yYQuestionModuleLayout = secondary as YYSQuestionModuleLayout
                val defaultIndex = YYSQuestionModuleLayout.defaultIndex
                if (primaryTyped != null) {
                    val data = primaryTyped.data
                    if (data != null) {
                        // Only a String under the "h5" key of the module data leads anywhere. A
                        // null module, null data or missing key does nothing, and a non-String
                        // value throws ClassCastException.
                        val llMore = data["h5"] as String?
                        if (llMore != null) {
                            // Opens the page with a title bar, using the layout's context for
                            // navigation.
                            ARouter.getInstance().build("/wujia/jswebview").withString("url", llMore)
                                .withBoolean("show_title", true).navigation(
                                    yYQuestionModuleLayout.getContext()
                                )
                        }
                    }
                }
            }
            21 -> {
                val primaryTyped = primary as Module2<*>?
                val yYSVideoModuleLayout = secondary as YYSVideoModuleLayout
                val defaultIndex = YYSVideoModuleLayout.defaultIndex
                if (primaryTyped != null) {
                    val data = primaryTyped.data
                    if (data != null) {
                        // Same lookup and navigation as id 20, but for the video module layout.
                        val llMore = data["h5"] as String?
                        if (llMore != null) {
                            ARouter.getInstance().build("/wujia/jswebview").withString("url", llMore)
                                .withBoolean("show_title", true).navigation(
                                    yYSVideoModuleLayout.getContext()
                                )
                        }
                    }
                }
            }
            else -> {
                // Ids with no branch of their own, such as 1, 7 or 14 to 17, open the gallery with
                // the item layout's context and secondary as the string argument.
                GalleryActivity.start(
                    (primary as CircleItemLayout).context,
                    secondary as String
                )
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view)
    }
}
