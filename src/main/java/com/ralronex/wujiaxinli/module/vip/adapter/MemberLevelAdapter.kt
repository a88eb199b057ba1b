/*
 * Binds each TaskBean row: title, a state badge, a description and an icon. The badge is chosen
 * from taskStatus first and taskLockStatus second. The description depends on taskType: type 10
 * shows two clickable agreement links, and other types show the task text with an optional
 * highlighted range. Type 2 also opens the exercise page when the text is tapped. Taps on the
 * badge are reported through the adapter's child-click callback rather than handled here.
 */
package com.ralronex.wujiaxinli.module.vip.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.baselib.R
import com.ralronex.baselib.widget.roundview.RoundFrameLayout
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.ralronex.wujiaxinli.R as AppR

open class MemberLevelAdapter(layoutResId: Int, data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    /**
     * The whole string is colored theme green and made clickable; flag 33 is
     * SPAN_EXCLUSIVE_INCLUSIVE. A click first runs the given listener, then records the view click
     * with the tracking helper.
     */
    fun makeClickableLink(s: String, listener: View.OnClickListener): SpannableString {
        val ss = SpannableString(s)
        ss.setSpan(ForegroundColorSpan(mContext.getColor(R.color.theme_green)), 0, ss.length, 33)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                listener.onClick(view)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }

            // 不调用父类实现，链接不带下划线
            override fun updateDrawState(ds: TextPaint) {
            }
        }, 0, ss.length, 33)
        return ss
    }

    /**
     * Routes to the in-app web page with its title bar turned off; title and url are passed as
     * given.
     */
    fun openWebView(title: String?, url: String?) {
        ARouter.getInstance().build("/wujia/jswebview")
            .withBoolean("show_title", false)
            .withString("title", title)
            .withString("url", url)
            .navigation(mContext)
    }

    public final override fun convert(helper: BaseViewHolder, item: Any) {
        val taskBean = item as TaskBean
        helper.setText(AppR.id.tv_listen_course_title, taskBean.taskTitle)
        val flTaskState = helper.getView<RoundFrameLayout>(AppR.id.fl_task_state)
        val tvTaskState = helper.getView<TextView>(AppR.id.tv_task_state_text)
        // There are three badge states. A completed task is gray with no lock. An unlocked task is
        // green with "去完成". A locked task is green with empty text and the lock icon shown.
        if (1 == taskBean.taskStatus) {
            tvTaskState.text = "已完成"
            flTaskState.delegate.setBackgroundColor(mContext.getColor(AppR.color.color_DCDEE5))
            tvTaskState.setTextColor(mContext.getColor(AppR.color.color_9aa5b8))
            helper.setVisible(AppR.id.iv_task_state_lock, false)
        } else {
            flTaskState.delegate.setBackgroundColor(mContext.getColor(AppR.color.color_0fc1a7))
            tvTaskState.setTextColor(mContext.getColor(AppR.color.white))
            if (1 == taskBean.taskLockStatus) {
                tvTaskState.text = "去完成"
                helper.setVisible(AppR.id.iv_task_state_lock, false)
            } else {
                tvTaskState.text = ""
                helper.setVisible(AppR.id.iv_task_state_lock, true)
            }
        }
        val tvDesc = helper.getView<TextView>(AppR.id.tv_listen_course_desc)
        // View holders are reused, so a listener set for an earlier type-2 row must be cleared
        // here, or it would fire on this row too.
        tvDesc.setOnClickListener(null)
        if (taskBean.taskType == 10) {
            val ssb = SpannableStringBuilder()
            val agreement = mContext.getString(AppR.string.behavioral_protocol_raw)
            // The trailing 0 and 1 tell the two links apart; both links get the same task.
            ssb.append(makeClickableLink("《$agreement》", MemberAgreementClickListener(this, agreement, taskBean, 0)))
            ssb.append("和")
            val promise = mContext.getString(AppR.string.listener_promise_book)
            ssb.append(makeClickableLink("《$promise》", MemberAgreementClickListener(this, promise, taskBean, 1)))
            tvDesc.text = ssb
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val ssb = SpannableStringBuilder(taskBean.taskConten)
            // The highlight applies only to a non-empty range. For example, start 2 and end 6
            // color characters 2 through 5, while equal or reversed bounds leave the text plain.
            if (taskBean.importantStart < taskBean.importantEnd) {
                ssb.setSpan(
                    ForegroundColorSpan(mContext.getColor(R.color.theme_green)),
                    taskBean.importantStart, taskBean.importantEnd,
                    33
                )
            }
            helper.setText(AppR.id.tv_listen_course_desc, ssb)
            if (taskBean.taskType == 2) {
                tvDesc.setOnClickListener { openMyExercise(this, it) }
            }
        }
        // The click is handled by whichever OnItemChildClickListener the owner registered on this
        // adapter.
        helper.addOnClickListener(AppR.id.fl_task_state)
        (Glide.with(mContext).load(taskBean.taskIcon).placeholder(R.drawable.base_default_img_bg) as RequestBuilder<*>)
            .into(helper.getView<ImageView>(AppR.id.iv_listen_course))
    }

    companion object {
        @JvmStatic
        fun openMyExercise(adapter: MemberLevelAdapter, view: View) {
            ListenerInfosActivity.start(adapter.mContext, "user/MyExercise")
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
