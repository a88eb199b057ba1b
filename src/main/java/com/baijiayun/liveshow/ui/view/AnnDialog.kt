/*
 * Shows an announcement in a centred 300×340 dp dialog over a dimmed background, with a rounded
 * blue confirm button that closes it. When the announcement has a link, the whole text is
 * underlined and coloured, and tapping it opens the link; otherwise the text is shown plain.
 * annModel is read only in onViewCreated, so it must be set before the view is created.
 */
package com.baijiayun.liveshow.ui.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.startActivityByUrl
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel
import com.baijiayun.liveshow.ui.databinding.BjyShowAnnDialogBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 *  公告对话框
 */
class AnnDialog : BaseDialogFragment2<BjyShowAnnDialogBinding>() {
    /**
     * Defaults to an empty notice model. A change made after onViewCreated is not shown again, but
     * a later link tap does use the current link.
     */
    var annModel: IAnnouncementModel = LPResRoomNoticeModel()
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        // Edits the window's existing attributes in place and returns that same object, or null
        // when there is no dialog or window yet.
        dialog?.window?.attributes?.apply {
            dimAmount = 0.5f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            width = 300.getDp()
            height = 340.getDp()
            gravity = Gravity.CENTER
        }
        return dialog?.window?.attributes
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): BjyShowAnnDialogBinding {
        return BjyShowAnnDialogBinding.inflate(inflater, container, false)
    }

    private fun onConfirmClicked(v: View) {
        dismissAllowingStateLoss()
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onLinkClicked(v: View) {
        // Opens the link held by annModel at the moment of the tap.
        startActivityByUrl(v.context, annModel.link)
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.background = DrawableBuilder()
            .solidColor(Color.parseColor("#1795ff"))
            .cornerRadius(20.getDp())
            .build()
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }

        // TextUtils.isEmpty counts both null and an empty string as no link, so those cases take
        // the plain-text branch with no click listener.
        if (!TextUtils.isEmpty(annModel.link)) {
            binding.tvAnnouncementContent.setOnClickListener { onLinkClicked(it) }
            val spannableString = SpannableString(annModel.content)
            // Both spans run from 0 to the content length, covering the whole text; for content of
            // 12 characters each span covers 0 to 12.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                annModel.content.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#1795ff")),
                0,
                annModel.content.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvAnnouncementContent.text = spannableString
        } else {
            binding.tvAnnouncementContent.text = annModel.content
        }
    }
}
