/*
 * Shows one-to-one live lessons as a paged banner inside a ConstraintLayout. The init block
 * inflates the module binding and attaches it, and each constructor then calls setupViews to wire
 * the banner. BannerViewHolder fills each page from a LessonLive: the avatar, a start-time
 * subtitle and a status button whose text and colour depend on the current time. Banner page
 * clicks go to a NewOneToOneBannerListener and "more" clicks to a ViewClickDispatcher tagged 1;
 * both receive this layout. The two lambda listeners stay null until their setters are called.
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
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnOne2oneItemNewBinding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnOne2oneModuleBinding
import com.zhouwei.mzbanner.holder.MZViewHolder
import app.learn.listeners.NewOneToOneBannerListener
import app.learn.listeners.ViewClickDispatcher
import java.text.SimpleDateFormat
import java.util.Date

class LearnOne2OneNewLayout :ConstraintLayout{
    /**
     * Kotlin runs the property initializer and the init block before this body, so binding is
     * already inflated when setupViews reads it. A null context fails at the !! before the view is
     * built.
     */
    constructor(context: Context?) : super(context!!){
        setupViews()
    }

    constructor(context: Context?,attributeSet: AttributeSet?) : super(context!!,attributeSet){
        setupViews()
    }


    /**
     * banner ViewHolder
     * */
    inner class BannerViewHolder : MZViewHolder<LessonLive> {

        /**
         * Assigned only in createView, so onBind depends on the banner creating the view before it
         * binds data to this holder.
         */
        private lateinit var binding: FbcLayoutLearnOne2oneItemNewBinding

        override fun onBind(context: Context, position: Int, data: LessonLive) {
            ShowImageUtils.loadUrlImage2(this@LearnOne2OneNewLayout.context, binding.avatar, data.teacherAvatar,
                com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
            )
            try {

            // A live whose turnId and courseId are both zero gets the same label on the subtitle
            // and the button and a grey button. The return skips the time formatting and status
            // logic for it.
            if (data.turnId == 0 && data.courseId==0){
                binding.subTitle.text = "待预约"
                binding.actionBtn.text = "待预约"
                //Shape
                binding.actionBtn.delegate.setBackgroundColor(Color.parseColor("#C5CAD2"))
                return
            } else {
                //Shape
                binding.actionBtn.delegate.setBackgroundColor(context.getColor(com.ralronex.baselib.R.color.theme_green))
            }

            StringBuilder().let {
                // If startTime is zero or negative, nothing writes the subtitle here and it keeps
                // the text the view already holds.
                if (data.startTime > 0) {
                    val startTime = Date()
                    // startTime is taken as seconds since the epoch; for example, 1700000000
                    // becomes 1700000000000 ms.
                    startTime.time = (data.startTime * 1000)
                    val currDate = Date(System.currentTimeMillis())
                    val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val currentDate = mDateFormat.format(currDate)
                    val startDateString = mDateFormat.format(startTime)

                    // Comparing yyyy-MM-dd strings in the default time zone tests for the same
                    // calendar day. A start later today shows only HH:mm, and any other day also
                    // shows month and day.
                    if (startDateString == currentDate) {
                        it.append(DateTimeUtil.formatDate(startTime, "HH:mm"))
                    } else {
                        it.append(DateTimeUtil.formatDate(startTime, "MM月dd日 HH:mm"))
                    }

                    binding.subTitle.text = it.toString()



                }
            }

                // All three cases compare in seconds. With startTime 1000 and endTime 2000, a time
                // of 999 is "not started", 2001 is "ended" with a grey button, and 1000 through
                // 2000 inclusive is "started".
                if ((System.currentTimeMillis() / 1000) < data.startTime) {
                    binding.actionBtn.text = "未开始"
                } else if ((System.currentTimeMillis() / 1000) > data.endTime) {
                    binding.actionBtn.text = "已结束"
                    binding.actionBtn.delegate.setBackgroundColor(Color.parseColor("#C5CAD2"))
                } else {
                    binding.actionBtn.text = "已开始"
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun createView(context: Context): View {
            // Inflated with no parent, so the banner attaches the view itself.
            val view = LayoutInflater.from(this@LearnOne2OneNewLayout.context).inflate(R.layout.fbc_layout_learn_one2one_item_new, null, false)
            binding = FbcLayoutLearnOne2oneItemNewBinding.bind(view)
            return view
        }

    }

    /**
     * Null until setOnItemClickListener is called. Being internal, it can be read by other code in
     * the same module.
     */
    internal var onItemClickListener: ((bean: LessonLive) -> Unit)? = null

    internal var onMoreClickListener: (() -> Unit)? = null

    fun setOnItemClickListener(l: (bean: LessonLive) -> Unit) {
        onItemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClickListener = l
    }

    private fun setupViews() {
        binding.run {
            // The "more" link is hidden here, although a dispatcher is still attached below.
            moreLive.visibility = View.GONE
            bannerView.run {
                setBannerPageClickListener(NewOneToOneBannerListener(this@LearnOne2OneNewLayout))
                setIndicatorRes(
                    R.drawable.fbc_shape_home_banner_dot_normal,
                    R.drawable.fbc_shape_home_banner_dot_checked
                )

                //Indicator
                indicatorContainer.parent.let { parent ->
                    if (parent is View) {
                        // px is 2dp in pixels, so the padding is 6dp left and right and 4dp top
                        // and bottom. At density 3, px is 6, giving 18 and 12 pixels.
                        val px = DisplayUtils.dp2px(context, 2f)
                        parent.setPadding(3 * px, 2 * px, 3 * px, 2 * px)
                        parent.background =
                            resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
                        val layoutParams = parent.layoutParams
                        // The layout rules apply only when the indicator's parent sits in a
                        // RelativeLayout; otherwise only the padding and background change. This
                        // module centres the indicator.
                        if (layoutParams is RelativeLayout.LayoutParams) {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            layoutParams.bottomMargin = DisplayUtils.dp2px(context, 5f)
                            layoutParams.rightMargin = DisplayUtils.dp2px(context, 15f)
                            parent.layoutParams = layoutParams
                        }
                    }
                }
            }

            moreLive.setOnClickListener(ViewClickDispatcher(this@LearnOne2OneNewLayout, 1))

        }


    }

    val binding: FbcLayoutLearnOne2oneModuleBinding

    lateinit var mModuleInfo: Module<LessonLive>

    init {
        // Passing this as the parent attaches the module layout as a child of this view.
        binding = FbcLayoutLearnOne2oneModuleBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }
}
