/*
 * Shows appointment entries as a paged banner inside a ConstraintLayout. The init block inflates
 * the module binding, and setupViews then labels and shows the "more" link, wiring it through a
 * ViewClickDispatcher tagged 2. Banner page clicks go to a QbBenefitBannerClickListener that
 * receives this layout. setData feeds the banner. For each page, BannerViewHolder shows either a
 * placeholder or the student's avatar, name and consultation time. An externally assigned
 * disposable is disposed when the view leaves the window.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.commonlib.util.ShowImageUtils
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModule2Binding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModuleItem2Binding
import com.ralronex.ktfamilybc.learn.BCClassFragmentAction
import com.ralronex.ktfamilybc.learn.BCClassCallbacks
import com.ralronex.qbbenefit.data.AppointmentInfo
import com.zhouwei.mzbanner.holder.MZViewHolder
import io.reactivex.disposables.Disposable
import app.learn.listeners.QbBenefitBannerClickListener
import app.learn.listeners.ViewClickDispatcher
import java.text.SimpleDateFormat
import java.util.Locale

class LearnQbBenefitLayout : ConstraintLayout {
    constructor(context: Context?) : super(context!!) {
        setupViews()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        setupViews()
    }


    /**
     * banner ViewHolder
     * */
    inner class BannerViewHolder : MZViewHolder<AppointmentInfo> {

        /**
         * Assigned in createView, which must run before onBind for the same holder.
         */
        lateinit var binding: FbcLayoutLearnLiveModuleItem2Binding

        override fun onBind(context: Context, position: Int, data: AppointmentInfo) {
            // An empty zixunTime selects a placeholder page with a local avatar and fixed texts,
            // and no image is loaded from the network.
            if (data.zixunTime.isEmpty()){
                binding.teacherAvatarIv.setImageResource(R.mipmap.fbc_ic_consult_avatar)
                binding.liveStartTimeTv.text = "公益咨询"
                binding.liveTitleTv.text = "积累更多个案经验"
            }else{
                ShowImageUtils.loadUrlImage2(context, binding.teacherAvatarIv, data.studentIcon,
                    com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
                )
                binding.liveStartTimeTv.text = data.studentName
                val pattern = "yyyy-MM-dd HH:mm:ss"
                // zixunTime must match yyyy-MM-dd HH:mm:ss. SimpleDateFormat.parse throws
                // ParseException otherwise, and onBind does not catch it. For example, "2020-03-05
                // 14:30:00" is shown as 03月05日 14:30.
                val consultDate = SimpleDateFormat(pattern, Locale.getDefault()).parse(data.zixunTime)
                val consultTimeText = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(consultDate)
                binding.liveTitleTv.text = consultTimeText
            }
            // The action button is hidden in both branches.
            binding.liveActionBtn.visibility=View.GONE

        }

        override fun createView(context: Context): View {
            binding = FbcLayoutLearnLiveModuleItem2Binding.inflate(
                LayoutInflater.from(this@LearnQbBenefitLayout.context)
            )
            binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_consultation)
            return binding.root
        }

    }

    var onItemClickListener: BCClassFragmentAction? = null

    var onMoreClickListener: BCClassCallbacks? = null

    private fun setupViews() {
        binding.run {
            moreLive.text = "设置"
            moreLive.visibility=View.VISIBLE
            // This module shows the "more" link under the text "设置", and its clicks are dispatched
            // with the tag 2.
            moreLive.setOnClickListener(ViewClickDispatcher(this@LearnQbBenefitLayout, 2))
            bannerView.run {
                setBannerPageClickListener(QbBenefitBannerClickListener(this@LearnQbBenefitLayout))
                setIndicatorRes(
                    R.drawable.fbc_shape_home_banner_dot_normal,
                    R.drawable.fbc_shape_home_banner_dot_checked
                )

                //Indicator
                indicatorContainer.parent.let { parent ->
                    if (parent is View) {
                        // The indicator background gets 6dp horizontal and 4dp vertical padding,
                        // because px is 2dp.
                        val px = DisplayUtils.dp2px(context, 2f)
                        parent.setPadding(3 * px, 2 * px, 3 * px, 2 * px)
                        parent.background =
                            resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
                        val layoutParams = parent.layoutParams
                        if (layoutParams is RelativeLayout.LayoutParams) {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Unlike the one-to-one module, which centres the indicator, this one
                            // aligns it to the parent's right, with a 15dp right margin.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            layoutParams.bottomMargin = DisplayUtils.dp2px(context, 5f)
                            layoutParams.rightMargin = DisplayUtils.dp2px(context, 15f)
                            parent.layoutParams = layoutParams
                        }
                    }
                }
            }
        }


    }

    val binding: FbcLayoutLearnLiveModule2Binding

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the subscription held in disposable, if one was assigned, so it does not
        // outlive the view.
        disposable?.let {
            it.dispose()
        }
    }

    var disposable: Disposable? = null

    init {
        binding =
            FbcLayoutLearnLiveModule2Binding.inflate(
                LayoutInflater.from(context),
                this
            )
    }

    fun setData(originList: MutableList<AppointmentInfo>) {
        var list = originList
        // An empty list is replaced with one default AppointmentInfo, so the banner still renders
        // a single page.
        if (list.isEmpty()) {
            list = mutableListOf(
                AppointmentInfo(0, 0, "", "", "", "", ""),
            )
        }
        binding.bannerView.run {
            // Looping and the indicator are enabled only when there is more than one page. One
            // page gives no loop and a hidden indicator, while two enable both.
            setCanLoop(list.size > 1)
            setIndicatorVisible(list.size > 1)
            // A delay of 24 × 60 × 60 × 1000 = 86,400,000 ms, one day between automatic page
            // turns.
            setDelayedTime(24 * 60 * 60 * 1000)
            setPages(list, QbBenefitBannerClickListener(this@LearnQbBenefitLayout))
            binding.bannerView.indicatorContainer.parent.let { parent ->
                if (parent is View) {
                    // This also toggles the indicator's styled parent, so its background does not
                    // show on its own for a single page.
                    if (list.size > 1) {
                        parent.visibility = View.VISIBLE
                    } else {
                        parent.visibility = View.GONE
                    }
                }

            }
        }


    }
}
