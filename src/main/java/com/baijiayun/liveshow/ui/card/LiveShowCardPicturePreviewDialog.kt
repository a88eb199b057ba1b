/*
 * Shows an interactive card in a centered, dimmed popup with its name, description and image, plus
 * one action button whose role depends on the card type. The card arrives as a serialized argument
 * built by newInstance and is read back in onCreate, so the dialog must be created through that
 * factory. The activity-scoped RouterViewModel fetched in onAttach is how this dialog hands off to
 * the web preview: it sets a flag there instead of opening anything itself.
 */
package com.baijiayun.liveshow.ui.card

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.LiveBaseUtils
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowCardPicturePreviewDialogBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.disposables.Disposable

/**
 * ---------------------------------------
 *
 * desc：互动卡片-图片预览弹窗
 * ---------------------------------------
 **/

class LiveShowCardPicturePreviewDialog : BaseDialogFragment2<BjyShowCardPicturePreviewDialogBinding>() {

    /**
     * Read from the arguments in onCreate; all view setup in onViewCreated relies on it already
     * being set.
     */
    private lateinit var cardModel: LPLiveCardModel
    /**
     * Shared with the host activity, so a value posted here is seen by anything observing the same
     * activity-scoped model.
     */
    private lateinit var routerViewModel: RouterViewModel
    /**
     * Holds the most recent save-to-gallery subscription so that its own callbacks can dispose it.
     */
    private var disposableOfSavePicture: Disposable? = null

    /**
     * Fixed 300 by 372 dp window, centered, with the background dimmed to half strength; if the
     * base returns null, null is passed through unchanged.
     */
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        return super.generateWindowParams()?.apply {
            dimAmount = 0.5f
            width = 300.getDp()
            height = 372.getDp()
            gravity = Gravity.CENTER
        }
    }

    companion object {
        /**
         * Stores the card under the "cardModel" key that onCreate reads back.
         */
        fun newInstance(cardModel: LPLiveCardModel): LiveShowCardPicturePreviewDialog {
            return LiveShowCardPicturePreviewDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("cardModel", cardModel)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the provider to the activity rather than the fragment gives every fragment of
        // that activity the same RouterViewModel instance.
        routerViewModel = ViewModelProvider(getActivity()!!, BaseViewModelFactory { RouterViewModel() })
            .get(RouterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog created without newInstance has no such argument, and the non-null cast then
        // throws.
        cardModel = arguments?.getSerializable("cardModel") as LPLiveCardModel
        // Taps outside the window do not dismiss the dialog.
        canceledOnTouchOutside = false
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BjyShowCardPicturePreviewDialogBinding {
        return BjyShowCardPicturePreviewDialogBinding.bind(inflater.inflate(R.layout.bjy_show_card_picture_preview_dialog, container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cardNameTv.text = cardModel.name
            cardDescribeTv.text = cardModel.desc
            // Glide is bound to the image view, so the request follows that view's lifecycle.
            Glide.with(cardPreviewIv).load(cardModel.img).into(cardPreviewIv)

            cardCloseIv.setOnClickListener {
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(it)
            }

            // Type "0" cards offer saving the image to the gallery; any other type value, null
            // included, gets the open-link action.
            if (cardModel.type == "0") {
                cardActionTv.text = getString(R.string.bjy_show_card_save_picture)

                cardActionTv.setOnClickListener {
                    // The subscription disposes itself once saving emits or fails. Each tap replaces the
                    // stored reference.
                    disposableOfSavePicture = LiveBaseUtils.savePictureToGallery(activity, cardModel.img)
                        .subscribe({ RxUtils.dispose(disposableOfSavePicture) }, { RxUtils.dispose(disposableOfSavePicture) })
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                cardActionTv.text = getString(R.string.bjy_show_card_open_url)

                cardActionTv.setOnClickListener {
                    // Dismisses first, then raises the shared flag; this dialog does not build the
                    // web preview, which is left to whatever observes
                    // showCardWebViewPreviewDialog.
                    dismiss()
                    routerViewModel.showCardWebViewPreviewDialog.value = true
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

    }
}
