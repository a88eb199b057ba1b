/*
 * Shows a list of watch-time reward records in a RecyclerView. setDatas swaps in a new list and
 * redraws every row, and onBindViewHolder turns each record into four lines of text: the reward,
 * how it was earned, when, and its issue status. The reward and status text are then painted with
 * a horizontal gradient sized to the text. Each ViewHolder looks up its views and builds its
 * rounded backgrounds once, when it is created, so binding only changes text and shaders.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString

import java.text.DecimalFormat

/**
 * Suppressed because setDatas always redraws the whole list rather than notifying changed ranges.
 */
@SuppressLint("NotifyDataSetChanged")
class RewardAdapter : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
    /**
     * Holds whatever list setDatas was given by reference, so the caller should not change that
     * list without calling setDatas again.
     */
    private var list: List<LPWatchRewardModel> = mutableListOf<LPWatchRewardModel>()
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the data in one step and rebinds all visible rows; there is no diffing against the
     * old list.
     */
    fun setDatas(list : List<LPWatchRewardModel>){
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reward = list.get(position)
        // gift type 1 is a coupon, anything else is points
        if (reward.giftType == 1) {
                if (reward.couponInfo != null) {
                // Picks the coupon label by coupon type; types not listed fall through to the
                // discount label.
                when (reward.couponInfo.type) {
                      LPConstants.CouponType.FULFIL_REDUCE -> {
                        // The amount is multiplied by 0.01 and shown with two decimals, so a money
                        // value of 1250 shows as 12.50.
                        holder.rewardContentTv.text = "优惠券：满${ reward.couponInfo.miniChargeMoney.formatString()}元减${DecimalFormat("0.00").format(0.01f * reward.couponInfo.money)}元"
                    }
                      LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                        holder.rewardContentTv.text = "优惠券：减${DecimalFormat("0.00").format(0.01f * reward.couponInfo.money)}元"
                    }
                      LPConstants.CouponType.VERIFICATION, LPConstants.CouponType.REDEEM -> {
                        holder.rewardContentTv.text = "优惠券：${reward.couponInfo.couponTitle}"
                    }
                    else -> {
                        // The discount is shown with two decimals, so a discount of 8 shows as
                        // 8.00.
                        holder.rewardContentTv.text = "优惠券：${DecimalFormat("0.00").format(reward.couponInfo.discount.toFloat())}折"
                    }
                }
            } else {
                // couponInfo is null in this branch, so the label ends right after the colon.
                holder.rewardContentTv.text = "优惠券：${reward.couponInfo?.couponTitle ?: ""}"
            }
        } else {
            holder.rewardContentTv.text = "+${reward.point} 积分"
        }
        // The shown minutes are viewDuration divided by 60.
        holder.rewardWayTv.text = "获得方式：观看时长 ≥ ${(reward.viewDuration / 60)}分钟"
        holder.rewardTimeTv.text = "获得时间：${reward.createTime}"
        // 0 and 1 map to their own labels; any other value, including negatives, shows as issued.
        holder.rewardStatusTv.text = if (reward.issueStatus == 0) "未发放" else if (reward.issueStatus == 1) "发放中" else "已发放"

        val contentPaint = holder.rewardContentTv.paint
        // The gradient runs from x = 0 to the measured text width, so it spans exactly the text
        // and must be rebuilt on each bind because the text changes.
        val contentWidth = contentPaint.measureText(holder.rewardContentTv.text.toString())
        val contentShader = LinearGradient(
            0f, 0f, contentWidth, 0f,
            Color.parseColor("#E6FFDA2D"), Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP
        )
        // The shader is set on the TextView's own paint, so it stays in place until the next bind
        // replaces it.
        contentPaint.shader = contentShader

        val statusPaint = holder.rewardStatusTv.paint
        val statusWidth = statusPaint.measureText(holder.rewardStatusTv.text.toString())
        val statusShader = LinearGradient(
            0f, 0f, statusWidth, 0f,
            Color.parseColor("#E6FFDA2D"), Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP
        )
        statusPaint.shader = statusShader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_reward, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.container)
        var rewardContentTv: TextView = itemView.findViewById<TextView>(R.id.reward_content_tv)
        var rewardWayTv: TextView = itemView.findViewById<TextView>(R.id.reward_way_tv)
        var rewardTimeTv: TextView = itemView.findViewById<TextView>(R.id.reward_time_tv)
        var rewardStatusTv: TextView = itemView.findViewById<TextView>(R.id.reward_status_tv)

        /**
         * Backgrounds are built once per holder here, not on every bind.
         */
        init {
            val containerBg = DrawableBuilder().solidColor(Color.parseColor("#1A9FA8B5")).cornerRadius(8.dp).build()
            container.background = containerBg

            // Only the top-left and bottom-right corners are rounded on the status badge.
            val rewardStatusTvBg = DrawableBuilder().solidColor(Color.parseColor("#1AFF4300")).topLeftRadius(8.dp).bottomRightRadius(8.dp).build()
            rewardStatusTv.background = rewardStatusTvBg
        }
    }

    interface OnItemClickListener {
    }

}
