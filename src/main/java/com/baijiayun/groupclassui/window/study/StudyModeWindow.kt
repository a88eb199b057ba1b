/*
 * Builds a popup menu that lets the user switch the study room mode, with one row per mode inside
 * a vertical, rounded, bordered container. The tutor and discuss rows appear only when studyRoomVM
 * enables them, and the self-study row is always added last. Each row is marked as highlighted or
 * not when the window is constructed, based on the mode at that moment. A tap re-reads the live
 * mode through LiveRoomHelper and calls itemClickListener only when the mode would change. Every
 * tap then dismisses the popup. The assembled layout is handed to the base popup through
 * createView, and show anchors it using the same direction value 1 set in init.
 */
package com.baijiayun.groupclassui.window.study

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class StudyModeWindow(context: Context, val router: IRouter) :
    BaseAutoArrangePopupWindow(context) {

    /**
     * Receives only real mode changes; while null, a tap just dismisses the popup.
     */
    var itemClickListener: OnItemClickListener? = null

    init {
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        setDirectionMode(1)
        // The container background uses the common radius in whole pixels, a 1-pixel stroke and
        // the theme's brand container fill.
        linearLayout.background = DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
            .strokeWidth(1)
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
            .build()
        // Applies the same radius again as a float dimension to the container itself.
        DisplayUtils.setRoundCorner(linearLayout, context.resources.getDimension(R.dimen.bjy_base_common_bg_radius))

        // Rows are appended in the order tutor, discuss, self-study, and each of the first two
        // gets a divider below it; if neither optional mode is enabled, the menu holds only the
        // self-study row.
        if (router.liveRoom.studyRoomVM.enableTutorMode()) {
            val tutorMode = context.getString(R.string.bjysc_study_room_mode_tutor)
            val view = addViews(linearLayout, tutorMode, R.drawable.bjysc_ic_mode_tutor)
            view.setOnClickListener {
                // The mode is read at tap time rather than from the highlight state, so tapping
                // the row of the already active mode only dismisses the popup.
                if (LiveRoomHelper.getStudyRoomMode2(router) != LPConstants.StudyRoomMode.Tutor) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
                }
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
            // Highlights the active mode: icon tint and text take the dialog positive text colour
            // and the row gets the live product colour as its background.
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                val color =
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                view.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList =
                    ColorStateList.valueOf(color)
                view.findViewById<TextView>(R.id.tvMode).setTextColor(color)
                view.setBackgroundColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_live_product_color
                    )
                )
            }
        }
        // Same pattern as the tutor row; its divider keeps it visually separated from the
        // self-study row that always follows.
        if (router.liveRoom.studyRoomVM.enableDiscussMode()) {
            val discussMode = context.getString(R.string.bjysc_study_room_mode_discuss)
            val view =
                addViews(linearLayout, discussMode, R.drawable.bjysc_ic_mode_discuss)
            view.setOnClickListener {
                if (LiveRoomHelper.getStudyRoomMode2(router) != LPConstants.StudyRoomMode.Discuss) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
                }
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                val color =
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                view.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList =
                    ColorStateList.valueOf(color)
                view.findViewById<TextView>(R.id.tvMode).setTextColor(color)
                view.setBackgroundColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_live_product_color
                    )
                )
            }
        }
        val studyMode = context.getString(R.string.bjysc_study_room_mode_study)
        // This row is always the last one, so no divider is added after it.
        val view = addViews(linearLayout, studyMode, R.drawable.bjysc_ic_mode_study, false)
        view.setOnClickListener {
            if (LiveRoomHelper.getStudyRoomMode2(router) != LPConstants.StudyRoomMode.SelfStudy) {
                itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
            }
            dismiss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // Only one highlight block can match, because studyRoomMode holds a single value.
        if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
            val color =
                ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
            view.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList =
                ColorStateList.valueOf(color)
            view.findViewById<TextView>(R.id.tvMode).setTextColor(color)
            view.setBackgroundColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_live_product_color
                )
            )
        }
        createView(linearLayout, false)
    }

    /**
     * Inflates one row, fills in its icon and label, and appends it plus an optional full-width
     * 1dp divider; the row is returned so the caller can attach the click handler and highlight.
     */
    private fun addViews(
        layout: LinearLayout,
        text: String,
        @DrawableRes iconRes: Int,
        showDivider: Boolean = true
    ): View {
        val view = View.inflate(context, R.layout.bjysc_window_study_mode, null).apply {
            findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(iconRes)
            findViewById<TextView>(R.id.tvMode).text = text
        }
        layout.addView(view)
        if (showDivider) {
            val divider = TextView(context)
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.dp
            )
            layout.addView(divider, layoutParams)
        }
        return view
    }

    /**
     * Implemented by the owner to apply the chosen mode; this window never switches modes itself.
     */
    interface OnItemClickListener {
        fun onItemClick(mode: LPConstants.StudyRoomMode)
    }

    override fun show(view: View?) {
        showWithViewOfDirection(view, 1)
    }

    /**
     * Left empty; this window keeps no view data in the base class map.
     */
    override fun initViewDataHashMap() {
    }
}
