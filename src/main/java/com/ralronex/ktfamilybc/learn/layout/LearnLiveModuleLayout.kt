/*
 * Shows a module of live lessons as a banner carousel with a "more" button, and passes taps on a
 * page or on the button to callbacks the host registers. The host assigns module, and the banner
 * click handler reads it at click time to find the tapped lesson. BannerViewHolder draws one
 * lesson per page. It picks the action button label, colors and visible badges from the lesson's
 * start and end times, replay status and learning rate.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.weldemex.commonlib.util.ShowImageUtils
import com.ralronex.common.utils.DateTimeUtil
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.common.utils.LearnRateUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.Module
import com.ralronex.ktfamilybc.databinding.FbcItemHomeLive3Binding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModuleBinding
import com.zhouwei.mzbanner.holder.MZViewHolder
import java.util.Date

class LearnLiveModuleLayout : ConstraintLayout {
    /**
     * Declared above the init block so it is already inflated into this layout when setupViews
     * runs, because Kotlin runs property initializers and init blocks in declaration order.
     */
    val binding: FbcLayoutLearnLiveModuleBinding =
        FbcLayoutLearnLiveModuleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read by the banner click handler at click time, so taps made before it is set do nothing.
     */
    var module: Module<LessonLive>? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    init {
        setupViews()
    }

    private var onMoreClickListener: (() -> Unit)? = null
    /**
     * Public getter with a private setter, so callers register through setOnItemClickListener; it
     * is invoked with the lesson at the tapped banner position.
     */
    var onItemClickListener: ((live: LessonLive) -> Unit)? = null
        private set

    fun setOnItemClickListener(l: (LessonLive) -> Unit) {
        onItemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClickListener = l
    }

    fun setupViews() {
        val moreTv = binding.moreLive
        val bannerView = binding.bannerView
        // The position is checked against the current list size, so a tap on a page whose index is
        // past the module's list is ignored instead of throwing.
        bannerView.setBannerPageClickListener { _, position ->
            module?.let { m ->
                if (position < m.list.size) {
                    onItemClickListener?.invoke(m.list[position])
                }
            }
        }
        bannerView.setIndicatorRes(
            R.drawable.fbc_shape_home_banner_dot_normal,  // 未选中状态 Drawable 资源 ID
            R.drawable.fbc_shape_home_banner_dot_checked // 选中状态 Drawable 资源 ID
        )
        // The dot container's parent is restyled as a padded background behind the dots; the type
        // checks skip this styling if the banner's view tree differs.
        val indicator = bannerView.indicatorContainer.parent
        if (indicator is View) {
            // With spacing at 2dp, the padding is 6dp left and right and 4dp top and bottom.
            val spacing = DisplayUtils.dpToPx(context, 2.0f)
            indicator.setPadding(spacing * 3, spacing * 2, spacing * 3, spacing * 2)
            indicator.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
            val layoutParams = indicator.layoutParams
            // Only a RelativeLayout parent honours these rules, and the params are reassigned so
            // the change takes effect.
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 7.0f)
                indicator.layoutParams = layoutParams
            }
        }

        moreTv.apply {
            visibility = VISIBLE
            setOnClickListener {
                onMoreClickListener?.invoke()
            }
        }

    }

    /**
     * Both methods inflate and load images with the outer layout's context rather than the one
     * passed in.
     */
    inner class BannerViewHolder : MZViewHolder<LessonLive> {
        /**
         * Set in createView, which must run before onBind or this access throws.
         */
        private lateinit var binding: FbcItemHomeLive3Binding
        override fun onBind(context: Context, position: Int, live: LessonLive) {
            ShowImageUtils.loadUrlImage2(
                this@LearnLiveModuleLayout.context,
                binding.teacherAvatarIv,
                live.teacherAvatar,
                com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
            )
            binding.liveTitle.text = live.lessonTitle

            // The item is first reset to the finished look (grey button, hidden watch times,
            // hidden live badge, faded done flag) because a page may carry state from another
            // lesson; the branches below then override only what differs.
            try {
                val liveStartDate = Date()
                // startTime is in seconds, and multiplying by 1000 gives the milliseconds Date
                // expects.
                liveStartDate.time = live.startTime * 1000L
                val timeStr =
                    DateTimeUtil.formatDate(liveStartDate, "MM月dd日 HH:mm")
                binding.liveTime.text = timeStr

                binding.actionBtn.delegate.setBackgroundColor(Color.parseColor("#9AA5B8"))
                binding.liveWatchTime.visibility = View.INVISIBLE
                binding.replayWatchTime.visibility = View.INVISIBLE
                binding.livingContainer.visibility = View.GONE
                binding.doneFlag.visibility = View.VISIBLE
                binding.doneFlag.alpha = 0.3f
                val rate = LearnRateUtil.parseRate(live.rate)
                // Compared in seconds: now before startTime means not started, after endTime means
                // finished, and anything in between, both ends included, counts as live. With
                // startTime 1000 and endTime 4600, now 900 waits, 3000 is live and 5000 is
                // finished.
                if (System.currentTimeMillis() / 1000 < live.startTime) {
                    binding.actionBtn.text = "等待开课"
                } else {
                    if (System.currentTimeMillis() / 1000 > live.endTime) {
                        // Only these two replay statuses allow learning: rate 0 maps to the start
                        // label, 100 or more to the finished label, and anything between to the
                        // continue label, while other statuses show the generating label.
                        if (live.replayStatus == "generated" || live.replayStatus == "videoGenerated") {
                            if (rate == 0) {
                                binding.actionBtn.text = "去学习"
                            } else if (rate >= 100) {
                                binding.actionBtn.text = "已学完"
                            } else {
                                binding.actionBtn.text = "继续学习"
                            }
                        } else {
                            binding.actionBtn.text = "正在生成"
                        }

                        binding.replayWatchTime.visibility = VISIBLE
                        binding.replayWatchTime.text = "学习进度：${live.rate}"
                        binding.liveWatchTime.text = "直播观看：${live.liveTotalWatchTime}分钟"
                        binding.liveWatchTime.visibility = VISIBLE
                        // The done flag becomes fully opaque only at exactly 100, while the label
                        // already reads finished for any rate of 100 or more.
                        if (rate == 100) {
                            binding.doneFlag.alpha = 1f
                        }
                    } else {
                        //正在直播
                        Glide.with(binding.livingGifIv)
                            .asGif()
                            .load(R.mipmap.fbc_gif_living)
                            .into(binding.livingGifIv)
                        binding.livingContainer.visibility = View.VISIBLE
                        binding.doneFlag.visibility = GONE
                        binding.actionBtn.text = "进入教室"
                        binding.actionBtn.delegate.setBackgroundColor(
                            context.getColor(
                                com.ralronex.baselib.R.color.theme_green
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure leaves the item partly bound, keeping whatever was set before the
                // throw.
                e.printStackTrace()
            }


        }

        /**
         * Inflated without a parent so the banner can attach it, and the binding is kept for
         * onBind.
         */
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(this@LearnLiveModuleLayout.context)
                .inflate(R.layout.fbc_item_home_live3, null, false)
            binding = FbcItemHomeLive3Binding.bind(view)
            return view
        }

    }
}
