/*
 * Hosts the room's shared PPT view inside this fragment's layout and hands the layout's menu
 * container, pen drag layout and tool icons to BasePPTFragment so it can drive the brush menu.
 * init binds the layout and attaches the view, and initView, which reads the same binding,
 * registers each control and then calls initBrushMenu. The speak-invite and ZXYB SDK hooks do
 * nothing here, while a forced-speak request shows a single-button NoteDialog.
 */
package com.baijiayun.liveshow.ui.ppt

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.widgets.dialog.NoteDialog
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPptBinding
import com.baijiayun.liveuibase.ppt.BasePPTFragment

class LiveShowPPTFragment : BasePPTFragment() {

    private var _binding: BjyShowFragmentPptBinding? = null
    /**
     * Valid only between init and onDestroyView, and reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!


    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_ppt

    override fun init(view: View) {
        super.init(view)
        _binding = BjyShowFragmentPptBinding.bind(view)
        setPptView(routerViewModel.ppt)
        // The view is set on the base class before it is read back and added to fill pptContainer.
        binding.pptContainer.addView(getPptView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView() {
        getPptView().setPPTBackground(ColorDrawable(ContextCompat.getColor(contextReference, com.baijiayun.liveuibase.R.color.base_theme_room_bg_color_light)))
        setPptMenuLayout(binding.bjyShowMenuContainer)
        setBrushDragLayout(binding.llPenMenu)
        setEraserCheckImageView(binding.ciPenClear)
        setDoodleBrushCheckImageView(binding.ciPen)
        setMarkBrushCheckImageView(binding.ciMark)
        setGraphBrushCheckImageView(binding.ciGraph)
        setSelectBrushCheckImageView(binding.ciSelect)
        setWordBrushCheckImageView(binding.ciWord)
        setLaserBrushCheckImageView(binding.ciLaser)
        setEraserAllImageView(binding.ciClearAll)
        initBrushMenu()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }

    override fun initZXYBSDK() {
    }

    override fun showSpeakInviteDlg(subType: Int) {
    }

    override fun showForceSpeakDlg(subType: Int) {
        val noteDialog = NoteDialog()
        // subType is used as a string resource id for the message text.
        noteDialog.mainText = getString(subType)
        noteDialog.hideAssistantText = true
        noteDialog.hideCheckBox = true
        noteDialog.hideNegativeButton = true
        // context!! throws if the fragment is not attached when this runs.
        noteDialog.positiveBackgroundDrawable = (
            DrawableBuilder()
                .solidColor(
                    ContextCompat.getColor(
                        context!!,
                        com.baijiayun.liveuibase.R.color.base_theme_live_product
                    )
                )
                .cornerRadius(getDp(8))
                .build()
        )
        noteDialog.backgroundDrawable = (
            (DrawableBuilder()
                .solidColor(
                    Color.parseColor(
                        "#F2292B41"
                    )
                )
                .cornerRadius(getDp(12))
                .build())
        )
        noteDialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
        noteDialog.show((context as FragmentActivity).supportFragmentManager, "forceSpeak")
    }
}
