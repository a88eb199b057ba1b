/*
 * A RecyclerView adapter that lists watch-time reward tasks, where each task is either a coupon or
 * a points reward. setData replaces the list and redraws every row. setUseViewDuration only stores
 * a value, so the change shows at the next bind. onBindViewHolder chooses the icon, title and
 * condition text from the gift type and the completion state, then paints both texts with a
 * horizontal gradient. A tap on a row is passed to the listener and also reported to
 * CdpAutoTrackHelper.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.text.DecimalFormat
import kotlin.math.max

@SuppressLint("NotifyDataSetChanged")
class RewardTaskAdapter : RecyclerView.Adapter<RewardTaskAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var list: List<LPWatchRewardModel> = ArrayList()

    private var onItemClickListener:OnItemClickListener? = null
    /**
     * This viewing time is subtracted, together with each model's own useViewDuration, from the
     * task's viewDuration to get the time still needed.
     */
    private var useViewDuration : Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: List<LPWatchRewardModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Calls no notify method, so rows already bound keep their old countdown until they are
     * rebound.
     */
    fun setUseViewDuration(useViewDuration:Int) {
        this.useViewDuration = useViewDuration
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // The listener is set again on every bind, so a recycled holder always reports the model
        // it currently shows. With no listener set, the tap is only tracked.
        holder.container.setOnClickListener{ view ->
            onItemClickListener?.onItemClick(model)
            CdpAutoTrackHelper.trackViewOnClick(view)
        }

        // Only the first row shows the watch-reward badge. The else branch must hide it again,
        // because a holder that showed row 0 may be reused for a later row.
        if (position == 0 ) {
            holder.watchRewardIv.visibility = View.VISIBLE
            holder.watchRewardTv.visibility = View.VISIBLE
        }else{
            holder.watchRewardIv.visibility = View.GONE
            holder.watchRewardTv.visibility = View.GONE
        }

        // A giftType of 1 means a coupon. Any other value is shown as a points reward.
        if (model.giftType == 1) {
            holder.watchRewardTypeIv.setImageResource(R.drawable.bjy_show_ic_reward_coupon)
            holder.watchRewardTypeTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive_coupon)

            if (model.isCompleted) {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive)
            }else {
                // money is scaled by 0.01 and shown with two decimals, so money 500 is shown as
                // 5.00.
                val desStr = when(model.couponInfo.type) {
                    LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                        "减" + DecimalFormat("0.00").format(model.couponInfo.money * 0.01f) + "元"
                    }
                    LPConstants.CouponType.FULFIL_REDUCE -> {
                        "满" + model.couponInfo.miniChargeMoney.formatString() + "元减" + DecimalFormat("0.00").format(model.couponInfo.money * 0.01f) + "元"
                    }
                    LPConstants.CouponType.REDEEM,
                    LPConstants.CouponType.VERIFICATION -> {
                        model.couponInfo.couponTitle
                    }
                    else -> {
                        // Coupon types not matched above show their discount with two decimals.
                        DecimalFormat("0.00").format(model.couponInfo.discount.toFloat()) + "折"
                    }

                }

                // The remaining seconds are turned into whole minutes, rounded up by the +59, and
                // clamped at 0. For example, 600 - 100 - 50 = 450, and (450 + 59) / 60 = 8. A
                // result of -120 gives (-61) / 60 = -1, which max raises to 0.
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(
                    R.string.bjy_base_watch_reward_condition_desc_coupon,
                    max(((model.viewDuration - useViewDuration - model.useViewDuration + 59) / 60), 0),
                    desStr
                )
            }
        } else {
            holder.watchRewardTypeIv.setImageResource(R.drawable.bjy_show_ic_reward_score)
            // The points amount is put into the string resource, with "+ " in front.
            holder.watchRewardTypeTv.text = "+ " + holder.container.context.getString(R.string.bjy_base_product_exchange_score, model.point)

            if (model.isCompleted) {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive)
            }else {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(
                    R.string.bjy_base_watch_reward_condition_desc, max(((model.viewDuration - useViewDuration - model.useViewDuration + 59) / 60), 0)
                )
            }
        }



        //gradient
        holder.watchRewardConditionDescTv.paint.shader = LinearGradient(0f,
            0f,
            holder.watchRewardConditionDescTv.paint.measureText(holder.watchRewardConditionDescTv.text.toString()),
            0f,
            Color.parseColor("#E6FFDA2D"),
            Color.parseColor("#FFFF4300"),
            Shader.TileMode.CLAMP)

        // Each gradient runs over the measured width of the text, so it must be set after that
        // text is assigned. Otherwise it would span the old text from a recycled holder.
        holder.watchRewardTypeTv.paint.shader = LinearGradient(0f,
            0f,
            holder.watchRewardTypeTv.paint.measureText(holder.watchRewardTypeTv.text.toString()),
            0f,
            Color.parseColor("#E6FFDA2D"),
            Color.parseColor("#FFFF4300"),
            Shader.TileMode.CLAMP)

        // The total required time uses integer division without rounding up, so 90 seconds is
        // shown as 1.
        holder.watchRewardConditionTv.text = holder.container.context.getString(R.string.bjy_base_watch_reward_condition, model.viewDuration / 60)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_reward_task, parent, false))
    }

    interface OnItemClickListener{
        fun onItemClick(rewardTaskModel: LPWatchRewardModel)
    }

    inner class ViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.container)
        var watchRewardIv: ImageView = itemView.findViewById(R.id.watch_reward_iv)
        var watchRewardTv: TextView = itemView.findViewById(R.id.watch_reward_tv)
        var watchRewardConditionTv: TextView = itemView.findViewById(R.id.watch_reward_condition_tv)
        var watchRewardTypeTv: TextView = itemView.findViewById(R.id.watch_reward_type_tv)
        var watchRewardTypeIv: ImageView = itemView.findViewById(R.id.watch_reward_type_iv)
        var watchRewardConditionDescTv: TextView = itemView.findViewById(R.id.watch_reward_condition_desc_tv)


        // The rounded, translucent background is built once per holder, not on every bind.
        init {
            container.background = DrawableBuilder()
                .solidColor(Color.parseColor("#1A9FA8B5"))
                .cornerRadius(8.getDp())
                .build()
        }
    }
}
