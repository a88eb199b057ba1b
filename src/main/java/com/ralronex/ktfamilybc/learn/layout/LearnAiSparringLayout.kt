/*
 * A banner card for the AI sparring practice entry. The binding is inflated into this layout; init
 * then styles the banner's page indicator and passes page clicks to AiSparringBannerClickListener.
 * BannerViewHolder is the page holder for that banner: createView inflates one item with a fixed
 * background, and onBind fills it with a fixed avatar, texts and colour, whatever the position or
 * data. itemClickListener is readable from outside, but only setOnItemClickListener can assign it.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModule2Binding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModuleItem2Binding
import com.zhouwei.mzbanner.holder.MZViewHolder
import app.learn.listeners.AiSparringBannerClickListener

/**
 * ai 模拟实战的广告
 */
class LearnAiSparringLayout : ConstraintLayout {
    /**
     * Declared above init, so the binding exists before initBanner runs.
     */
    val binding: FbcLayoutLearnLiveModule2Binding = FbcLayoutLearnLiveModule2Binding.inflate(LayoutInflater.from(context), this)

    var itemClickListener: ((jumpTag: String?) -> Unit)? = null
        private set

    /**
     * A null context fails here with a NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    init {
        initBanner()
    }

    @SuppressLint("SetTextI18n")
    private fun initBanner() {
        with(binding) {
            this.bannerView.apply {
                setBannerPageClickListener(AiSparringBannerClickListener(this@LearnAiSparringLayout))

                setIndicatorRes(R.drawable.fbc_shape_home_banner_dot_normal,
                                R.drawable.fbc_shape_home_banner_dot_checked)
                (this.indicatorContainer.parent as? View)?.let {
                    // 设置 range 为指示器设置 padding
                    val range = DisplayUtils.dp2px(this@LearnAiSparringLayout.context, 2f)
                    // The indicator gets padding of three ranges on each side and two ranges above
                    // and below.
                    it.setPadding(range * 3, range * 2, range * 3, range * 2)
                    it.background = this@LearnAiSparringLayout.resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
                    val params = it.layoutParams
                    // Placement is changed only when the indicator's parent has RelativeLayout
                    // params; assigning layoutParams again makes the change take effect.
                    if (params is RelativeLayout.LayoutParams) {
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        params.bottomMargin = DisplayUtils.dp2px(this@LearnAiSparringLayout.context, 5f)
                        params.rightMargin = DisplayUtils.dp2px(this@LearnAiSparringLayout.context, 15f)
                        it.layoutParams = params
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(l: (jumpTag: String?) -> Unit) {
        this.itemClickListener = l
    }

    inner class BannerViewHolder: MZViewHolder<Any> {
        /**
         * Set in createView; onBind relies on the library calling createView first, or else the
         * lateinit read throws.
         */
        private lateinit var binding: FbcLayoutLearnLiveModuleItem2Binding
        override fun createView(context: Context): View {
            binding = FbcLayoutLearnLiveModuleItem2Binding.inflate(LayoutInflater.from(this@LearnAiSparringLayout.context))
            binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_ai_background)
            return binding.root
        }

        /**
         * position and id are ignored, so every page shows the same content.
         */
        override fun onBind(context: Context, position: Int, id: Any) {
            binding.apply {
                this.teacherAvatarIv.setImageResource(R.mipmap.fbc_ic_ai_avatar)
                this.liveStartTimeTv.text = "咨询技能专项练习"
                this.liveTitleTv.text = "模拟实战，刻意练习"
                this.liveActionBtn.text = "去练习"
                this.liveActionBtn.setTextColor(this@LearnAiSparringLayout.resources.getColor(com.ralronex.baselib.R.color.theme_green))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
