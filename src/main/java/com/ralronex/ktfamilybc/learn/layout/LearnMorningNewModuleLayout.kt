/*
 * Shows up to three daily task slots for one day. Each slot is a background image view paired with
 * a status text view, and the pairs are held in parallel arrays built once during construction.
 * bindDayInfo clears every slot, then fills slot i from task i of the given DayInfo. It maps the
 * task's type to a background, a status icon and a text colour, and wires the background's click
 * to onItemClickListener with that day and task. curDayInfo reads the day at currentIndex from
 * morningInfo.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout
import com.ralronex.baselib.widget.roundview.RoundTextView
import com.ralronex.common.provider.service.CircleType
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.DayInfo
import com.ralronex.ktfamilybc.api.MorningInfo
import com.ralronex.ktfamilybc.api.Task
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnMorningNewModuleBinding

class LearnMorningNewModuleLayout : RoundConstraintLayout {

    /**
     * Inflated with this view as parent, so the layout's children are attached here. Kotlin runs
     * this initializer before either constructor body, which is why initViews can already read
     * binding.
     */
    val binding = FbcLayoutLearnMorningNewModuleBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    var currentIndex: Int = -1
    var classroomId: Int = 0
    /**
     * Entry i of clockStateArray and entry i of clockBgArray form one slot. Each array holds
     * exactly three views and is assigned in initViews during construction.
     */
    lateinit var clockStateArray: Array<RoundTextView>
   lateinit var clockBgArray: Array<ImageView>

    /**
     * Writable only from inside; outside code sets it through setOnItemClickListener. It is read
     * at click time, so a listener set after binding still receives clicks.
     */
    var onItemClickListener: ((DayInfo, Task) -> Unit)? = null
        private set

    fun setOnItemClickListener(
        l: (DayInfo, Task) -> Unit,
    ) {
        onItemClickListener = l
    }

    var morningInfo: MorningInfo? = null

    /**
     * Looks up the day at currentIndex in morningInfo.dayList and is recomputed on every read. It
     * yields null when morningInfo or its dayList is null.
     */
    val curDayInfo
        get() = morningInfo?.dayList?.get(currentIndex)
    var clockCount = 0


    private fun initViews() {
        // Turned off so child views are not clipped to their own bounds or to this layout's
        // padding.
        clipChildren = false
        clipToPadding = false
        clockStateArray = arrayOf(binding.clock1State, binding.clock2State, binding.clock3State)
        clockBgArray = arrayOf(binding.clock1Bg, binding.clock2Bg, binding.clock3Bg)
    }

    /**
     * Every slot is cleared first, so rebinding with fewer tasks, a null day or an unmapped task
     * type leaves no icon, text or click listener from the previous bind.
     */
    fun bindDayInfo(info: DayInfo?) {
        //reset
        clockBgArray.forEachIndexed { index, _ ->
            clockBgArray[index].setOnClickListener(null)
            clockBgArray[index].setImageDrawable(null)
        }
        clockStateArray.forEachIndexed { index, view ->
            view.text = ""
            view.setCompoundDrawables(null, null, null, null)
        }
        // A null day stops here, leaving all three slots empty.
        if (info == null) return
        // Only the first three tasks are shown, and each keeps its own position. With tasks
        // [OTHER, SMILE], slot 0 stays blank and the smile task fills slot 1. A null taskList
        // shows nothing.
        info.taskList?.forEachIndexed { i, it ->
            if (i < 3) {
                val circleType = CircleType.fromValue(it.taskType)
                // Tasks whose type maps to CIRCLE_TYPE_OTHER get no slot content and no click
                // handler.
                if (circleType != CircleType.CIRCLE_TYPE_OTHER) {
                    // The IntArray is destructured by position into background resource, status
                    // icon resource and text colour, so every branch must list its values in that
                    // order.
                    val (
                        bg,
                        state,
                        color,
                    ) = when (circleType) {
                        CircleType.CIRCLE_TYPE_WISDOM_SMILE -> intArrayOf(
                            R.mipmap.fbc_ic_plan_smile,
                            R.mipmap.fbc_ic_meditation_task_doneic_smile_task_done,
                            Color.parseColor("#FFFA9E4F")
                        )
                        CircleType.CIRCLE_TYPE_WISDOM_DIARY,
                        CircleType.CIRCLE_TYPE_WISDOM_NOTING -> intArrayOf(
                            R.mipmap.fbc_ic_plan_aware_diary,
                            R.mipmap.fbc_ic_daypray_task_done,
                            Color.parseColor("#FFFD6078"),
                        )
                        CircleType.CIRCLE_TYPE_WISDOM_DAILY -> intArrayOf(
                            R.mipmap.fbc_ic_plan_day_pray_new,
                            R.mipmap.fbc_ic_meditation_task_doneic_smile_task_done,
                            Color.parseColor("#FFFA9E4F")
                        )
                        CircleType.CIRCLE_TYPE_WISDOM_FFM -> intArrayOf(
                            R.mipmap.fbc_ic_dietary_max,
                            R.mipmap.fbc_ic_daypray_task_done,
                            Color.parseColor("#FFFD6078"),
                        )
                        CircleType.CIRCLE_TYPE_PSYCHOLOGY_NOTING -> intArrayOf(
                            R.mipmap.fbc_ic_psy_recite,
                            R.mipmap.fbc_ic_meditation_task_doneic_smile_task_done,
                            Color.parseColor("#FFFA9E4F"),
                        )
                        CircleType.CIRCLE_TYPE_WISDOM_MEDITATION -> intArrayOf(
                            R.mipmap.fbc_ic_plan_meditation,
                            R.mipmap.fbc_ic_meditation_task_done,
                            Color.parseColor("#FFA589FC")
                        )
                        CircleType.CIRCLE_TYPE_INTELLECT_MEDITATION -> intArrayOf(
                            R.mipmap.fbc_ic_plan_meditation,
                            R.mipmap.fbc_ic_meditation_task_done,
                            Color.parseColor("#FFA589FC")
                        )

                        else -> intArrayOf(
                            R.mipmap.fbc_ic_plan_day_pray_new,
                            R.mipmap.fbc_ic_meditation_task_doneic_smile_task_done,
                            Color.parseColor("#FFFA9E4F")
                        )
                    }
                    clockBgArray[i].setImageResource(bg)
                    clockStateArray[i].setTextColor(color)
                    // state icon is dimmed until the task is done
                    val stateDrawable = resources.getDrawable(state).constantState?.newDrawable()?.mutate()?.apply {
                        // Bounds are required because setCompoundDrawables uses the drawable's own
                        // bounds; without them the icon would have zero size.
                        setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                        // 76 out of 255 is about 30% opacity for a pending task. Because the
                        // drawable is a new mutated copy, this alpha does not change other users
                        // of the same resource.
                        alpha = if (it.taskStatus != 1) 76 else 255
                    }
                    clockStateArray[i].setCompoundDrawables(stateDrawable, null, null, null)
                    // Status 1 is treated as done, matching the alpha rule above; any other value
                    // shows the other label.
                    if (it.taskStatus == 1) {
                        clockStateArray[i].text = "已完成"
                    } else {
                        clockStateArray[i].text = "去打卡"
                    }


                    // Captures this day and this task, so the listener receives the task tied to
                    // the clicked slot.
                    clockBgArray[i].setOnClickListener { _ -> onItemClickListener?.invoke(info, it) }
                }
            }


        }


    }


    companion object {
        const val defaultIndex = 0
    }
}
