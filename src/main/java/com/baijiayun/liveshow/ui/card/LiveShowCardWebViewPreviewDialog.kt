/*
 * Shows an interactive card's link in a WebView inside a dialog that can be switched between a 532
 * dp bottom sheet and a full-screen window. The window size comes from generateWindowParams, which
 * reads isFullMode, so the scale button flips that flag first and then reapplies the params to the
 * live window. The card is passed as a serialized argument by newInstance and read back in
 * onCreate.
 */
package com.baijiayun.liveshow.ui.card

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowCardWebviewPreviewDialogBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * ---------------------------------------
 * <p>
 * desc：互动卡片-网页预览弹窗
 * ---------------------------------------
 **/

class LiveShowCardWebViewPreviewDialog : BaseDialogFragment2<BjyShowCardWebviewPreviewDialogBinding>() {

    private lateinit var cardModel: LPLiveCardModel

    /**
     * Starts false, so the dialog first opens in the half-height bottom layout.
     */
    private var isFullMode = false

    companion object {
        fun newInstance(cardModel: LPLiveCardModel): LiveShowCardWebViewPreviewDialog {
            return LiveShowCardWebViewPreviewDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("cardModel", cardModel)
                }
            }
        }
    }

    /**
     * Called for the initial window and again from the scale button; width is always full, while
     * height and gravity follow isFullMode.
     */
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        return super.generateWindowParams()?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            if (isFullMode) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            } else {
                height = 532.getDp()
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the argument set by newInstance; without it the non-null cast throws.
        cardModel = arguments?.getSerializable("cardModel") as LPLiveCardModel
        // Taps outside the window do not dismiss the dialog.
        canceledOnTouchOutside = false
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BjyShowCardWebviewPreviewDialogBinding {
        return BjyShowCardWebviewPreviewDialogBinding.bind(inflater.inflate(R.layout.bjy_show_card_webview_preview_dialog, container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cardNameTv.text = cardModel.name

            cardCloseIv.setOnClickListener {
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(it)
            }

            // The icon is picked from the state before the flip, then the flag is toggled, then
            // the window attributes are rebuilt from the new value.
            cardScaleIv.setOnClickListener {
                if (isFullMode) {
                    cardScaleIv.setImageResource(R.drawable.bjy_show_ic_scale_to_half)
                } else {
                    cardScaleIv.setImageResource(R.drawable.bjy_show_ic_scale_to_full)
                }
                isFullMode = !isFullMode
                // If the dialog or its window is null, the flag still flips but the window keeps
                // its current size.
                dialog?.window?.run {
                    attributes = generateWindowParams()
                }
                CdpAutoTrackHelper.trackViewOnClick(it)
            }

            // The client is set before loadUrl so that the first page load already goes through
            // it.
            cardPreviewWebview.webViewClient = BJWebViewImpl.BJWebViewClient()
            cardPreviewWebview.loadUrl(cardModel.link)
        }

    }
}
