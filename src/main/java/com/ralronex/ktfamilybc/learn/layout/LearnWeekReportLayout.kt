/*
 * Shows a module of weekly reports as a banner. The view inflates its binding at construction,
 * then sets the banner's click listener, indicator drawables and indicator container styling.
 * BannerViewHolder produces each page. It builds an item view, then for each report picks a
 * background image by report type and week, sizes the image to the screen's shorter side, and
 * prints the generation time.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralronex.common.utils.DisplayUtils
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.Module
import com.ralronex.ktfamilybc.api.WeekReport
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnWeekReportItemBinding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnWeekReportModuleBinding
import com.zhouwei.mzbanner.holder.MZViewHolder

import app.learn.listeners.WeekReportBannerListener

class LearnWeekReportLayout : ConstraintLayout {
  val binding: FbcLayoutLearnWeekReportModuleBinding
  var module: Module<WeekReport>? = null

  /**
   * A null context fails here at the non-null assertion, before anything is inflated.
   */
  constructor(context: Context?) : super(context!!) {
    setupIndicator()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
    setupIndicator()
  }

  /**
   * Kotlin runs this block right after the superclass constructor and before either constructor
   * body, so binding already exists when setupIndicator is called.
   */
  init {
    binding = FbcLayoutLearnWeekReportModuleBinding.inflate(LayoutInflater.from(context), this)
  }

  fun setupIndicator() {
    binding.bannerView.setBannerPageClickListener(WeekReportBannerListener(this))
    binding.bannerView.d(R.drawable.fbc_shape_home_banner_dot_normal,
                          R.drawable.fbc_shape_home_banner_dot_checked)
    // Style the indicator's parent as a centered, padded pill
    when (val obj = binding.bannerView.indicatorContainer.parent) {
      is View -> {
        // With w the result of this call, the container gets horizontal padding 3w and vertical
        // padding 2w; for w = 6 that is 18 and 12 pixels.
        val width = DisplayUtils.dp2px(context, 2f)
        obj.setPadding(3 * width, width * 2, 3 * width, width * 2)
        obj.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
        val layoutParams = obj.layoutParams
        // Only a RelativeLayout parent has its params changed; any other kind of params is left
        // untouched.
        when (layoutParams) {
          is RelativeLayout.LayoutParams -> {
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.bottomMargin = DisplayUtils.dp2px(context, 7f)
            layoutParams.rightMargin = DisplayUtils.dp2px(context, 15f)
            // Assigning the params back is what makes the view lay itself out again with the
            // changed values.
            obj.layoutParams = layoutParams
          }
        }
      }
    }
  }

  companion object {
    const val defaultIndex = 0
  }

  /**
   * Inner so it can use the enclosing layout's context; createView must run before onBind because
   * it is what sets the lateinit binding.
   */
  inner class BannerViewHolder : MZViewHolder<WeekReport> {
    lateinit var binding: FbcLayoutLearnWeekReportItemBinding
    override fun createView(context: Context): View {
      // Inflated with no parent and without attaching, so the banner decides where the view goes.
      val view = LayoutInflater.from(this@LearnWeekReportLayout.context).inflate(
          R.layout.fbc_layout_learn_week_report_item, null,
          false)
      binding = FbcLayoutLearnWeekReportItemBinding.bind(view)
      return view
    }

    override fun onBind(context: Context, position: Int, weekReport: WeekReport) {
      // reportType 2 always gets the learning report image; every other type uses isThisWeek == 1
      // to choose the current-week image, and otherwise the last-week one.
      binding.image.setImageResource(
          when (weekReport.reportType) {
            2 -> R.mipmap.fbc_bg_learn_week_report
            else -> {
              if (weekReport.isThisWeek == 1) {
                R.mipmap.fbc_bg_aware_diary_cur_week_report
              } else {
                R.mipmap.fbc_bg_aware_diary_last_week_report
              }
            }
          })
      val params = binding.image.layoutParams
      // Width is the shorter screen side minus 30 dp; on a 1080 x 2340 screen where 30 dp is 90
      // px, the image is 990 px wide.
      params.width = context.resources.displayMetrics.widthPixels.coerceAtMost(
          context.resources.displayMetrics.heightPixels) - DisplayUtils.dp2px(context,
                                                                              30f)
      binding.image.layoutParams = params
      binding.label.text = "生成时间：${weekReport.generateTime}"
    }
  }
}
