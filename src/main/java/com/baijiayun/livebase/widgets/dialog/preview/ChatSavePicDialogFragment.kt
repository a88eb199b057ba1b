package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.disposables.Disposable

class ChatSavePicDialogFragment(private val pictureUrl: String) : BaseDialogFragment() {

    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.base_transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_dialog_chat_save_pic
    }

    override fun init(savedInstanceState: Bundle?, extras: Bundle?) {
        hideTitleBar()
        `$`.id(R.id.dialog_save_pic).clicked { view: View ->
            savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, pictureUrl)
                    .subscribe({
                        RxUtils.dispose(savePictureDisposable)
                        dismissAllowingStateLoss()
                    }, { RxUtils.dispose(savePictureDisposable) })
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        `$`.id(R.id.dialog_save_pic_cancel).clicked { view: View ->
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.run {
            width = minOf(DisplayUtils.getScreenWidthPixels(contextReference), DisplayUtils.getScreenHeightPixels(contextReference))
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            x = 0
            y = 0
            windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
        }
    }
}
