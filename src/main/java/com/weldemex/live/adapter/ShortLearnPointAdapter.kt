/*
 * Lists short learn points, drawing each row's title, its length in whole minutes and a selected
 * or unselected look. points is the data source, and the caller fills it and notifies the adapter.
 * onItemClick is set from outside, and each row's click goes through a listener built with the
 * adapter, the position and the point.
 */
package com.weldemex.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.staggeredgrid.b
import androidx.recyclerview.widget.RecyclerView
import com.evdedex.edu.component.teachaids.DispatchingClickListener
import com.weldemex.live.R
import com.weldemex.live.databinding.BjyItemShortLearnPointBinding
import com.ralronex.common.bean.PointBean

class ShortLearnPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * This handler is nullable and stays null until assigned, as PlaybackCallback does after
     * filling points.
     */
    var onItemClick: b? = null


    override fun getItemCount(): Int
    {
        return points.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = BjyItemShortLearnPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PointViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        holder as PointViewHolder
        val data = points[position]
        holder.binding.run {
            titleText.text = data.guideTitle
            // Integer division truncates the length, so 150 shows as 2 minutes and anything under
            // 60 shows as 0.
            timeText.text = "${data.length / 60}分钟"
            if (data.isSelect)
            {
                pointContainer.setBackgroundResource(R.mipmap.bg_vod_point_green)
                durationText.visibility = View.VISIBLE
            }
            else
            {
                pointContainer.setBackgroundResource(R.mipmap.bg_vod_point_white)
                // INVISIBLE rather than GONE keeps the duration text's space in unselected rows,
                // so the row layout does not shift when selection changes.
                durationText.visibility = View.INVISIBLE
            }
        }
        // The listener is rebuilt on every bind with the position at bind time, so it stays
        // current as rows are recycled.
        holder.itemView.setOnClickListener(DispatchingClickListener(this, position, data, 16))
    }

    val points = ArrayList<PointBean.DataBean.ListsBean>()

}
