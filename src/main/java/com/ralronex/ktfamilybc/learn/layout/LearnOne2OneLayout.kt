/*
 * Displays a module of LessonLive items in a banner carousel, with a hidden "more" button and a
 * page indicator restyled into a padded background at the bottom right. A page click looks up the
 * item at the clicked position in mModuleInfo.list and passes it to onItemClickListener; the more
 * button calls onMoreClickListener. Two inner view holders render a LessonLive into the same item
 * layout. Both treat turnId and courseId both 0 as a placeholder entry; otherwise they show a
 * formatted start time and a status label chosen by comparing the current time with startTime and
 * endTime in seconds. They differ in which view gets the date and which gets the status.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.commonlib.util.ShowImageUtils
import com.ralronex.common.utils.DateTimeUtil
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.Module
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModule2Binding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModuleItem2Binding
import com.zhouwei.mzbanner.holder.MZViewHolder
import java.util.Date

class LearnOne2OneLayout : ConstraintLayout {



    /**
     * Must be assigned before any banner page is clicked, because the click handler reads its
     * list. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mModuleInfo: Module<LessonLive>
    internal var onItemClickListener: ((LessonLive) -> Unit)? = null

    internal var onMoreClickListener: (() -> Unit)? = null

    /**
     * A null context throws NullPointerException at the !! before any view is built.
     */
    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }
    /**
     * Although declared after the constructors, this initializer still runs before their bodies,
     * so initViews can use binding.
     */
    val binding = FbcLayoutLearnLiveModule2Binding.inflate(LayoutInflater.from(context), this)

    private fun initViews() {
        binding.moreLive.visibility = View.GONE
        // The listener is looked up at click time, so one set later through setOnMoreClickListener
        // still applies.
        binding.moreLive.setOnClickListener { onMoreClickListener?.invoke() }
        binding.bannerView.run {
            // getOrNull turns an out-of-range position into no call. The found item is also stored
            // as the clicked page view's tag.
            setBannerPageClickListener { v, pos ->
                v.tag = mModuleInfo.list.getOrNull(pos)
                (v.tag as? LessonLive)?.let { onItemClickListener?.invoke(it) }
            }
            setIndicatorRes(
                R.drawable.fbc_shape_home_banner_dot_normal,
                R.drawable.fbc_shape_home_banner_dot_checked
            )
            (indicatorContainer?.parent as? View)?.run {
                // The indicator's parent gets three dp2 of padding at the sides and two at top and
                // bottom; with dp2 = 6px that is 18px left and right and 12px top and bottom.
                val dp2 = DisplayUtils.dp2px(this@LearnOne2OneLayout.context, 2f)
                setPadding(dp2 * 3, dp2 * 2, dp2 * 3, dp2 * 2)
                background = this@LearnOne2OneLayout.resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
                (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    // Wrap width and right alignment shrink the indicator background to its dots
                    // and pin it to the right edge. These changes are made only when the parent's
                    // params are RelativeLayout params.
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    bottomMargin = DisplayUtils.dp2px(this@LearnOne2OneLayout.context, 5f)
                    rightMargin = DisplayUtils.dp2px(this@LearnOne2OneLayout.context, 15f)
                }?.let {
                    // Assigning layoutParams back makes the view request a new layout with the
                    // edited values.
                    layoutParams = it
                }
            }
        }

    }

    fun setOnItemClickListener(l: (LessonLive) -> Unit) {
        onItemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClickListener = l
    }

    /**
     * Declared inner so it can use the enclosing layout's context.
     */
    internal inner class Banner4GraderViewHolder : MZViewHolder<LessonLive> {
        private lateinit var binding: FbcLayoutLearnLiveModuleItem2Binding

        /**
         * Runs before onBind and sets the lateinit binding that onBind uses. The view is inflated
         * without a parent and returned for the banner to attach.
         */
        override fun createView(context: Context): View {
            binding= FbcLayoutLearnLiveModuleItem2Binding.inflate(LayoutInflater.from(this@LearnOne2OneLayout.context))
            binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_consultion_background2)
            return binding.root
        }

        override fun onBind(
            context: Context,
            position: Int,
            lessonLive: LessonLive,
        ) {
            ShowImageUtils.loadUrlImage2(
                this@LearnOne2OneLayout.context,
                binding.teacherAvatarIv,
                lessonLive.teacherAvatar,
                com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
            )
            try {
                // Set before the placeholder check, so both paths show this colour.
                binding.liveActionBtn.setTextColor(Color.parseColor("#9AA5B8"))
                // turnId and courseId both 0 marks a placeholder entry: fixed texts are shown and
                // all timing logic is skipped.
                if (lessonLive.turnId == 0 && lessonLive.courseId == 0) {
                    binding.liveStartTimeTv.text = "咨询技术分析指导"
                    binding.liveTitleTv.text = "个案分析，专属指导"
                    binding.liveActionBtn.text = "上传个案"
                    return
                }
                binding.liveActionBtn.text = "去督导"
                if (lessonLive.startTime > 0) {
                    val date = Date()
                    // startTime is in seconds, and multiplying by 1000 gives the milliseconds Date
                    // expects; for example, 3600 becomes 3600000.
                    date.time = lessonLive.startTime * 1000
                    val dateStr = DateTimeUtil.formatSmartDateTime(date)
                    // In this holder the title view carries the formatted date.
                    binding.liveTitleTv.text = dateStr
                }
                                // The current time and both bounds are compared in whole seconds,
                                // and a time equal to startTime or endTime counts as in progress.
                                // With startTime 1000 and endTime 4600, now 500 gives "即将开始", now
                                // 5000 gives "已结束" and now 2000 gives "咨询中".
                                if (System.currentTimeMillis() / 1000 < lessonLive.startTime) {
                                    binding.liveStartTimeTv.text = "即将开始"
                                    return
                                }
                                if (System.currentTimeMillis() / 1000 > lessonLive.endTime) {
                                    binding.liveStartTimeTv.text = "已结束"
                                    return
                                }
                                binding.liveStartTimeTv.text = "咨询中"
                            } catch (e: Exception) {
                                // Any exception while binding is printed, and the views keep
                                // whatever was set before it.
                                e.printStackTrace()
                            }
                        }
                    }

                    /**
                     * Uses the same item layout and background as Banner4GraderViewHolder. Here
                     * the lesson title goes in the title view, the date in the start-time view,
                     * and the status on the action button.
                     */
                    internal inner class BannerViewHolder : MZViewHolder<LessonLive> {
                        private lateinit var binding: FbcLayoutLearnLiveModuleItem2Binding

                        override fun createView(context: Context): View {
                            binding= FbcLayoutLearnLiveModuleItem2Binding.inflate(LayoutInflater.from(this@LearnOne2OneLayout.context))
                            binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_consultion_background2)
                            return binding.root
                        }

                        override fun onBind(
                            context: Context,
                            position: Int,
                            lessonLive: LessonLive,
                        ) {
                            ShowImageUtils.loadUrlImage2(
                                this@LearnOne2OneLayout.context,
                                binding.teacherAvatarIv,
                                lessonLive.teacherAvatar,
                                com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
                            )
                            // Set before the placeholder check, so placeholder entries show their
                            // title too.
                            binding.liveTitleTv.text = lessonLive.lessonTitle
                            try {
                                // Placeholder entries clear the start time and return before the
                                // action button and avatar are made visible.
                                if (lessonLive.turnId == 0 && lessonLive.courseId == 0) {
                                    binding.liveStartTimeTv.text = ""
                                    binding.liveActionBtn.text = "待预约"
                                    binding.liveActionBtn.setTextColor(Color.parseColor("#9AA5B8"))
                                    return
                                }
                                binding.liveActionBtn.visibility = View.VISIBLE
                                binding.teacherAvatarIv.visibility = View.VISIBLE

                                if (lessonLive.startTime > 0) {
                                    val date = Date()
                                    date.time = lessonLive.startTime * 1000
                                    // Shows month, day, hour and minute; a lesson at 14:05 on 3
                                    // March shows as "03月03日 14:05".
                                    val dateStr = DateTimeUtil.formatDate(date, "MM月dd日 HH:mm")
                                    binding.liveStartTimeTv.text = dateStr
                                }

                                // Same second-based comparison as the other holder, but the label
                                // is written to the action button.
                                if (System.currentTimeMillis() / 1000 < lessonLive.startTime) {
                                    binding.liveActionBtn.text = "即将开始"
                                    return
                                }

                                if (System.currentTimeMillis() / 1000 > lessonLive.endTime) {
                                    binding.liveActionBtn.text = "已结束"
                                    return
                                }

                                binding.liveActionBtn.text = "咨询中"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }


                        }
