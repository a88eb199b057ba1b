/*
 * Builds a small modal loading dialog entirely in code: an indeterminate spinner above a one-line
 * tip, inside a fixed-size white window with a rounded grey border. The view tree is created once
 * from init, so the tip view exists before any outside call. The dialog cannot be cancelled by the
 * user, so whoever shows it must also dismiss it.
 */
package com.baijiayun.liveshow.ui.wxapi

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.R as UibaseR

class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * Assigned in constructLayout during init, so setTips never reaches it uninitialized.
     */
    private lateinit var tvTip: TextView
    init {
        // The back key and touches outside the window do not close it; only an explicit dismiss
        // does.
        setCancelable(false)
        constructLayout()
    }

    private fun constructLayout() {
        val cons = ConstraintLayout(context)
        cons.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleInverse)
        progressBar.isIndeterminate = true
        progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.live_blue))
        // Constrained to the parent's top, start and end, so the spinner is centred horizontally
        // at the top.
        progressBar.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
        // A real id is needed because the tip's topToBottom constraint points at it; without it
        // the tip would have no anchor.
        progressBar.id = View.generateViewId()
        cons.addView(progressBar)
        tvTip = TextView(context)
        tvTip.text = "正在调起支付客户端..."
        tvTip.textSize = 15f
        // Held between the spinner's bottom and the parent's bottom and centred horizontally, so
        // the tip sits in the middle of the space under the spinner.
        tvTip.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topToBottom = progressBar.id
        }
        tvTip.setPadding(10,0,10,0)
        cons.addView(tvTip)
        setContentView(cons)

        // Replaces the default window background with a white fill, a 1dp grey stroke and corner
        // radius 20.
        window?.apply {
            setBackgroundDrawable(DrawableBuilder()
                    .solidColor(ContextCompat.getColor(context, R.color.live_white))
                    .strokeWidth(getDp(1))
                    .strokeColor(ContextCompat.getColor(context, UibaseR.color.base_progress_gray))
                    .cornerRadius(20)
                    .build())
            // The attributes are reassigned after being edited so the window applies the new size
            // of 120 by 100 dp.
            attributes = attributes.apply {
                width = getDp(120)
                height = getDp(100)
            }
        }
    }

    /**
     * Replaces the default tip; it touches a view, so call it on the main thread.
     */
    fun setTips(tips: String) {
        tvTip.text = tips
    }
}
