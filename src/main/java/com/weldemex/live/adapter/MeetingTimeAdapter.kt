/*
 * Shows reservation time slots in a RecyclerView, each row with its time, its remaining capacity
 * and a button styled by reservation state. items is the only data source. Every entry must be a
 * CaseMeetingTime.ReserveData because binding casts it, and callers must notify the adapter after
 * changing the list. Only open slots with capacity get a click handler on the button.
 */
package com.weldemex.live.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldemex.commonlib.R
import com.weldemex.live.databinding.BjyDialogItemMeetingTimeBinding
import com.ralronex.common.bean.CaseMeetingTime
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher

class MeetingTimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Callback type that receives the chosen ReserveData; listener holds an optional instance and
     * is null by default.
     */
    interface BtnClickListener {
        fun onBtnClick(reserveData: CaseMeetingTime.ReserveData)
    }

    var listener: BtnClickListener? = null

    /**
     * The list is typed as Any, yet onBindViewHolder casts each entry to ReserveData, so an entry
     * of any other type throws when its row binds.
     */
    val items = ArrayList<Any>()

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = BjyDialogItemMeetingTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeetingTimeViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        holder as MeetingTimeViewHolder
        val data = items[position] as CaseMeetingTime.ReserveData
        holder.binding.run {
            startText.text = data.reserveTime
            endText.text = "可预约人数：" + data.reservation_number

            // Rows are recycled, so the old listener is cleared first; without this a disabled row
            // could still run a previous row's reserve action.
            timeButton.setOnClickListener(null)

            // A slot is reservable only when its state is 0 and its number is above 0. For
            // example, state 0 with 0 places falls to the grey branch, which keeps the reserve
            // label but attaches no click handler.
            if (data.reserveState == 0 && data.reservation_number > 0)
            {
                val color = timeButton.context.getColor(R.color.color_0DD280)
                timeButton.delegate.setBackgroundColor(color)
                timeButton.setTextColor(Color.WHITE)
                timeButton.setText("预约")
                timeButton.setOnClickListener(LearnClickDispatcher(this@MeetingTimeAdapter, data, 18))
            }
            else
            {
                val color = timeButton.context.getColor(R.color.color_0DD280_10)
                timeButton.delegate.setBackgroundColor(color)
                timeButton.setTextColor(Color.parseColor("#FF898D89"))
                // States 1 and 2 get their own labels; any other state shows the same label as an
                // open slot, only greyed out and without a handler.
                if (data.reserveState == 1)
                {
                    timeButton.setText("已预约")
                }
                else if (data.reserveState == 2)
                {
                    timeButton.setText("已满")
                }
                else
                {
                    timeButton.setText("预约")
                }
            }
        }
    }

}
