/*
 * Shows a fixed-size, centered dialog that displays a QR code made from the "url" argument, along
 * with a close icon. `onViewCreated` starts an Rx pipeline that renders the bitmap on the io
 * scheduler and sets it on the image view on the main thread. The subscription is kept in
 * `qrCodeDispose` and disposed in `onDestroyView`, so a result that finishes late is not delivered
 * to a destroyed view.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.livebase.utils.zxing.ZxingUtils
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 *   <p> 二维码的弹窗
 */
class QRcodeDialog : BaseDialogFragment() {
    /**
     * This stays null when no url argument was given, and in that case disposing it in
     * `onDestroyView` has nothing to cancel.
     */
    private var qrCodeDispose: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_qrcode_dialog
    }

    override fun init(savedInstanceState: Bundle?, extras: Bundle?) {

    }

    override fun hasWindowAnim(): Boolean {
        return false
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        // The width and height come from dimension resources, not from content size.
        windowParams.width = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_width)
        windowParams.height = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_height)
        windowParams.gravity = Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(qrCodeDispose)
    }

    override fun onStart() {
        super.onStart()
        // A tap outside the window does not close the dialog. The close icon dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(
            LiveRoomHelper.newRectangleBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context, R.attr.base_theme_window_bg_color))
                .cornerRadius(4.getDp())
                .build()
        )
    }

    /**
     * 当前只负责 二维码的创建就行，和点击事件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        // If there is no "url" argument, no bitmap is generated and the image view keeps whatever
        // its layout defines.
        val postUrl = arguments?.getString("url")
        postUrl?.let { url ->
            val qrCodeSize = view.resources.getDimensionPixelSize(R.dimen.bjy_base_ascamera_qrcode_size)
            qrCodeDispose = Observable.create { emitter: ObservableEmitter<Bitmap> ->
                ZxingUtils.generateQRCodeBitmap(url, qrCodeSize, qrCodeSize)?.let {
                    emitter.onNext(it)
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap -> this@QRcodeDialog.view!!.findViewById<AppCompatImageView>(R.id.ivQRcode).setImageBitmap(bitmap) }
        }
        // The close listener is attached even when no url was provided.
        this@QRcodeDialog.view!!.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { onCloseClick(this, it) }
    }

    companion object {
        private fun onCloseClick(dialog: QRcodeDialog, it: View) {
            dialog.dismiss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
