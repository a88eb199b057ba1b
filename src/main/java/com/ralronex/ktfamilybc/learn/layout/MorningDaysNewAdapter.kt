/*
 * Binds one day of a morning check-in strip per item: a day number or status character, two
 * circular progress marks, and a scale and click handler for the day cell. When the bound item is
 * at the selected position and clickContext is set, it also fills the task cards of the module
 * layout held by that listener. It does this for the day's first two tasks, setting images,
 * subtitle, button text and a check-in listener. Views are recycled, so every bind first resets
 * text, color, progress, scale and click listener before applying the day's state.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.e

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.baselib.widget.roundview.RoundTextView
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.widget.CircleProgressView
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.DayInfo
import com.ralronex.ktfamilybc.api.Task
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnMorningTaskItemBinding

import app.learn.listeners.SelectItemClickListener
import app.learn.listeners.TaskCheckInClickListener

open class MorningDaysNewAdapter(layoutResId: Int,
                                 data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(
    layoutResId, data) {

  /**
   * Position whose day cell is enlarged and whose tasks fill the module's cards; convert compares
   * it with each holder's adapter position.
   */
  var selectedPosition = 0

  /**
   * When null, selecting a day changes only the strip, not the task cards.
   */
  var clickContext: SelectItemClickListener? = null

  /**
   * Applied to the divider view's width on every bind.
   */
  var dividerWidth = 0

  interface OnItemSelectedListener

  override fun convert(helper: BaseViewHolder, item: Any?) {

    // Any item that is not a DayInfo throws a ClassCastException here.
    var dayInfo = item as DayInfo
    var dividerView = helper.getView<View>(R.id.dividerContainer)
    var params = dividerView.layoutParams
    params.width = dividerWidth
    dividerView.layoutParams = params

    var position = helper.adapterPosition

    // The divider's visibility depends only on whether this item is at position 0.
    helper.setGone(R.id.dividerContainer, position != 0)

    var numberTv = helper.getView<RoundTextView>(R.id.numberTv)

    numberTv.delegate.setBackgroundColor(-1)
    // The default label is the one-based day number, so position 0 shows "1"; the branches below
    // may replace the text and color.
    numberTv.text = "" + (position + 1)
    numberTv.setTextColor(Color.parseColor("#F1F2F5"))
    // A negative isToday marks a past day. With clockStatus 0 the label becomes the character 补 in
    // orange, 1 or 2 keep the number in the darker color, and any other status keeps the default.
    if (dayInfo.isToday < 0) {
      if (dayInfo.clockStatus == 0) {
        numberTv.text = "补"
        numberTv.setTextColor(Color.parseColor("#FA9E4F"))
      } else if (dayInfo.clockStatus == 1 || dayInfo.clockStatus == 2) {
        numberTv.setTextColor(Color.parseColor("#2A4066"))
      }

    } else if (dayInfo.isToday == 0) {
      // Today shows its own character and color unless clockStatus is 3, in which case the default
      // number stays.
      if (dayInfo.clockStatus != 3) {
        numberTv.setTextColor(Color.parseColor("#0FC1A7"))
        numberTv.text = "今"
      }
    } else if (dayInfo.isToday > 0) {

      numberTv.setTextColor(Color.parseColor("#F1F2F5"))
    }

    var awareState = helper.getView<CircleProgressView>(R.id.awareState)
    var meditationState = helper.getView<CircleProgressView>(R.id.meditationState)

    // Cleared first so a recycled view does not keep marks from a previous day.
    awareState.setPercent(0f)
    meditationState.setPercent(0f)


    // A done task of type 6 fills the meditation ring, and done types 5, 9 or 10 fill the aware
    // ring; any other type or an unfinished status leaves the rings at zero.
    for (element in dayInfo.taskList) {
      if (element.taskType == 6) {
        if (element.taskStatus == 1) {
          meditationState.setPercent(100f)
        }
      } else if (element.taskType == 5 || element.taskType == 9 || element.taskType == 10) {
        if (element.taskStatus == 1) {
          awareState.setPercent(100f)
        }
      }
    }

    var stateContainer = helper.getView<View>(R.id.stateContainer)

    // Reset because the holder may have been enlarged while it was bound to the selected day.
    stateContainer.scaleX = 1f
    stateContainer.scaleY = 1f
    if (this.selectedPosition == position) {
      // A selected day is scaled to 1.2 only if it is today or earlier and its clockStatus is not
      // 3.
      if (dayInfo.clockStatus != 3 && dayInfo.isToday <= 0) {
        stateContainer.scaleX = 1.2f
        stateContainer.scaleY = 1.2f
      }

      if (clickContext != null) {
        var binding = arrayOfNulls<FbcLayoutLearnMorningTaskItemBinding>(2)
        // The listener's data and host are cast unchecked, so a listener built with other types
        // throws here.
        var module: LearnMorningNewModuleLayout =
            (clickContext!!.data as LearnMorningNewModuleLayout)
        var adapter: MorningDaysNewAdapter =
            clickContext!!.host as MorningDaysNewAdapter

        // Takes the host adapter's selection, which may belong to a different adapter than this
        // one.
        module.currentIndex = adapter.selectedPosition

        module.binding.clockTaskContainerNew.visibility = View.VISIBLE
        module.binding.clockTaskContainerFull.visibility = View.GONE
        binding[0] = module.binding.task1
        binding[1] = module.binding.task2
        // Cards beyond the task count are hidden; a day with one task shows task1 and hides task2.
        binding.forEachIndexed { cardIndex, card ->
          card!!.rootView.visibility =
              if (cardIndex < dayInfo.taskList.size) View.VISIBLE else View.GONE
        }

        // Only the first two tasks of the day have a card
        dayInfo.taskList.forEachIndexed { taskIndex, it ->
          if (taskIndex < 2) {
            val task = it as Task
            // The card style depends on this CircleType: meditation and dietary record get their
            // own images, subtitle and button color, and every other type falls through to the
            // aware style.
            val taskType = CircleType.fromType(task.taskType)

            val trainDrawable: Int
            val bgRes: Int
            val completeIcon: Int
            val subTitleText: String

            val aBinding = binding[taskIndex]!!

            var rootLayout = aBinding.rootView
            var subTitleView = aBinding.clockTaskSubTitleIv
            var titleImageView = aBinding.clockTaskTitleIv
            var bgImageView = aBinding.clockTaskBG
            var actionButton = aBinding.clockTaskActionBtn

            val params = rootLayout.layoutParams as ConstraintLayout.LayoutParams

            if (taskType == CircleType.CIRCLE_TYPE_MEDITATION) {
              bgRes = R.mipmap.fbc_ic_plan_meditation_new_max
              trainDrawable = R.mipmap.fbc_ic_plan_meditation_text
              subTitleText = "调节情绪压力·10分钟"
              subTitleView.text = subTitleText
              actionButton.setTextColor(Color.parseColor("#FFA589FC"))
              params.horizontalWeight = 100f
              completeIcon = R.mipmap.fbc_ic_meditation_task_done
            } else if (taskType == CircleType.CIRCLE_TYPE_DIETARY_RECORD) {
              bgRes = R.mipmap.fbc_ic_dietary_max
              trainDrawable = R.mipmap.fbc_ic_dietary_text
              subTitleText = "调节健康膳食·3分钟"
              subTitleView.text = subTitleText
              actionButton.setTextColor(Color.parseColor("#FFFD6078"))
              params.horizontalWeight = 100f
              completeIcon = R.mipmap.fbc_ic_daypray_task_done
            } else {
              bgRes = R.mipmap.fbc_ic_plan_aware_new_max
              trainDrawable = R.mipmap.fbc_ic_plan_aware_text

              subTitleText = "看见内在自我·5分钟"
              subTitleView.text = subTitleText
              actionButton.setTextColor(Color.parseColor("#FFFD6078"))
              params.horizontalWeight = 100f
              completeIcon = R.mipmap.fbc_ic_daypray_task_done
            }


            // The weight set in the branch above takes effect only once the params are assigned
            // back to the view.
            aBinding.rootView.layoutParams = params

            bgImageView.setImageResource(bgRes)
            titleImageView.setImageResource(trainDrawable)

            // newDrawable plus mutate give this button its own drawable state, so changing alpha
            // does not alter other drawables loaded from the same resource.
            val constantState = module.resources.getDrawable(completeIcon).constantState

            // Dimmed icon while the task is not done yet
            val drawable = constantState
                ?.newDrawable()
                ?.mutate()?.apply {
                  // setCompoundDrawables draws with the drawable's own bounds, so without these
                  // the icon would have empty bounds and not show.
                  val drawableWidth = this.minimumWidth
                  val drawableHeight = this.minimumHeight
                  this.setBounds(0,
                                 0,
                                 drawableWidth,
                                 drawableHeight)
                  // 76 of 255 is about 30% opacity for unfinished tasks; done tasks are fully
                  // opaque.
                  this.alpha = if (task.taskStatus != 1) {
                    76
                  } else {
                    255
                  }
                }
            // If the resource has no constant state, drawable is null and the button shows no left
            // icon.
            actionButton.setCompoundDrawables(drawable,
                                              null,
                                              null,
                                              null)

            val actionButtonText = if (task.taskStatus == 1) {
              "已完成"
            } else {
              "去打卡"
            }
            actionButton.text = actionButtonText


            // Each bind makes a new listener holding this day, module, task and type, and it
            // replaces any earlier listener on the card.
            var clickListener = TaskCheckInClickListener(
                dayInfo,
                module,
                task,
                taskType,
                1
            )

            aBinding.rootView.setOnClickListener(
                clickListener
            )
          }
        }
      }
    }
    // Cleared first so a recycled cell for a future or blocked day keeps no old handler.
    stateContainer.setOnClickListener(null)
    if (dayInfo.isToday <= 0 && dayInfo.clockStatus != 3) {
      stateContainer.setOnClickListener(
          e(this, position, 11))
    }
    var cannotContainer = helper.getView<View>(R.id.cannotClockContainer)

    // A past day with clockStatus 3 shows the cannot-check-in container instead of the state cell;
    // every other day shows the state cell.
    if (dayInfo.clockStatus == 3 && dayInfo.isToday < 0) {
      cannotContainer.visibility = View.VISIBLE
      stateContainer.visibility = View.GONE
    } else {
      cannotContainer.visibility = View.GONE
      stateContainer.visibility = View.VISIBLE
    }
  }
}
